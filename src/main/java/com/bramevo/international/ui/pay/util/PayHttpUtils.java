/*
 * Builds and sends the payment server requests: in-app purchase orders and their verify and
 * success reports, purchase history, payment method lists, web-pay orders and the payment code.
 * Each static call starts a parameter map from BluedHttpTools.buildBaseParams, adds its own fields
 * and hands the request to HttpManager with the base header from buildBaseHeader(true). Most write
 * calls turn their fields into JSON, pass that through AesCrypto.encryptBlued, and put the
 * ciphertext under the single key "_" in a second base map that becomes the JSON body. The Google
 * purchase flow reuses one exchange path with stage values prepay, verify and success. Several
 * success senders save the encrypted body in PayPreferencesUtils before posting, so it can be
 * posted again later.
 */
package com.bramevo.international.ui.pay.util;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.AesCrypto;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.das.client.profile.PersonalProfileProtos;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.ui.pay.model.PayOrderParams;
import com.bramevo.international.ui.pay.model.PaySkuResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.LogUtils;

import java.util.Map;

public class PayHttpUtils {
    /**
     * Tag passed to LogUtils.LogJiaHttp by every trace line in this class.
     */
    public static final String LOG_TAG = PayHttpUtils.class.getSimpleName();

    /**
     * 创建谷歌支付-params
     */
    public static Map buildGooglePayParams(PayOrderParams params) {
        // The map is returned unencrypted. uploadSuccessServerForRepeat encrypts and wraps it
        // after building it here.
        Map stringParams = BluedHttpTools.buildBaseParams();
        stringParams.put("type", "google");
        stringParams.put("stage", "success");
        stringParams.put("response", params.getOriginalJson());
        stringParams.put("signature", params.getSignature());
        // The flags go out as the strings "1" or "0", not as JSON booleans. For example, isVip()
        // true and isPurchased() false give is_vip "1" and purchaseState "0".
        stringParams.put("is_vip", params.isVip() ? "1" : "0");
        stringParams.put("purchaseState", params.isPurchased() ? "1" : "0");
        // pay_guide_id is left out of the map when it is empty, so the server sees no key rather
        // than a blank value.
        if (!StringUtils.isEmpty(params.getPayGuideId())) {
            stringParams.put("pay_guide_id", params.getPayGuideId());
        }
        return stringParams;
    }

    /**
     * 获取谷歌历史订单
     */
    public static void getGooglePurchase(BluedUIHttpResponse<?> bluedUIHttpResponse) {
        // postGooglePurchase uses the same path with POST to upload a purchase; here it is read
        // with GET.
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/google/history";
        HttpManager.get(url, bluedUIHttpResponse, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * 获得充值渠道（支付类型）
     */
    public static void getPayWay(BluedUIHttpResponse<?> bluedUIHttpResponse) {
        // Every step, including encryption, is inside the try. If any of them throws, the message
        // is logged and no request is sent.
        try {
            String url = BluedHttpUrl.getHttpsHostPay() + "/pay/p99/order";
            // The inner map holds the base fields plus type "user". It is turned into JSON by the
            // app Gson and encrypted as one string.
            Map baseParams = BluedHttpTools.buildBaseParams();
            baseParams.put("type", "user");
            String encryptBluedUrl = AesCrypto.encryptBlued(AppInfo.getGson().toJson(baseParams));

            // A fresh base map carries the ciphertext under "_", so the base fields appear both
            // inside the ciphertext and in plain text in the outer body.
            Map stringParams = BluedHttpTools.buildBaseParams();
            stringParams.put("_", encryptBluedUrl);
            String jsonParams = BluedHttpTools.paramsToJson(stringParams);
            HttpManager.post(url, bluedUIHttpResponse)
                    .addHeader(BluedHttpTools.buildBaseHeader(true))
                    .setJsonBody(jsonParams)
                    .execute();
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /** The same, from a page: the response already holds the page as its host. */
    public static void getPayWay(BluedUIHttpResponse<?> bluedUIHttpResponse, IRequestHost host) {
        // Forwards only the response object to the one-argument form, which posts with no request
        // host.
        getPayWay(bluedUIHttpResponse);
    }

    /**
     * 请求订单新接口
     *
     * @param money
     * @param beans
     * @param configId
     * @param from
     * @param googleObfuscatedAccountId 需要设置的ObfuscatedAccountId
     */
    public static void purchaseSkuOrderServer(BluedUIHttpResponse<?> bluedUIHttpResponse, String type,
                                              String money, String beans, String configId, String currency,
                                              long micros, int from, String googleObfuscatedAccountId, String pay_guide_id) {
        // Prepay is the first stage of the Google flow. paySkuConsumeServer (verify) and the
        // paySkuSuccessServer overloads (success) post later stages to this same path.
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/android/exchange";

        Map params = BluedHttpTools.buildBaseParams();
        params.put("type", type);
        params.put("stage", "prepay");
        params.put("money", money);
        params.put("beans", beans);
        params.put("id", configId);
        params.put("currency", currency);
        // The long is turned into text by concatenation, so 990000 micros is sent as "990000".
        params.put("micros", micros + "");
        // The numeric entry point becomes a label through getPayFrom. For example, 3 gives "gift",
        // and an unlisted value such as 12 gives "my".
        params.put("from", getPayFrom(from));
        if (!StringUtils.isEmpty(googleObfuscatedAccountId)) {
            params.put("detail", googleObfuscatedAccountId);
        }
        if (!StringUtils.isEmpty(pay_guide_id)) {
            params.put("pay_guide_id", pay_guide_id);
        }
        // Logs the plain fields before encryption. The next trace logs the ciphertext.
        LogUtils.LogJiaHttp(LOG_TAG, "purchaseSkuOrderServer==" + AppInfo.getGson().toJson(params));
        // Set only after encryption succeeds. The ciphertext is then placed under "_" in a new
        // base map.
        Map jsonParams = null;
        try {
            String encryptBluedUrl = AesCrypto.encryptBlued(AppInfo.getGson().toJson(params));
            LogUtils.LogJiaHttp(LOG_TAG, "purchaseSkuOrderServer ***后==" + encryptBluedUrl);
            jsonParams = BluedHttpTools.buildBaseParams();
            jsonParams.put("_", encryptBluedUrl);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        HttpManager.post(url, bluedUIHttpResponse)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(jsonParams))
                .execute();
    }

    /**
     * 恢复购物
     */
    public static void restorePurchaseServer(
            BluedUIHttpResponse<BluedEntityA<PaySkuResult>> purchaseResponse,
            Purchase purchase) {
        // Only channel and the purchase's original JSON are added to the base fields. There is no
        // stage or signature, unlike the exchange calls.
        Map<String, String> params = BluedHttpTools.buildBaseParams();

        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/tools/google/beans";
        params.put("channel", AppUtils.getChannel());
        params.put("order", purchase.getOriginalJson());

        String jsonParams = null;
        // The typed Map<String, String> is turned into JSON, encrypted and wrapped under "_" in a
        // single step.
        try {
            String encrypt = AppInfo.getGson().toJson(params);
            Map<String, String> jsonParam = BluedHttpTools.buildBaseParams();
            jsonParam.put("_", AesCrypto.encryptBlued(encrypt));
            jsonParams = BluedHttpTools.paramsToJson(jsonParam);
        } catch (Exception e) {
            // Unlike most senders here, an encryption failure returns without logging, and no
            // request is made.
            return;
        }
        HttpManager.post(url, purchaseResponse)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(jsonParams)
                .execute();
    }

    /**
     * 未完成段支付
     * type=google时，支付stage为 prepay -> verify -> success
     */
    public static void paySkuConsumeServer(
            BluedUIHttpResponse<?> bluedUIHttpResponse,
            String originalJson,
            String signature,
            String prepayId,
            String googleObfuscatedAccountId) {
        // The verify stage repeats the purchase's original JSON and signature. prepayid ties them
        // to the prepay order id the caller holds.
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/android/exchange";

        Map params = BluedHttpTools.buildBaseParams();
        params.put("type", "google");
        params.put("stage", "verify");
        params.put("response", originalJson);
        params.put("signature", signature);
        params.put("prepayid", prepayId);
        if (!StringUtils.isEmpty(googleObfuscatedAccountId)) {
            params.put("detail", googleObfuscatedAccountId);
        }
        LogUtils.LogJiaHttp(LOG_TAG, "paySkuConsumeServer 去消耗==" + AppInfo.getGson().toJson(params));

        Map jsonParams = null;
        try {
            String encryptBluedUrl = AesCrypto.encryptBlued(AppInfo.getGson().toJson(params));
            jsonParams = BluedHttpTools.buildBaseParams();
            jsonParams.put("_", encryptBluedUrl);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        HttpManager.post(url, bluedUIHttpResponse)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(jsonParams))
                .execute();
    }

    /**
     * 支付成功，通知服务器
     */
    public static void paySkuSuccessServer(BluedUIHttpResponse<?> bluedUIHttpResponse,
                                           String originalJson, String signature, String prepayId, boolean isVipType) {
        // This overload sends neither detail nor purchaseState, and it saves nothing for a later
        // resend.
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/android/exchange";

        Map params = BluedHttpTools.buildBaseParams();
        params.put("type", "google");
        params.put("stage", "success");
        params.put("response", originalJson);
        params.put("signature", signature);
        params.put("prepayid", prepayId);
        params.put("is_vip", isVipType ? "1" : "0");

        LogUtils.LogJiaHttp(LOG_TAG, "paySkuSuccessServer 支付结果***验证==" + AppInfo.getGson().toJson(params));

        // json is null when encryption fails, and the empty check below then skips the request.
        String json;
        try {
            String encryptBluedUrl = AesCrypto.encryptBlued(AppInfo.getGson().toJson(params));
            Map jsonParams = BluedHttpTools.buildBaseParams();
            jsonParams.put("_", encryptBluedUrl);
            json = BluedHttpTools.paramsToJson(jsonParams);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            json = null;
        }
        if (StringUtils.isEmpty(json)) {
            return;
        }
        HttpManager.post(url, bluedUIHttpResponse)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(json)
                .execute();
    }

    /**
     * 验证订单比对重复购买
     */
    public static void paySkuSuccessServerRepeat(BluedUIHttpResponse<?> bluedUIHttpResponse, String prepayId) {
        // The body is not rebuilt. It is a string saved earlier in PayPreferencesUtils under the
        // given prepay id, and it is posted exactly as stored.
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/android/exchange/repeat";

        String jsonParams = PayPreferencesUtils.getPaySkuOrderInformationRepeat(prepayId);
        // Nothing saved for this prepay id means there is nothing to send, so the call returns
        // silently.
        if (StringUtils.isEmpty(jsonParams)) {
            return;
        }
        HttpManager.post(url, bluedUIHttpResponse)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(jsonParams)
                .execute();
    }

    /**
     * 支付成功后上传订单给服务器
     */
    public static void postGooglePurchase(
            BluedUIHttpResponse<?> bluedUIHttpResponse,
            @NonNull Purchase purchase,
            String googleObfuscatedAccountId,
            int type) {
        // The same history path that getGooglePurchase reads. Here the purchase is uploaded in a
        // plain JSON body with no AesCrypto step.
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/google/history";

        String jsonParams = null;
        try {
            Map params = BluedHttpTools.buildBaseParams();
            // The int type is sent as text, so 2 becomes "2".
            params.put("type", type + "");
            // Unlike the exchange calls, this checks only for null, so an empty account id is
            // still sent as orderId.
            if (googleObfuscatedAccountId != null) {
                params.put("orderId", googleObfuscatedAccountId);
            }
            params.put("originalJson", purchase.getOriginalJson());
            params.put("signature", purchase.getSignature());
            jsonParams = BluedHttpTools.paramsToJson(params);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            return;
        }
        HttpManager.post(url, bluedUIHttpResponse)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(jsonParams)
                .execute();
    }


    /**
     * 充值网页成功通知服务器成功
     */
    public static void brivetorVerifyServer(BluedUIHttpResponse<?> bluedUIHttpResponse,
                                            String outTradeNo, String brivetorOrderId, String brivetorEmail, IRequestHost requestHost) {
        // Reports a finished web payment at the verify stage. The order number and the brivetor
        // order id and email are sent together.
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/brivetor/exchange";
        Map params = BluedHttpTools.buildBaseParams();
        params.put("stage", "verify");
        params.put("out_trade_no", outTradeNo);
        params.put("brivetor_order_id", brivetorOrderId);
        params.put("brivetor_email", brivetorEmail);

        LogUtils.LogJiaHttp(LOG_TAG, "verifyBrivetorServer 支付结果***验证==" + AppInfo.getGson().toJson(params));
        try {
            String encryptBluedUrl = AesCrypto.encryptBlued(AppInfo.getGson().toJson(params));
            Map jsonParams = BluedHttpTools.buildBaseParams();
            jsonParams.put("_", encryptBluedUrl);
            // params is reused to hold the wrapped body. It becomes null if encryption fails.
            params = jsonParams;
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            params = null;
        }
        // Unlike the Google exchange calls, this one passes the caller's requestHost to
        // HttpManager.
        HttpManager.post(url, bluedUIHttpResponse, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * payssion充值生成订单接口
     */
    public static void brivetorOrderServer(BluedUIHttpResponse<?> bluedUIHttpResponse,
                                           String money, String beans, String channel, String currency,
                                           String orderID, int from, String googleObfuscatedAccountId, IRequestHost requestHost) {
        // Creates the prepay order for the web payment path. The channel goes out as pm_id and
        // orderID as config_id.
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/brivetor/exchange";

        Map params = BluedHttpTools.buildBaseParams();
        params.put("stage", "prepay");
        params.put("money", money);
        params.put("beans", beans);
        params.put("pm_id", channel);
        params.put("currency", currency);
        params.put("config_id", orderID);
        // The same from labels as the Google order, using getPayFrom.
        params.put("from", getPayFrom(from));
        if (!StringUtils.isEmpty(googleObfuscatedAccountId)) {
            params.put("detail", googleObfuscatedAccountId);
        }
        // These traces use the purchaseSkuOrderServer label, so the two order calls read alike in
        // the log.
        LogUtils.LogJiaHttp(LOG_TAG, "purchaseSkuOrderServer==" + AppInfo.getGson().toJson(params));
        Map jsonParams = null;
        try {
            String encryptBluedUrl = AesCrypto.encryptBlued(AppInfo.getGson().toJson(params));
            LogUtils.LogJiaHttp(LOG_TAG, "purchaseSkuOrderServer ***后==" + encryptBluedUrl);
            jsonParams = BluedHttpTools.buildBaseParams();
            jsonParams.put("_", encryptBluedUrl);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        HttpManager.post(url, bluedUIHttpResponse, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(jsonParams))
                .execute();
    }

    /**
     * 获取payssion支付配置
     *
     * @param bluedUIHttpResponse
     * @param requestHost
     */
    public static void getBrivetorConfigM(BluedUIHttpResponse<?> bluedUIHttpResponse, IRequestHost requestHost, String configCountry, String configPmId) {
        // The country and pm_id values are added to the query string by plain concatenation. The
        // other requests here send their fields in the body instead.
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/brivetor/config?country=" + configCountry + "&pm_id=" + configPmId;
        HttpManager.get(url, bluedUIHttpResponse, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * 获取充值方式渠道列表
     *
     * @param bluedUIHttpResponse
     * @param requestHost
     */
    public static void getBrivetorChannel(BluedUIHttpResponse<?> bluedUIHttpResponse, IRequestHost requestHost) {
        // Reads the list of payment method channels as a GET with only the base header.
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/brivetor/channel";
        HttpManager.get(url, bluedUIHttpResponse, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * 支付结果验证重复购买
     *
     * @param purchaseResponse
     * @param responseJson
     * @param signature
     * @param prepayId
     * @param repeatKey                 保存加密参数用于重复验证的key
     * @param googleObfuscatedAccountId
     * @param purchaseState
     */
    public static void paySkuSuccessServer(BluedUIHttpResponse<?> purchaseResponse,
                                           String responseJson, String signature,
                                           String prepayId, boolean isVipType, String repeatKey,
                                           String googleObfuscatedAccountId, boolean purchaseState) {
        // The fullest success sender: it adds detail when non-empty and always sends purchaseState
        // as "1" or "0".
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/android/exchange";

        Map params = BluedHttpTools.buildBaseParams();
        params.put("type", "google");
        params.put("stage", "success");
        params.put("response", responseJson);
        params.put("signature", signature);
        params.put("prepayid", prepayId);
        params.put("is_vip", isVipType ? "1" : "0");
        if (!StringUtils.isEmpty(googleObfuscatedAccountId)) {
            params.put("detail", googleObfuscatedAccountId);
        }
        params.put("purchaseState", purchaseState ? "1" : "0");

        LogUtils.LogJiaHttp(LOG_TAG, "paySkuSuccessServer 支付结果***验证==" + AppInfo.getGson().toJson(params));

        String json = null;
        try {
            String encryptBluedUrl = AesCrypto.encryptBlued(AppInfo.getGson().toJson(params));
            Map jsonParams = BluedHttpTools.buildBaseParams();
            jsonParams.put("_", encryptBluedUrl);
            json = BluedHttpTools.paramsToJson(jsonParams);
            // The encrypted body is saved under repeatKey only when a key is given. It is saved
            // before the post, so it stays even if the request later fails.
            if (!StringUtils.isEmpty(repeatKey)) {
                PayPreferencesUtils.setPaySkuOrderInformationRepeat(repeatKey, json);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        // An encryption failure leaves json null, and the request is skipped.
        if (StringUtils.isEmpty(json)) {
            return;
        }
        HttpManager.post(url, purchaseResponse)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(json)
                .execute();
    }

    /**
     * 支付结果验证重复购买
     *
     * @param repeatKey
     */
    public static void paySkuSuccessServer(BluedUIHttpResponse<?> purchaseResponse,
                                           String responseJson, String signature,
                                           String prepayId, boolean isVipType, String repeatKey) {
        // Returns before building anything when there is no purchase JSON to report.
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/android/exchange";

        if (StringUtils.isEmpty(responseJson)) {
            return;
        }
        Map params = BluedHttpTools.buildBaseParams();
        params.put("type", "google");
        params.put("stage", "success");
        params.put("response", responseJson);
        params.put("signature", signature);
        params.put("prepayid", prepayId);
        params.put("is_vip", isVipType ? "1" : "0");

        LogUtils.LogJiaHttp(LOG_TAG, "paySkuSuccessServer 支付结果***验证==" + AppInfo.getGson().toJson(params));

        String json;
        try {
            String encryptBluedUrl = AesCrypto.encryptBlued(AppInfo.getGson().toJson(params));
            Map jsonParams = BluedHttpTools.buildBaseParams();
            jsonParams.put("_", encryptBluedUrl);
            json = BluedHttpTools.paramsToJson(jsonParams);
            // Unlike the eight-argument overload, the body is saved under repeatKey without
            // checking it for empty.
            PayPreferencesUtils.setPaySkuOrderInformationRepeat(repeatKey, json);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            return;
        }
        HttpManager.post(url, purchaseResponse)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(json)
                .execute();
    }

    /**
     * 上传成功订单
     *
     * @param purchaseResponse
     * @param params           参数
     */
    public static void uploadSuccessServerForRepeat(BluedUIHttpResponse<BluedEntityA<PaySkuResult>> purchaseResponse,
                                                    @NonNull PayOrderParams params) {
        // Both fields are required: the original JSON is the proof of purchase, and the sku id is
        // the key the body is saved under.
        if (StringUtils.isEmpty(params.getOriginalJson()) || StringUtils.isEmpty(params.getSkuId())) {
            return;
        }

        // Fields come from buildGooglePayParams, so no prepayid is sent. The /new path below is
        // posted without one.
        Map jsonParams = buildGooglePayParams(params);
        LogUtils.LogJiaHttp(LOG_TAG, "paySkuSuccessServer 支付结果***验证==" + AppInfo.getGson().toJson(jsonParams));

        String json;
        try {
            String encryptBluedUrl = AesCrypto.encryptBlued(AppInfo.getGson().toJson(jsonParams));
            Map stringParams = BluedHttpTools.buildBaseParams();
            stringParams.put("_", encryptBluedUrl);
            json = BluedHttpTools.paramsToJson(stringParams);
            // Saved with setPaySkuOrderInformation under the sku id. The repeat store used by
            // paySkuSuccessServer is keyed by repeatKey.
            PayPreferencesUtils.setPaySkuOrderInformation(params.getSkuId(), json);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            return;
        }
        // Posts to /pay/android/exchange/new, not to the plain exchange path used by the prepay,
        // verify and older success calls.
        HttpManager.post(BluedHttpUrl.getHttpsHostPay() + "/pay/android/exchange/new", purchaseResponse)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(json)
                .execute();
    }

    /**
     * The same request as uploadSuccessServerForRepeat, built from separate values instead of a
     * PayOrderParams. It sends no pay_guide_id and does not check the sku id before saving under
     * it.
     */
    public static void uploadSuccessOrderForRepeat(BluedUIHttpResponse<BluedEntityA<PaySkuResult>> purchaseResponse,
                                                   String responseJson, String signature,
                                                   boolean isVipType, String skuId,
                                                   boolean purchaseState) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/android/exchange/new";

        if (StringUtils.isEmpty(responseJson)) {
            return;
        }
        Map params = BluedHttpTools.buildBaseParams();
        params.put("type", "google");
        params.put("stage", "success");
        params.put("response", responseJson);
        params.put("signature", signature);
        params.put("is_vip", isVipType ? "1" : "0");
        // purchaseState is always sent here, as "1" or "0".
        params.put("purchaseState", purchaseState ? "1" : "0");

        LogUtils.LogJiaHttp(LOG_TAG, "uploadSuccessOrderForRepeat 支付结果***验证==" + AppInfo.getGson().toJson(params));
        String json;
        try {
            String encryptBluedUrl = AesCrypto.encryptBlued(AppInfo.getGson().toJson(params));
            Map jsonParams = BluedHttpTools.buildBaseParams();
            jsonParams.put("_", encryptBluedUrl);
            json = BluedHttpTools.paramsToJson(jsonParams);
            PayPreferencesUtils.setPaySkuOrderInformation(skuId, json);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            return;
        }
        HttpManager.post(url, purchaseResponse)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(json)
                .execute();
    }

    /**
     * Maps the numeric entry point to the from label sent with orders. Some codes share a label:
     * 11, 13 and 54 all give "voice_gift", and 30 and 33 both give "none_rich". For example, 142
     * gives "call_mask", while 0, 1 or 12 fall to the default "my".
     */
    public static String getPayFrom(int from) {
        switch (from) {
            case 2: // 直播间内连接打开
                return "live";
            case 3: // 礼物页
                return "gift";
            case 4: // 快速聊天里
                return "quick_chat";
            case 5: // 顶部
                return "me_quick";
            case 6:
                return "permanent";
            case 7: // 直播间连接打开
                return "live_h5";
            case 8:
                return "blind";
            case 9:
                return "fans";
            case 10:
                return "quick_mask";
            case 149:
                return "first_pay";
            case 142:
                return "call_mask";
            case 145:
                return "onlyfans";
            case 146:
                return "gambling";
            case 141:
                return "video_call";
            case 14:
                return "lion_tiger";
            case 64:
                return "vipBuyFail";
            case 11:
            case 13:
            case 54:
                return "voice_gift";
            case 17:
                return "voice_lt_beans_balance";
            case 18:
                return "voice_lt_betting_not_enough";
            case 19:
                return "voice_lt_rank_send_gift_icon";
            case 16:
                return "voice_first_recharge";
            case 30:
            case 33:
                return "none_rich";
            case 31:
            case 34:
                return "have_rich";
            case 32:
            case 35:
                return "block_rich";
            default:
                return "my";
        }
    }

    /**
     * Only 30 to 35 give a value; any other type returns null, so callers must handle null. 30 to
     * 32 and 33 to 35 match the none, have and block rich labels in getPayFrom, and the second
     * group uses the _POP variants.
     */
    public static PersonalProfileProtos.PageFrom getPayFromPage(int type) {
        PersonalProfileProtos.PageFrom mPageFrom = null;

        switch (type) {
            case 30:
                mPageFrom = PersonalProfileProtos.PageFrom.NONE_RICH_LEVEL_EXCHANGE;
                break;
            case 31:
                mPageFrom = PersonalProfileProtos.PageFrom.HAVE_RICH_LEVEL_EXCHANGE;
                break;
            case 32:
                mPageFrom = PersonalProfileProtos.PageFrom.FREEZE_RICH_LEVEL_EXCHANGE;
                break;
            case 33:
                mPageFrom = PersonalProfileProtos.PageFrom.NONE_RICH_LEVEL_EXCHANGE_POP;
                break;
            case 34:
                mPageFrom = PersonalProfileProtos.PageFrom.HAVE_RICH_LEVEL_EXCHANGE_POP;
                break;
            case 35:
                mPageFrom = PersonalProfileProtos.PageFrom.FREEZE_RICH_LEVEL_EXCHANGE_POP;
                break;
        }

        return mPageFrom;
    }

    /**
     * [密码]获取状态
     */
    public static void getPayPWState(StringHttpResponseHandler responseHandler) {
        // Reads the payment code state as a GET with a StringHttpResponseHandler and no request
        // host.
        String url = BluedHttpUrl.getHttpsHostPay() + "/paymentcode";

        Map<String, String> headers = BluedHttpTools.buildBaseHeader(true);

        HttpManager.get(url, responseHandler)
                .addHeader(headers)
                .execute();
    }

    /**
     * [密码]修改密码
     */
    public static void modifyPayPW(String code, StringHttpResponseHandler responseHandler) {
        // Any exception in building, encrypting or starting the post is logged, and the change is
        // not sent.
        try {
            String url = BluedHttpUrl.getHttpsHostPay() + "/paymentcode";

            Map contentMap = BluedHttpTools.buildBaseParams();
            contentMap.put("type", "modify");
            // The code is passed through BluedHttpTools.getSHA before being encrypted with the
            // other fields.
            contentMap.put("code", BluedHttpTools.getSHA(code));
            String json = AesCrypto.encryptBlued(AppInfo.getGson().toJson(contentMap));

            Map<String, String> jsonMap = BluedHttpTools.buildBaseParams();
            jsonMap.put("_", json);
            HttpManager.post(url, responseHandler)
                    .addHeader(BluedHttpTools.buildBaseHeader(true))
                    .setJsonBody(BluedHttpTools.paramsToJson(jsonMap))
                    .execute();
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 获取海外支付配置
     */
    public static void getPayOverseaConfig(BluedUIHttpResponse<?> responseHandler) {
        // Reads the overseas payment configuration with a GET, passing no request host.
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/oversea/config";

        Map<String, String> headers = BluedHttpTools.buildBaseHeader(true);

        HttpManager.get(url, responseHandler, null)
                .addHeader(headers)
                .execute();
    }


    /**
     * 取消订单
     */
    public static void payOrderCancel2Server(BluedUIHttpResponse<?> bluedUIHttpResponse, String prepay_id, String payType) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/android/cancel-order";
        // Both the order id and the pay type are required. If either is empty, the call returns
        // without sending.
        if (StringUtils.isEmpty(prepay_id) || StringUtils.isEmpty(payType)) {
            return;
        }
        Map params = BluedHttpTools.buildBaseParams();
        // The uid comes from the logged-in user and is sent along with the order id.
        String uid = UserInfo.getInstance().getLoginUserInfo().getUid();
        params.put("uid", uid);
        params.put("order_id", prepay_id);
        params.put("type", payType);

        Map headers = BluedHttpTools.buildBaseHeader(true);
        // A GET with the fields as plain request parameters; there is no AesCrypto wrapping for
        // the cancel call.
        HttpManager.get(url, bluedUIHttpResponse, null)
                .addHeader(headers)
                .addRequestParams(params)
                .execute();

    }

    public static void paySHAREItServer(BluedUIHttpResponse<?> bluedUIHttpResponse, String prepayId, String googleObfuscatedAccountId, String currency, double money, String payType, IRequestHost requestHost) {
        // payType becomes a path segment, so a type of "x" posts to /pay/x/exchange.
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/" + payType + "/exchange";

        // The prepay id is sent as config_id, so without it no order is created.
        if (StringUtils.isEmpty(prepayId)) {
            return;
        }
        Map params = BluedHttpTools.buildBaseParams();
        params.put("stage", "prepay");
        params.put("config_id", prepayId);
        if (!StringUtils.isEmpty(googleObfuscatedAccountId)) {
            params.put("detail", googleObfuscatedAccountId);
        }
        params.put("currency", currency);
        // The double is turned into text by concatenation, so 4.99 is sent as "4.99" and 5 as
        // "5.0".
        params.put("money", money + "");

        LogUtils.LogJiaHttp(LOG_TAG, "paySHAREItServer 支付结果***验证==" + AppInfo.getGson().toJson(params));
        Map jsonParams = null;
        try {
            String encryptBluedUrl = AesCrypto.encryptBlued(AppInfo.getGson().toJson(params));
            jsonParams = BluedHttpTools.buildBaseParams();
            jsonParams.put("_", encryptBluedUrl);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        HttpManager.post(url, bluedUIHttpResponse, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(jsonParams))
                .execute();
    }
}
