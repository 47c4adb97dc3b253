/*
 * Builds and sends the ad module's HTTP GET requests. There are two kinds: tracking calls to URLs
 * the caller supplies, and ad-fetch calls to fixed paths under the host returned by RouterUtils'
 * ads service loader. Every tracking overload adds its own query parameters to each URL and then
 * hands it to postSplashUrl(String). That method fills the __CONN_TYPE__ placeholder and picks the
 * base header by login state. Every fetch method starts from BluedHttpTools.buildBaseParams() and
 * must call AdToolUtils.initMccMnc() and initMemory() before it reads the static sMcc, sMnc and
 * sTotalMem fields. Fetch responses go to the handler passed in, while tracking calls pass null.
 */
package com.bramevo.android.module.ads.util;

import android.text.TextUtils;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ads.manager.AdInitManager;
import com.bramevo.android.module.ads.manager.AdSplashDataManager;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.google.android.gms.ads.AdValue;

import java.util.Map;

public class AdHttpUtils {
    /**
     * Prefix plus the simple class name, so log lines carry the tag "blued_ad_AdHttpUtils"; every
     * AdLogUtils.d call in this class uses it.
     */
    public static final String logTag = "blued_ad_" + AdHttpUtils.class.getSimpleName();

    /**
     * 请求上报 url
     * 登录时带 session 头，未登录时不带
     */
    public static void postSplashUrl(String url) {
        // A null or empty URL is dropped without a request or a log line, so callers may pass
        // missing track URLs straight through.
        if (!StringUtils.isEmpty(url)) {
            // String.replace swaps every occurrence of the placeholder, e.g.
            // "track?id=7&net=__CONN_TYPE__" gets the raw AdToolUtils.getNetworkType() value;
            // unlike getSplashData, the value is not upper-cased or checked against a list.
            if (url.contains("__CONN_TYPE__")) {
                String conn_type = AdToolUtils.getNetworkType();
                url = url.replace("__CONN_TYPE__", conn_type);
            }
            AdLogUtils.d(logTag, "postUrl:" + url);
            // The two branches differ only in the flag given to buildBaseHeader: true when logged
            // in, so the session header is sent, and false otherwise.
            boolean isLogin = RouterUtils.getIAdsServiceLoader().isLogin();
            if (isLogin) {
                // A null handler means no one receives the response; the tracking request is sent
                // and forgotten.
                HttpManager.get(url, null)
                        .addHeader(BluedHttpTools.buildBaseHeader(true))
                        .execute();
            } else {
                HttpManager.get(url, null)
                        .addHeader(BluedHttpTools.buildBaseHeader(false))
                        .execute();
            }
        }
    }

    /**
     * 上报PAG预算SDK广告的ecpm
     */
    public static void postPAGSplashUrl(String[] trackUrl, PAGAdEcpmInfo winEcpmInfo, PAGAdEcpmInfo showEcpmInfo) {
        // A null array sends nothing. Each element becomes its own request, and reassigning url
        // changes only the loop variable, never the caller's array.
        if (trackUrl != null) {
            for (String url : trackUrl) {
                // Four cases, chosen by which ecpm infos are present. Win ecpm always comes before
                // show ecpm, e.g. "track?id=7" with only winEcpmInfo becomes
                // "track?id=7&pangle_win_ecpm=" plus its getCpm() value. The parameters are joined
                // with "&", so they extend a query string the URL already has.
                if (winEcpmInfo != null) {
                    if (showEcpmInfo != null) {
                        //获胜的ecpm、展示的ecpm都不为空
                        url = url + "&pangle_win_ecpm=" + winEcpmInfo.getCpm() + "&pangle_show_ecpm=" + showEcpmInfo.getCpm();
                        AdHttpUtils.postSplashUrl(url);
                    } else {
                        url = url + "&pangle_win_ecpm=" + winEcpmInfo.getCpm();
                        AdHttpUtils.postSplashUrl(url);
                    }
                } else {
                    // With no win info, only the show ecpm is appended when it exists; with
                    // neither, the URL goes out unchanged.
                    if (showEcpmInfo != null) {
                        url = url + "&pangle_show_ecpm=" + showEcpmInfo.getCpm();
                        AdHttpUtils.postSplashUrl(url);
                    } else {
                        AdHttpUtils.postSplashUrl(url);
                    }
                }

            }
        }
    }

    /**
     * 上报PAG预算SDK广告的ecpm
     */
    public static void postPAGSplashUrl(String[] trackUrl, PAGAdEcpmInfo winEcpmInfo, PAGAdEcpmInfo showEcpmInfo,boolean isSplash) {
        // Same four ecpm cases as the three-argument overload, but for splash ads a cold_start
        // flag is appended first.
        if (trackUrl != null) {
            for (String url : trackUrl) {
                if (isSplash){
                    // The flag reads AdSplashDataManager's static cold-start state when the call
                    // is made, so a splash URL with both ecpms reads
                    // "track?id=7&cold_start=1&pangle_win_ecpm=...&pangle_show_ecpm=...". When
                    // isSplash is false, no cold_start key is added at all.
                    if (AdSplashDataManager.getSColdStart()) {
                        url = url + "&cold_start=1";
                    } else {
                        url = url + "&cold_start=0";
                    }
                }
                // The ecpm step sees the URL that already carries cold_start, so the parameter
                // order is fixed: cold_start, then win, then show.
                if (winEcpmInfo != null) {
                    if (showEcpmInfo != null) {
                        //获胜的ecpm、展示的ecpm都不为空
                        url = url + "&pangle_win_ecpm=" + winEcpmInfo.getCpm() + "&pangle_show_ecpm=" + showEcpmInfo.getCpm();
                        AdHttpUtils.postSplashUrl(url);
                    } else {
                        url = url + "&pangle_win_ecpm=" + winEcpmInfo.getCpm();
                        AdHttpUtils.postSplashUrl(url);
                    }
                } else {
                    if (showEcpmInfo != null) {
                        url = url + "&pangle_show_ecpm=" + showEcpmInfo.getCpm();
                        AdHttpUtils.postSplashUrl(url);
                    } else {
                        // With neither ecpm value the URL is still posted, as it is.
                        AdHttpUtils.postSplashUrl(url);
                    }
                }

            }
        }
    }

    /**
     * 逐个请求上报 url
     */
    public static void postSplashUrl(String[] postUrl) {
        // Every element goes through the single-URL version, so null or empty entries are skipped
        // there rather than here.
        if (postUrl != null) {
            for (String url : postUrl) {
                postSplashUrl(url);
            }
        }
    }

    /**
     * 上报广告的价值
     */
    public static void postSplashUrl(String[] postUrl, AdValue adValue) {

        // A null array sends nothing; with a null adValue each URL is still posted, only without
        // value parameters.
        if (postUrl != null) {
            for (String url : postUrl) {
                if (adValue != null) {
                    // The order is fixed: precision_type, then precision_value as AdValue's micros
                    // (millionths of the currency unit, e.g. 0.0025 becomes 2500), then
                    // currency_code.
                    url = url + "&precision_type=" + adValue.getPrecisionType() + "&precision_value=" + adValue.getValueMicros() + "&currency_code=" + adValue.getCurrencyCode();
                    postSplashUrl(url);
                } else {
                    postSplashUrl(url);
                }

            }
        }
    }

    /**
     * 上报广告的价值
     */
    public static void postSplashUrl(String[] postUrl, AdValue adValue, boolean isSplash) {

        // Same as the two-argument value overload, plus the cold_start flag for splash URLs.
        if (postUrl != null) {
            for (String url : postUrl) {
                if (isSplash) {
                    // cold_start comes before the AdValue parameters, e.g.
                    // "track?id=7&cold_start=0&precision_type=...&precision_value=...&currency_code=...".
                    if (AdSplashDataManager.getSColdStart()) {
                        url = url + "&cold_start=1";
                    } else {
                        url = url + "&cold_start=0";
                    }
                }
                if (adValue != null) {
                    url = url + "&precision_type=" + adValue.getPrecisionType() + "&precision_value=" + adValue.getValueMicros() + "&currency_code=" + adValue.getCurrencyCode();
                    postSplashUrl(url);
                } else {
                    postSplashUrl(url);
                }

            }
        }
    }

    /**
     * 获取 splash 广告数据
     */
    public static void getSplashData(int coldBoot, StringHttpResponseHandler handler) {
        // The splash endpoint is the service loader's host plus a fixed path. It is read fresh on
        // each call, so a host change takes effect on the next request.
        String httpUrl = RouterUtils.getIAdsServiceLoader().getHttpHost() + "/blued/splash/v2";
        // Every fetch method starts from this base map and adds keys to it; keys added later
        // overwrite same-named base keys.
        Map<String, String> getParams = BluedHttpTools.buildBaseParams();
        // The value is upper-cased and then checked against a whitelist, so "4g" is sent as "4G",
        // "wifi" as "WIFI", and anything else, e.g. "5G" or an empty type, as "UNKNOWN".
        String conn_type = AdToolUtils.getNetworkType().toUpperCase();
        if (!(conn_type.equalsIgnoreCase("2G") || conn_type.equalsIgnoreCase("3G") || conn_type.equalsIgnoreCase("4G") || conn_type.equalsIgnoreCase("wifi"))) {
            conn_type = "unknown".toUpperCase();
        }
        getParams.put("conn_type", conn_type);
        // This must run before the sMcc and sMnc reads below, because those are static fields this
        // call fills in.
        AdToolUtils.initMccMnc();
        // mcc and mnc are each left out when null, never sent as empty strings, and each is
        // checked on its own.
        if (AdToolUtils.sMcc != null) {
            getParams.put("mcc", AdToolUtils.sMcc);
        }
        if (AdToolUtils.sMnc != null) {
            getParams.put("mnc", AdToolUtils.sMnc);
        }

        // This fills sTotalMem before it is read. The key is sent only for a positive value, so 0
        // (memory not known) leaves ram out.
        AdToolUtils.initMemory();
        if (AdToolUtils.sTotalMem > 0) {
            getParams.put("ram", "" + AdToolUtils.sTotalMem);
        }
        // sys_bit is always present: "64" when AdToolUtils reports a 64-bit system, otherwise
        // "32".
        if (AdToolUtils.isSystem64Bit()) {
            getParams.put("sys_bit", "64");
        } else {
            getParams.put("sys_bit", "32");
        }

        // The shared static Pangle mediation flag is sent as "1" or "0"; the key is always
        // present.
        if (AdToolUtils.sPangleMediationWorkable) {
            getParams.put("is_pangle_workable", "1");
        } else {
            getParams.put("is_pangle_workable", "0");
        }
        // The caller's int is sent as a decimal string, e.g. 1 becomes "1". This key and conn_type
        // are sent only by the splash fetch.
        getParams.put("coldboot", "" + coldBoot);
        // The provider mediation from the AdInitManager singleton is read per request, so a change
        // there affects the next fetch.
        getParams.put("mediation", AdInitManager.get().getProviderMediation());
        // Fetches always build the logged-in header (true), whatever the login state, unlike
        // postSplashUrl. The response goes to the caller's handler.
        HttpManager.get(httpUrl, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(getParams)
                .execute();
    }

    /**
     * 首页 banner 广告
     */
    public static void getNearbyTopBannerAds(StringHttpResponseHandler handler, String from) {
        // Home banner request. It sends the same device keys as the splash fetch except conn_type
        // and coldboot, plus an optional from.
        String httpUrl = RouterUtils.getIAdsServiceLoader().getHttpHost() + "/blued/adms/banner/home";
        Map<String, String> getParams = BluedHttpTools.buildBaseParams();
        AdToolUtils.initMccMnc();
        if (AdToolUtils.sMcc != null) {
            getParams.put("mcc", AdToolUtils.sMcc);
        }
        if (AdToolUtils.sMnc != null) {
            getParams.put("mnc", AdToolUtils.sMnc);
        }

        AdToolUtils.initMemory();
        if (AdToolUtils.sTotalMem > 0) {
            getParams.put("ram", "" + AdToolUtils.sTotalMem);
        }
        if (AdToolUtils.isSystem64Bit()) {
            getParams.put("sys_bit", "64");
        } else {
            getParams.put("sys_bit", "32");
        }
        // from is added only when non-null; an empty string is still sent.
        if (from != null) {
            getParams.put("from", from);
        }
        getParams.put("mediation", AdInitManager.get().getProviderMediation());
        if (AdToolUtils.sPangleMediationWorkable) {
            getParams.put("is_pangle_workable", "1");
        } else {
            getParams.put("is_pangle_workable", "0");
        }
        HttpManager.get(httpUrl, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(getParams)
                .execute();

    }

    /**
     * 直播顶部广告
     */
    public static void getLiveTopBannerAds(StringHttpResponseHandler handler) {
        // Live top-banner request, with the same device and mediation keys as the home banner but
        // no from key.
        String httpUrl = RouterUtils.getIAdsServiceLoader().getHttpHost() + "/blued/adms/banner/live/top";
        final Map<String, String> getParams = BluedHttpTools.buildBaseParams();
        AdToolUtils.initMccMnc();
        if (AdToolUtils.sMcc != null) {
            getParams.put("mcc", AdToolUtils.sMcc);
        }
        if (AdToolUtils.sMnc != null) {
            getParams.put("mnc", AdToolUtils.sMnc);
        }
        AdToolUtils.initMemory();
        if (AdToolUtils.sTotalMem > 0) {
            getParams.put("ram", "" + AdToolUtils.sTotalMem);
        }

        if (AdToolUtils.isSystem64Bit()) {
            getParams.put("sys_bit", "64");
        } else {
            getParams.put("sys_bit", "32");
        }
        if (AdToolUtils.sPangleMediationWorkable) {
            getParams.put("is_pangle_workable", "1");
        } else {
            getParams.put("is_pangle_workable", "0");
        }
        getParams.put("mediation", AdInitManager.get().getProviderMediation());
        HttpManager.get(httpUrl, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(getParams)
                .execute();
    }

    /**
     * 列表 banner 广告
     */
    public static void getNearbyBannerAds(StringHttpResponseHandler handler, String from, String longitude, String latitude) {
        // List banner request. from, longitude and latitude are put without null checks, unlike
        // the optional keys in the other fetches, so whatever the caller passes goes into the map.
        String listUrl = RouterUtils.getIAdsServiceLoader().getHttpHost() + "/blued/ads/list_banner";
        Map<String, String> getParams = BluedHttpTools.buildBaseParams();
        getParams.put("from", from);
        getParams.put("longitude", longitude);
        getParams.put("latitude", latitude);
        // The same init-then-read order holds here: initMccMnc and initMemory must run before the
        // statics are read.
        AdToolUtils.initMccMnc();
        if (AdToolUtils.sMcc != null) {
            getParams.put("mcc", AdToolUtils.sMcc);
        }
        if (AdToolUtils.sMnc != null) {
            getParams.put("mnc", AdToolUtils.sMnc);
        }

        AdToolUtils.initMemory();
        if (AdToolUtils.sTotalMem > 0) {
            getParams.put("ram", "" + AdToolUtils.sTotalMem);
        }
        if (AdToolUtils.isSystem64Bit()) {
            getParams.put("sys_bit", "64");
        } else {
            getParams.put("sys_bit", "32");
        }
        if (AdToolUtils.sPangleMediationWorkable) {
            getParams.put("is_pangle_workable", "1");
        } else {
            getParams.put("is_pangle_workable", "0");
        }
        getParams.put("mediation", AdInitManager.get().getProviderMediation());
        HttpManager.get(listUrl, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(getParams)
                .execute();
    }

    /**
     * 获取Splash直跳url
     */
    public static void getSplashUrl(BluedUIHttpResponse<?> handler, String url) {
        // Same placeholder fill, log and login-based header choice as postSplashUrl(String),
        // except that the response reaches the given handler. Null or empty URLs are again ignored
        // without a callback.
        if (!StringUtils.isEmpty(url)) {
            if (url.contains("__CONN_TYPE__")) {
                String conn_type = AdToolUtils.getNetworkType();
                url = url.replace("__CONN_TYPE__", conn_type);
            }
            AdLogUtils.d(logTag, "postUrl:" + url);
            boolean isLogin = RouterUtils.getIAdsServiceLoader().isLogin();
            if (isLogin) {
                HttpManager.get(url, handler)
                        .addHeader(BluedHttpTools.buildBaseHeader(true))
                        .execute();
            } else {
                HttpManager.get(url, handler)
                        .addHeader(BluedHttpTools.buildBaseHeader(false))
                        .execute();
            }
        }
    }

    /**
     * 个人主页 banner 广告
     */
    public static void getProfileBannerAds(StringHttpResponseHandler handler, String targetUid) {
        // Profile banner request. target_uid is added to the params map only when non-null.
        String httpUrl = RouterUtils.getIAdsServiceLoader().getHttpHost() + "/blued/adms/banner/user_index";
        Map<String, String> getParams = BluedHttpTools.buildBaseParams();

        AdToolUtils.initMccMnc();
        if (AdToolUtils.sMcc != null) {
            getParams.put("mcc", AdToolUtils.sMcc);
        }
        if (AdToolUtils.sMnc != null) {
            getParams.put("mnc", AdToolUtils.sMnc);
        }

        AdToolUtils.initMemory();
        if (AdToolUtils.sTotalMem > 0) {
            getParams.put("ram", "" + AdToolUtils.sTotalMem);
        }
        if (AdToolUtils.isSystem64Bit()) {
            getParams.put("sys_bit", "64");
        } else {
            getParams.put("sys_bit", "32");
        }
        if (AdToolUtils.sPangleMediationWorkable) {
            getParams.put("is_pangle_workable", "1");
        } else {
            getParams.put("is_pangle_workable", "0");
        }
        if (targetUid != null) {
            getParams.put("target_uid", targetUid);
        }

        getParams.put("mediation", AdInitManager.get().getProviderMediation());
        HttpManager.get(httpUrl, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(getParams)
                .execute();
    }

    /**
     * 个人主页广告
     */
    public static void getPersonProfileAds(BluedUIHttpResponse<?> handler, String targetUid) {
        // Profile ad request. Unlike the banner variant, target_uid is carried in the URL itself.
        String httpUrl = RouterUtils.getIAdsServiceLoader().getHttpHost() + "/blued/adms/user";
        // TextUtils.isEmpty skips both null and "" here, so "123" gives
        // ".../blued/adms/user?target_uid=123", while null leaves the bare path. The value is
        // joined as it stands.
        if (!TextUtils.isEmpty(targetUid)) {
            httpUrl = httpUrl + "?target_uid=" + targetUid;
        }
        Map<String, String> getParams = BluedHttpTools.buildBaseParams();

        AdToolUtils.initMccMnc();
        if (AdToolUtils.sMcc != null) {
            getParams.put("mcc", AdToolUtils.sMcc);
        }
        if (AdToolUtils.sMnc != null) {
            getParams.put("mnc", AdToolUtils.sMnc);
        }

        AdToolUtils.initMemory();
        if (AdToolUtils.sTotalMem > 0) {
            getParams.put("ram", "" + AdToolUtils.sTotalMem);
        }
        if (AdToolUtils.isSystem64Bit()) {
            getParams.put("sys_bit", "64");
        } else {
            getParams.put("sys_bit", "32");
        }
        if (AdToolUtils.sPangleMediationWorkable) {
            getParams.put("is_pangle_workable", "1");
        } else {
            getParams.put("is_pangle_workable", "0");
        }
        getParams.put("mediation", AdInitManager.get().getProviderMediation());
        // The log shows the URL with any target_uid, but without the params map, which
        // addRequestParams adds below.
        AdLogUtils.d(logTag, "getPersonProfileAds() | httpUrl:" + httpUrl);
        HttpManager.get(httpUrl, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(getParams)
                .execute();
    }

    /**
     * 插屏广告
     */
    public static void getInterstitialAds(BluedUIHttpResponse<?> handler, int previewType, String targetUid) {
        String httpUrl = RouterUtils.getIAdsServiceLoader().getHttpHost() + "/blued/adms/interstitial/common";
        Map<String, String> getParams = BluedHttpTools.buildBaseParams();
        // previewType picks the from value: 5 gives "userindex" plus target_uid when non-null, 6
        // gives "message", and any other number, e.g. 0, gives "pre". target_uid is ignored
        // outside case 5.
        if (previewType == 5) {
            getParams.put("from", "userindex");
            if (targetUid != null) {
                getParams.put("target_uid", targetUid);
            }
        } else if (previewType == 6) {
            getParams.put("from", "message");
        } else {
            getParams.put("from", "pre");
        }


        // After from is chosen, the same device keys as every other fetch are added, in the same
        // init-then-read order.
        AdToolUtils.initMccMnc();
        if (AdToolUtils.sMcc != null) {
            getParams.put("mcc", AdToolUtils.sMcc);
        }
        if (AdToolUtils.sMnc != null) {
            getParams.put("mnc", AdToolUtils.sMnc);
        }

        AdToolUtils.initMemory();
        if (AdToolUtils.sTotalMem > 0) {
            getParams.put("ram", "" + AdToolUtils.sTotalMem);
        }
        if (AdToolUtils.isSystem64Bit()) {
            getParams.put("sys_bit", "64");
        } else {
            getParams.put("sys_bit", "32");
        }
        if (AdToolUtils.sPangleMediationWorkable) {
            getParams.put("is_pangle_workable", "1");
        } else {
            getParams.put("is_pangle_workable", "0");
        }
        getParams.put("mediation", AdInitManager.get().getProviderMediation());
        AdLogUtils.d(logTag, "getPersonProfileAds() | httpUrl:" + httpUrl);
        HttpManager.get(httpUrl, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(getParams)
                .execute();
    }

    /**
     * 消息页访问计数上报
     */
    public static void sendRecordVisitMsgPage(BluedUIHttpResponse<?> handler) {
        // Message-page visit count. It is the only POST in this class and sends no params map,
        // only the logged-in base header.
        String url = RouterUtils.getIAdsServiceLoader().getHttpHost() + "/blued/adms/interstitial/message/incr";
        AdLogUtils.d(logTag, "sendRecordVisitMsgPage() | httpUrl:" + url);
        HttpManager.post(url, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * 消息流插屏广告
     */
    public static void getMsgListAds(BluedUIHttpResponse<?> handler) {
        // Message-stream interstitial request. The URL is logged before the params are built, so
        // the log never shows them.
        String httpUrl = RouterUtils.getIAdsServiceLoader().getHttpHost() + "/blued/adms/interstitial/message";
        AdLogUtils.d(logTag, "getMsgListAds() | httpUrl:" + httpUrl);
        Map<String, String> getParams = BluedHttpTools.buildBaseParams();

        AdToolUtils.initMccMnc();
        if (AdToolUtils.sMcc != null) {
            getParams.put("mcc", AdToolUtils.sMcc);
        }
        if (AdToolUtils.sMnc != null) {
            getParams.put("mnc", AdToolUtils.sMnc);
        }

        AdToolUtils.initMemory();
        if (AdToolUtils.sTotalMem > 0) {
            getParams.put("ram", "" + AdToolUtils.sTotalMem);
        }
        if (AdToolUtils.isSystem64Bit()) {
            getParams.put("sys_bit", "64");
        } else {
            getParams.put("sys_bit", "32");
        }
        if (AdToolUtils.sPangleMediationWorkable) {
            getParams.put("is_pangle_workable", "1");
        } else {
            getParams.put("is_pangle_workable", "0");
        }
        getParams.put("mediation", AdInitManager.get().getProviderMediation());
        // As in every fetch method here, addHeader comes before addRequestParams in the chain, and
        // execute() sends the request.
        HttpManager.get(httpUrl, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(getParams)
                .execute();
    }

    /**
     * 消息流 banner
     */
    public static void getMsgNativeBannerAds(StringHttpResponseHandler handler) {
        // Message-stream banner request, with the standard device and mediation keys and no
        // caller-supplied parameters.
        String httpUrl = RouterUtils.getIAdsServiceLoader().getHttpHost() + "/blued/adms/banner/message";
        Map<String, String> getParams = BluedHttpTools.buildBaseParams();

        AdToolUtils.initMccMnc();
        if (AdToolUtils.sMcc != null) {
            getParams.put("mcc", AdToolUtils.sMcc);
        }
        if (AdToolUtils.sMnc != null) {
            getParams.put("mnc", AdToolUtils.sMnc);
        }

        AdToolUtils.initMemory();
        if (AdToolUtils.sTotalMem > 0) {
            getParams.put("ram", "" + AdToolUtils.sTotalMem);
        }
        if (AdToolUtils.isSystem64Bit()) {
            getParams.put("sys_bit", "64");
        } else {
            getParams.put("sys_bit", "32");
        }
        if (AdToolUtils.sPangleMediationWorkable) {
            getParams.put("is_pangle_workable", "1");
        } else {
            getParams.put("is_pangle_workable", "0");
        }
        getParams.put("mediation", AdInitManager.get().getProviderMediation());
        HttpManager.get(httpUrl, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(getParams)
                .execute();
    }

    /**
     * 开屏插屏广告
     */
    public static void getSplashInterstitialAds(BluedUIHttpResponse<?> handler) {
        // Splash interstitial request. It is separate from getSplashData and sends neither
        // conn_type nor coldboot.
        String httpUrl = RouterUtils.getIAdsServiceLoader().getHttpHost() + "/blued/adms/splash/interstitial";
        Map<String, String> getParams = BluedHttpTools.buildBaseParams();

        AdToolUtils.initMccMnc();
        if (AdToolUtils.sMcc != null) {
            getParams.put("mcc", AdToolUtils.sMcc);
        }
        if (AdToolUtils.sMnc != null) {
            getParams.put("mnc", AdToolUtils.sMnc);
        }

        AdToolUtils.initMemory();
        if (AdToolUtils.sTotalMem > 0) {
            getParams.put("ram", "" + AdToolUtils.sTotalMem);
        }
        if (AdToolUtils.isSystem64Bit()) {
            getParams.put("sys_bit", "64");
        } else {
            getParams.put("sys_bit", "32");
        }
        if (AdToolUtils.sPangleMediationWorkable) {
            getParams.put("is_pangle_workable", "1");
        } else {
            getParams.put("is_pangle_workable", "0");
        }
        getParams.put("mediation", AdInitManager.get().getProviderMediation());
        AdLogUtils.d(logTag, "getSplashInterstitialAds() | httpUrl:" + httpUrl);
        HttpManager.get(httpUrl, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(getParams)
                .execute();
    }

    /**
     * 通用激励广告
     */
    public static void getCommonRewardAds(StringHttpResponseHandler handler) {
        // Common rewarded-ad request. The rewarded fetches below differ only in the path they
        // append to the host.
        String url = RouterUtils.getIAdsServiceLoader().getHttpHost() + "/blued/adms/rewarded/common";
        Map<String, String> getParams = BluedHttpTools.buildBaseParams();
        AdToolUtils.initMccMnc();
        // mcc and mnc are optional, as in every fetch, so a device without either still gets a
        // valid request.
        if (AdToolUtils.sMcc != null) {
            getParams.put("mcc", AdToolUtils.sMcc);
        }
        if (AdToolUtils.sMnc != null) {
            getParams.put("mnc", AdToolUtils.sMnc);
        }

        AdToolUtils.initMemory();
        if (AdToolUtils.sTotalMem > 0) {
            getParams.put("ram", "" + AdToolUtils.sTotalMem);
        }
        if (AdToolUtils.isSystem64Bit()) {
            getParams.put("sys_bit", "64");
        } else {
            getParams.put("sys_bit", "32");
        }
        if (AdToolUtils.sPangleMediationWorkable) {
            getParams.put("is_pangle_workable", "1");
        } else {
            getParams.put("is_pangle_workable", "0");
        }
        getParams.put("mediation", AdInitManager.get().getProviderMediation());
        HttpManager.get(url, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(getParams)
                .execute();
    }

    /**
     * 访客激励广告
     */
    public static void getVisitorRewardAds(StringHttpResponseHandler handler) {
        // Rewarded-ad request for the visitors path, with the standard key set.
        String url = RouterUtils.getIAdsServiceLoader().getHttpHost() + "/blued/adms/rewarded/visitors";
        Map<String, String> getParams = BluedHttpTools.buildBaseParams();
        AdToolUtils.initMccMnc();
        if (AdToolUtils.sMcc != null) {
            getParams.put("mcc", AdToolUtils.sMcc);
        }
        if (AdToolUtils.sMnc != null) {
            getParams.put("mnc", AdToolUtils.sMnc);
        }

        AdToolUtils.initMemory();
        if (AdToolUtils.sTotalMem > 0) {
            getParams.put("ram", "" + AdToolUtils.sTotalMem);
        }
        if (AdToolUtils.isSystem64Bit()) {
            getParams.put("sys_bit", "64");
        } else {
            getParams.put("sys_bit", "32");
        }
        if (AdToolUtils.sPangleMediationWorkable) {
            getParams.put("is_pangle_workable", "1");
        } else {
            getParams.put("is_pangle_workable", "0");
        }
        getParams.put("mediation", AdInitManager.get().getProviderMediation());
        HttpManager.get(url, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(getParams)
                .execute();

    }

    /**
     * 消息闪照激励广告
     */
    public static void getMsgPhotoRewardAds(StringHttpResponseHandler handler) {
        // Rewarded-ad request for the once_photo path, with the standard key set.
        String url = RouterUtils.getIAdsServiceLoader().getHttpHost() + "/blued/adms/rewarded/once_photo";
        Map<String, String> getParams = BluedHttpTools.buildBaseParams();
        AdToolUtils.initMccMnc();
        if (AdToolUtils.sMcc != null) {
            getParams.put("mcc", AdToolUtils.sMcc);
        }
        if (AdToolUtils.sMnc != null) {
            getParams.put("mnc", AdToolUtils.sMnc);
        }

        AdToolUtils.initMemory();
        if (AdToolUtils.sTotalMem > 0) {
            getParams.put("ram", "" + AdToolUtils.sTotalMem);
        }
        if (AdToolUtils.isSystem64Bit()) {
            getParams.put("sys_bit", "64");
        } else {
            getParams.put("sys_bit", "32");
        }
        if (AdToolUtils.sPangleMediationWorkable) {
            getParams.put("is_pangle_workable", "1");
        } else {
            getParams.put("is_pangle_workable", "0");
        }
        getParams.put("mediation", AdInitManager.get().getProviderMediation());
        HttpManager.get(url, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(getParams)
                .execute();

    }

    /**
     * vip 激励广告
     */
    public static void getVipRewardAds(StringHttpResponseHandler handler) {
        // Rewarded-ad request for the vipbuy path, with the standard key set.
        String url = RouterUtils.getIAdsServiceLoader().getHttpHost() + "/blued/adms/rewarded/vipbuy";
        Map<String, String> getParams = BluedHttpTools.buildBaseParams();
        AdToolUtils.initMccMnc();
        if (AdToolUtils.sMcc != null) {
            getParams.put("mcc", AdToolUtils.sMcc);
        }
        if (AdToolUtils.sMnc != null) {
            getParams.put("mnc", AdToolUtils.sMnc);
        }

        AdToolUtils.initMemory();
        if (AdToolUtils.sTotalMem > 0) {
            getParams.put("ram", "" + AdToolUtils.sTotalMem);
        }
        if (AdToolUtils.isSystem64Bit()) {
            getParams.put("sys_bit", "64");
        } else {
            getParams.put("sys_bit", "32");
        }
        if (AdToolUtils.sPangleMediationWorkable) {
            getParams.put("is_pangle_workable", "1");
        } else {
            getParams.put("is_pangle_workable", "0");
        }
        getParams.put("mediation", AdInitManager.get().getProviderMediation());
        HttpManager.get(url, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(getParams)
                .execute();

    }

    /**
     * Rewarded-ad request for the family_task path. Like the other rewarded fetches, it sends only
     * base params, device keys, the Pangle flag and mediation.
     */
    public static void getFamilyRewardAds(StringHttpResponseHandler handler) {
        String url = RouterUtils.getIAdsServiceLoader().getHttpHost() + "/blued/adms/rewarded/family_task";
        Map<String, String> getParams = BluedHttpTools.buildBaseParams();
        AdToolUtils.initMccMnc();
        if (AdToolUtils.sMcc != null) {
            getParams.put("mcc", AdToolUtils.sMcc);
        }
        if (AdToolUtils.sMnc != null) {
            getParams.put("mnc", AdToolUtils.sMnc);
        }

        AdToolUtils.initMemory();
        if (AdToolUtils.sTotalMem > 0) {
            getParams.put("ram", "" + AdToolUtils.sTotalMem);
        }
        if (AdToolUtils.isSystem64Bit()) {
            getParams.put("sys_bit", "64");
        } else {
            getParams.put("sys_bit", "32");
        }
        if (AdToolUtils.sPangleMediationWorkable) {
            getParams.put("is_pangle_workable", "1");
        } else {
            getParams.put("is_pangle_workable", "0");
        }
        // mediation is always sent and is put last, so it overwrites any same-named key from the
        // base params.
        getParams.put("mediation", AdInitManager.get().getProviderMediation());
        HttpManager.get(url, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(getParams)
                .execute();
    }

}
