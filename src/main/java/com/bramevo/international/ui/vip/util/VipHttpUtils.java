/*
 * Sends the HTTP requests behind VIP, premium and pro purchases and settings, each as a static
 * helper that builds a URL on the pay host or the general host, adds the base header from
 * BluedHttpTools.buildBaseHeader(true), and runs it through HttpManager with the caller's handler.
 * The GET helpers fetch product configs, promotions, banners and VIP detail, adding query options
 * only when they are non-empty. The purchase helpers put their fields into a base parameter map,
 * serialize it with Gson, encrypt it with AesCrypto.encryptBlued, and post a JSON body whose "_"
 * entry holds the ciphertext. The Google order goes through prepay, verify and success stages, and
 * brivetor through prepay and verify, each stage being a separate call made by the caller in that
 * order. The changeVipConfig overloads post plain JSON to the current user's vip resource.
 */
package com.bramevo.international.ui.vip.util;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.utils.AesCrypto;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.ui.pay.model.PayOrderParams;
import com.bramevo.international.ui.pay.util.PayHttpUtils;
import com.bramevo.international.ui.pay.util.PayPreferencesUtils;
import com.bramevo.international.ui.voice.utils.AudioUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.FirebaseUtils;
import com.bramevo.international.utils.LogUtils;

import java.util.List;
import java.util.Map;

public class VipHttpUtils {

    /**
     * Tag for every LogJiaHttp call in this class, so one log filter shows the plain and encrypted
     * payloads of all purchase stages.
     */
    public static final String LOG_TAG = "VipHttpUtils";


    /**
     * The base URL already holds "?type=google", so each option is added with "&". Parameters map
     * to keys by position: months becomes source, moneys becomes month, weeks becomes week.
     * Example: months "a", moneys null, weeks "" gives "...bluedx?type=google&source=a". Values
     * are concatenated as given, with no URL encoding.
     */
    public static void getPremiumPayConfigForGoogle(BluedUIHttpResponse result, String months, String moneys, String weeks) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/config/product/bluedx?type=google";
        if (!StringUtils.isEmpty(months)) {
            url += "&source=" + months;
        }
        if (!StringUtils.isEmpty(moneys)) {
            url += "&month=" + moneys;
        }
        if (!StringUtils.isEmpty(weeks)) {
            url += "&week=" + weeks;
        }

        // Passes null as the IRequestHost. The beans, banner and detail helpers below instead take
        // a host from their caller.
        HttpManager.get(url, result, null).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    public static void getPremiumPayConfigForBrivetor(BluedUIHttpResponse result) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/config/product/bluedx?type=brivetor";
        HttpManager.get(url, result, null).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }


    /**
     * The plus flag from VipConfigManager is read on every call and replaces the whole base URL.
     * The source, month and week options are then appended the same way to either the pro URL or
     * the plus URL.
     */
    public static void getProPayConfigForGoogle(BluedUIHttpResponse result, String months, String moneys, String weeks) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/config/product/pro?type=google";
        if (VipConfigManager.get().isPlusOn()) {
            url = BluedHttpUrl.getHttpsHostPay() + "/pay/config/product/plus?type=google";
        }
        if (!StringUtils.isEmpty(months)) {
            url += "&source=" + months;
        }
        if (!StringUtils.isEmpty(moneys)) {
            url += "&month=" + moneys;
        }
        if (!StringUtils.isEmpty(weeks)) {
            url += "&week=" + weeks;
        }

        HttpManager.get(url, result, null).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    /**
     * Same pro/plus switch as the Google variant, but with a fixed brivetor type and no extra
     * query options.
     */
    public static void getProPayConfigForBrivetor(BluedUIHttpResponse result) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/config/product/pro?type=brivetor";
        if (VipConfigManager.get().isPlusOn()) {
            url = BluedHttpUrl.getHttpsHostPay() + "/pay/config/product/plus?type=brivetor";
        }
        HttpManager.get(url, result, null).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }


    /**
     * Same query building as the premium Google config: months goes to source, moneys to month and
     * weeks to week, each only when non-empty.
     */
    public static void getVipPayConfigForGoogle(BluedUIHttpResponse result, String months, String moneys, String weeks) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/config/product/vip?type=google";
        if (!StringUtils.isEmpty(months)) {
            url += "&source=" + months;
        }
        if (!StringUtils.isEmpty(moneys)) {
            url += "&month=" + moneys;
        }
        if (!StringUtils.isEmpty(weeks)) {
            url += "&week=" + weeks;
        }
        HttpManager.get(url, result, null).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    /**
     * The promotion and upgrade lookups take no parameters apart from the base header, so the
     * result depends only on the header and the server.
     */
    public static void getPromotionVipForGoogle(BluedUIHttpResponse result) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/promotion/vip";
        HttpManager.get(url, result, null).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    public static void getPromotionBluedxForGoogle(BluedUIHttpResponse result) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/promotion/bluedx";
        HttpManager.get(url, result, null).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    public static void getVipPayUpgradeForGoogle(BluedUIHttpResponse result) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/config/vip/upgrade";
        HttpManager.get(url, result, null).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }


    /**
     * Brivetor VIP config, with no optional query parameters, unlike the Google variant.
     */
    public static void getVipPayConfigForBrivetor(BluedUIHttpResponse result) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/config/product/vip?type=brivetor";
        HttpManager.get(url, result, null).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    /**
     * Unlike the config calls above, parameters here go through AudioUtils.addUrlKeyValue, since
     * the base URL has no query string yet. The brivetor type is added only inside the channel
     * build.
     */
    public static void getVipPayConfigNew(BluedUIHttpResponse result, String detail, String source, String chooseType) {
        // Parameters are added in a fixed order: type (only in the channel build), then detail,
        // source and choose_type. Each is skipped when TextUtils.isEmpty is true for it.
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/product/vip";
        if (AppUtils.isInChannel()) {
            url = AudioUtils.addUrlKeyValue(url, "type", "brivetor");
        }
        if (!TextUtils.isEmpty(detail)) {
            url = AudioUtils.addUrlKeyValue(url, "detail", detail);
        }
        if (!TextUtils.isEmpty(source)) {
            url = AudioUtils.addUrlKeyValue(url, "source", source);
        }
        if (!TextUtils.isEmpty(chooseType)) {
            url = AudioUtils.addUrlKeyValue(url, "choose_type", chooseType);
        }
        HttpManager.get(url, result, null).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    /**
     * The platform is fixed to android in the query. The caller's requestHost is passed through to
     * HttpManager.get.
     */
    public static void getVipBeansData(BluedUIHttpResponse result, IRequestHost requestHost) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/config/product/beans?platform=android";
        HttpManager.get(url, result, requestHost).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }


    public static void getVipBannerData(BluedUIHttpResponse result, IRequestHost requestHost) {
        // Uses the general HTTP host rather than the pay host, unlike the product config calls
        // above.
        String url = BluedHttpUrl.getHttpHost() + "/blued/adms/banner/vipbuy";
        HttpManager.get(url, result, requestHost).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    /**
     * These detail, grade and level lookups hand the response to a StringHttpResponseHandler
     * rather than a BluedUIHttpResponse.
     */
    public static void getNewVipData(StringHttpResponseHandler result, IRequestHost requestHost) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/config/vip/detail";
        HttpManager.get(url, result, requestHost).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    public static void getVipCenterData(StringHttpResponseHandler result, IRequestHost requestHost) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/config/vip/buy_detail";
        HttpManager.get(url, result, requestHost).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    public static void getVipCenterDataEx(StringHttpResponseHandler result, IRequestHost requestHost) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/config/heesay/vip_datail";
        HttpManager.get(url, result, requestHost).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    public static void getVipCenterDataNew(StringHttpResponseHandler result, IRequestHost requestHost) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/config/vip/grade";
        HttpManager.get(url, result, requestHost).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    public static void getVipRankData(StringHttpResponseHandler result, IRequestHost requestHost) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/config/vip/level";
        HttpManager.get(url, result, requestHost).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    public static void getVipConfig(StringHttpResponseHandler result) {
        // The user id is read from UserInfo at call time and placed in the path. getVipConfig,
        // getVipMeBannerData and the changeVipConfig overloads all target this same per-user vip
        // path.
        String uid = UserInfo.getInstance().getUserId();
        String url = BluedHttpUrl.getHttpHost() + "/users/" + uid + "/vip";
        HttpManager.get(url, result, null).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    public static void getVipMeBannerData(BluedUIHttpResponse result) {
        String uid = UserInfo.getInstance().getUserId();
        String url = BluedHttpUrl.getHttpHost() + "/users/" + uid + "/vip/me";
        HttpManager.get(url, result, null).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }


    /**
     * Google prepay stage for a VIP sku: is_vip is fixed to "1", and from is derived from payType
     * through PayHttpUtils.getPayFrom.
     */
    public static void purchaseSkuOrderServer(BluedUIHttpResponse result,
                                              String type, String money, String beans, String id, String currency, long microsPrice, int payType, String detail) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/android/exchange";

        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("type", type);
        params.put("stage", "prepay");

        params.put("money", money);
        params.put("beans", beans);
        params.put("id", id);
        params.put("currency", currency);
        // The micros price becomes its decimal string, for example 4990000L becomes "4990000".
        params.put("micros", "" + microsPrice);
        params.put("is_vip", "1");
        params.put("from", PayHttpUtils.getPayFrom(payType));
        if (!StringUtils.isEmpty(detail)) {
            params.put("detail", detail);
        }
        LogUtils.LogJiaHttp(LOG_TAG, "purchaseSkuOrderServer==" + AppInfo.getGson().toJson(params));

        // head is declared outside the try so that the post below can read it after encryption.
        Map<String, String> head = null;
        try {
            // The whole parameter map, base params included, is serialized and encrypted. The
            // ciphertext then travels under "_" in a second, fresh base-params map, so the base
            // params appear both inside the ciphertext and in clear.
            String data = AesCrypto.encryptBlued(AppInfo.getGson().toJson(params));
            LogUtils.LogJiaHttp(LOG_TAG, "purchaseSkuOrderServer ***后==" + data);

            head = BluedHttpTools.buildBaseParams();
            head.put("_", data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The body is the JSON of the head map, not of params, so the server only sees the order
        // fields in encrypted form.
        HttpManager.post(url, result)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(head))
                .execute();
    }


    /**
     * Web-product prepay: the same flow as purchaseSkuOrderServer, but posted to /exchange/web and
     * without the is_vip field.
     */
    public static void purchaseProductOrderServer(BluedUIHttpResponse result, String type,
                                                  String money, String beans, String id, String currency, long microsPrice, int payType, String detail) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/android/exchange/web";

        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("type", type);
        params.put("stage", "prepay");

        params.put("money", money);
        params.put("beans", beans);
        params.put("id", id);
        params.put("currency", currency);
        params.put("micros", "" + microsPrice);
        params.put("from", PayHttpUtils.getPayFrom(payType));
        if (!StringUtils.isEmpty(detail)) {
            params.put("detail", detail);
        }
        LogUtils.LogJiaHttp(LOG_TAG, "purchaseSkuOrderServer==" + AppInfo.getGson().toJson(params));

        Map<String, String> head = null;
        try {
            String data = AesCrypto.encryptBlued(AppInfo.getGson().toJson(params));
            LogUtils.LogJiaHttp(LOG_TAG, "purchaseSkuOrderServer ***后==" + data);

            head = BluedHttpTools.buildBaseParams();
            head.put("_", data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpManager.post(url, result)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(head))
                .execute();
    }


    /**
     * Google verify stage: orderId is sent under response and purchaseToken under prepayid, with
     * is_vip fixed to "1".
     */
    public static void paySkuConsumeServer(BluedUIHttpResponse result, String orderId, String signature, String purchaseToken, String detail) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/android/exchange";

        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("type", "google");
        params.put("stage", "verify");    //prepay 预订单  verify 验证订单  success 二次验证订单

        params.put("response", orderId);
        params.put("signature", signature);
        params.put("is_vip", "1");
        params.put("prepayid", purchaseToken);
        if (!StringUtils.isEmpty(detail)) {
            params.put("detail", detail);
        }
        LogUtils.LogJiaHttp(LOG_TAG, "paySkuConsumeServer 去消耗==" + AppInfo.getGson().toJson(params));

        Map<String, String> head = null;
        try {
            // Unlike the prepay helpers, only the plain parameters are logged here, not the
            // encrypted string.
            String data = AesCrypto.encryptBlued(AppInfo.getGson().toJson(params));
            head = BluedHttpTools.buildBaseParams();
            head.put("_", data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpManager.post(url, result)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(head))
                .execute();
    }

    /**
     * 二次校验
     */
    public static void paySkuSuccessServer(BluedUIHttpResponse result, @NonNull PayOrderParams payOrderParams) {
        // Both the original purchase JSON and the sku id must be non-empty. Otherwise the method
        // returns without a request, and the handler gets no call from here.
        if (!StringUtils.isEmpty(payOrderParams.getOriginalJson()) && !StringUtils.isEmpty(payOrderParams.getSkuId())) {
            String url = BluedHttpUrl.getHttpsHostPay() + "/pay/android/exchange";

            Map<String, String> params = BluedHttpTools.buildBaseParams();
            params.put("type", "google");
            params.put("stage", "success");
            params.put("response", payOrderParams.getOriginalJson());
            params.put("signature", payOrderParams.getSignature());
            params.put("prepayid", payOrderParams.getPaySkuOrderId());
            // Boolean order flags are sent as "1" or "0", as are is_up and purchaseState below.
            params.put("is_vip", payOrderParams.isVip() ? "1" : "0");
            params.put("money", payOrderParams.getMoney());
            params.put("currency", payOrderParams.getCurrency());
            params.put("detail", payOrderParams.getDetail());
            params.put("is_up", payOrderParams.isUpgrade() ? "1" : "0");
            // Earlier Google order ids are joined with commas and no trailing comma: ["A","B","C"]
            // gives "A,B,C", and a single item gives just "A". The key is omitted when the list is
            // null or empty.
            if (payOrderParams.getGoogleOrders() != null && payOrderParams.getGoogleOrders().size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (String order : payOrderParams.getGoogleOrders()) {
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(order);
                }
                params.put("history_3rds", builder.toString());
            }
            params.put("purchaseState", payOrderParams.isPurchased() ? "1" : "0");
            LogUtils.LogJiaHttp(LOG_TAG, "paySkuSuccessServer 支付结果***验证==" + AppInfo.getGson().toJson(params));

            // jsonValue stays null unless encryption and serialization succeed. In that case
            // nothing is stored, nothing is posted and no Firebase event is logged.
            String jsonValue = null;
            try {
                String data = AesCrypto.encryptBlued(AppInfo.getGson().toJson(params));
                Map<String, String> head = BluedHttpTools.buildBaseParams();
                head.put("_", data);

                jsonValue = BluedHttpTools.paramsToJson(head);
                // The encrypted body is saved in PayPreferencesUtils under the sku id before the
                // post is started.
                if (!StringUtils.isEmpty(payOrderParams.getSkuId())) {
                    PayPreferencesUtils.setPaySkuOrderInformationRepeat(payOrderParams.getSkuId(), jsonValue);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!StringUtils.isEmpty(jsonValue)) {
                HttpManager.post(url, result)
                        .addHeader(BluedHttpTools.buildBaseHeader(true))
                        .setJsonBody(jsonValue)
                        .execute();

                // The purchase event is recorded in the same call that starts the post, without
                // waiting for the server's answer in the handler.
                FirebaseUtils.getInstance().eventPurchaseVip(payOrderParams.getCurrency(), payOrderParams.getMoney());
            }
        }
    }

    /**
     * 二次校验（web 商品）
     */
    public static void payProductSuccessServer(BluedUIHttpResponse result, @NonNull PayOrderParams payOrderParams) {
        // Web-product success stage: the same guard, encryption, storage and Firebase event as
        // paySkuSuccessServer, but posted to /exchange/web and without is_vip, is_up or
        // history_3rds.
        if (!StringUtils.isEmpty(payOrderParams.getOriginalJson()) && !StringUtils.isEmpty(payOrderParams.getSkuId())) {
            String url = BluedHttpUrl.getHttpsHostPay() + "/pay/android/exchange/web";

            Map<String, String> params = BluedHttpTools.buildBaseParams();
            params.put("type", "google");
            params.put("stage", "success");
            params.put("response", payOrderParams.getOriginalJson());
            params.put("signature", payOrderParams.getSignature());
            params.put("prepayid", payOrderParams.getPaySkuOrderId());
            params.put("money", payOrderParams.getMoney());
            params.put("currency", payOrderParams.getCurrency());
            params.put("detail", payOrderParams.getDetail());
            params.put("purchaseState", payOrderParams.isPurchased() ? "1" : "0");
            LogUtils.LogJiaHttp(LOG_TAG, "paySkuSuccessServer 支付结果***验证==" + AppInfo.getGson().toJson(params));

            String jsonValue = null;
            try {
                String data = AesCrypto.encryptBlued(AppInfo.getGson().toJson(params));
                Map<String, String> head = BluedHttpTools.buildBaseParams();
                head.put("_", data);

                jsonValue = BluedHttpTools.paramsToJson(head);
                if (!StringUtils.isEmpty(payOrderParams.getSkuId())) {
                    PayPreferencesUtils.setPaySkuOrderInformationRepeat(payOrderParams.getSkuId(), jsonValue);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!StringUtils.isEmpty(jsonValue)) {
                HttpManager.post(url, result)
                        .addHeader(BluedHttpTools.buildBaseHeader(true))
                        .setJsonBody(jsonValue)
                        .execute();

                FirebaseUtils.getInstance().eventPurchaseVip(payOrderParams.getCurrency(), payOrderParams.getMoney());
            }
        }
    }


    /**
     * brivetor
     * */
    public static void brivetorVipPrepay(BluedUIHttpResponse result, String configId, String detail) {
        // Brivetor prepay. configId and detail are always put into the params, even when they are
        // null or empty.
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/brivetor/exchange";

        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("stage", "prepay");
        params.put("config_id", configId);
        params.put("detail", detail);
        LogUtils.LogJiaHttp(LOG_TAG, "purchaseSkuOrderServer==" + AppInfo.getGson().toJson(params));

        // Same two-map encryption as the Google prepay: the parameters are encrypted into "_" of a
        // fresh base-params map. No type field is sent on the brivetor path.
        Map<String, String> head = null;
        try {
            String data = AesCrypto.encryptBlued(AppInfo.getGson().toJson(params));
            LogUtils.LogJiaHttp(LOG_TAG, "purchaseSkuOrderServer ***后==" + data);

            head = BluedHttpTools.buildBaseParams();
            head.put("_", data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpManager.post(url, result)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(head))
                .execute();
    }

    /**
     * Brivetor verify stage. An empty or null order_id sends nothing, and a non-empty one is sent
     * under out_trade_no.
     */
    public static void brivetorVipPaid(BluedUIHttpResponse result, String order_id, String detail) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/brivetor/exchange";

        if (!TextUtils.isEmpty(order_id)) {
            Map<String, String> params = BluedHttpTools.buildBaseParams();
            params.put("stage", "verify");
            params.put("out_trade_no", order_id);
            if (!StringUtils.isEmpty(detail)) {
                params.put("detail", detail);
            }
            LogUtils.LogJiaHttp(LOG_TAG, "verifyBrivetorServer 支付结果***验证==" + AppInfo.getGson().toJson(params));
            String jsonValue = null;
            try {
                String data = AesCrypto.encryptBlued(AppInfo.getGson().toJson(params));
                Map<String, String> head = BluedHttpTools.buildBaseParams();
                head.put("_", data);
                jsonValue = BluedHttpTools.paramsToJson(head);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The post happens only when the encrypted body was built, so an encryption failure
            // ends the call silently apart from the printed stack trace.
            if (!StringUtils.isEmpty(jsonValue)) {
                HttpManager.post(url, result)
                        .addHeader(BluedHttpTools.buildBaseHeader(true))
                        .setJsonBody(jsonValue)
                        .execute();
            }
        }
    }


    /**
     * pay Blued server
     * */
    public static void payBluedServer(BluedUIHttpResponse result, String id, int payType, String detail, IRequestHost requestHost) {
        // Posts the chosen product_id to the beans VIP endpoint, with from derived from payType as
        // in the prepay helpers. This is the only purchase helper that passes the caller's
        // IRequestHost to HttpManager.post.
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/beans/vip";

        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("product_id", id);
        params.put("from", PayHttpUtils.getPayFrom(payType));

        if (!StringUtils.isEmpty(detail)) {
            params.put("detail", detail);
        }
        LogUtils.LogJiaHttp(LOG_TAG, "payBluedServer==" + AppInfo.getGson().toJson(params));

        Map<String, String> head = null;
        try {
            String data = AesCrypto.encryptBlued(AppInfo.getGson().toJson(params));
            LogUtils.LogJiaHttp(LOG_TAG, "payBluedServer ***后==" + data);

            head = BluedHttpTools.buildBaseParams();
            head.put("_", data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpManager.post(url, result, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(head))
                .execute();
    }


    /**
     * The query carries http_method_override=PUT while the request itself is a POST. Pairs are
     * copied in list order into the base params, so a later pair with the same key overwrites an
     * earlier one or a base parameter. The body is plain JSON and is not encrypted.
     */
    public static void changeVipConfig(@Nullable StringHttpResponseHandler result,
                                       @NonNull List<Pair<String, String>> values,
                                       @Nullable IRequestHost host) {
        String url = BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId()
                + "/vip?http_method_override=PUT";

        Map<String, String> params = BluedHttpTools.buildBaseParams();
        for (Pair<String, String> pair : values) {
            params.put(pair.first, pair.second);
        }

        HttpManager.post(url, result, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * Single-setting form: one key and value are added to the base params and sent to the same
     * per-user URL.
     */
    public static void changeVipConfig(@Nullable StringHttpResponseHandler result,
                                       @NonNull String type, @NonNull String value,
                                       @Nullable IRequestHost host) {
        String url = BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId()
                + "/vip?http_method_override=PUT";

        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put(type, value);

        HttpManager.post(url, result, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * Sends the full set of stealth settings in one request, with a null host. The int flags
     * become strings by concatenation, so 1 becomes "1", while the range and distance strings are
     * put in as given, null included.
     */
    public static void changeVipConfig(@Nullable StringHttpResponseHandler result, int isHideLastOperate,
                                       int isHideFromNonAr, int isStealthDistance, int isAgeStealth,
                                       int isRoleStealth, String ageRangeStealth, String roleRangeStealth,
                                       String stealthDistance, int isInvisibleAll) {
        String url = BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId()
                + "/vip?http_method_override=PUT";

        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("is_hide_last_operate", "" + isHideLastOperate);
        params.put("is_hide_from_non_ar", "" + isHideFromNonAr);

        params.put("is_stealth_distance", "" + isStealthDistance);
        params.put("is_age_stealth", "" + isAgeStealth);

        params.put("is_role_stealth", "" + isRoleStealth);
        params.put("age_range_stealth", ageRangeStealth);

        params.put("role_range_stealth", roleRangeStealth);
        params.put("stealth_distance", stealthDistance);

        params.put("is_invisible_all", "" + isInvisibleAll);

        HttpManager.post(url, result, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }
}
