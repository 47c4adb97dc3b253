package com.bramevo.international.ui.like.util;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.international.http.BluedHttpUrl;

import java.util.Map;

/**
 * Static request helpers for the like and super-like features; each call is fired asynchronously
 * and its result goes to the given response handler.
 */
public class LikeHttpUtils {
    /**
     * Passes a null request host, so the request is not bound to any page's lifecycle.
     */
    public static void getBrivetorPriceList(BluedUIHttpResponse bluedUIHttpResponse) {
        HttpManager.get(BluedHttpUrl.getHttpsHostPay() + "/pay/config/like?type=brivetor", bluedUIHttpResponse, (IRequestHost) null).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    public static void getGooglePriceList(BluedUIHttpResponse bluedUIHttpResponse) {
        HttpManager.get(BluedHttpUrl.getHttpsHostPay() + "/pay/config/like?type=google", bluedUIHttpResponse, (IRequestHost) null).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    /**
     * str is the user id placed in the path; it is not encoded, so it must already be path-safe.
     */
    public static void getSuperLikesNum(BluedUIHttpResponse bluedUIHttpResponse, String str, IRequestHost iRequestHost) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + str + "/super_like/like_sent", bluedUIHttpResponse, iRequestHost).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    /**
     * str is the sending user and str2 the target; both go in the JSON body along with the base
     * params.
     */
    public static void toSendLike(BluedUIHttpResponse bluedUIHttpResponse, String str, String str2, IRequestHost iRequestHost) {
        Map<String, String> buildBaseParams = BluedHttpTools.buildBaseParams();
        buildBaseParams.put("uid", str);
        buildBaseParams.put("target_uid", str2);
        HttpManager.post(BluedHttpUrl.getHttpsHostPay() + "/pay/like/consume", bluedUIHttpResponse, iRequestHost).addHeader(BluedHttpTools.buildBaseHeader(true)).setJsonBody(BluedHttpTools.paramsToJson(buildBaseParams)).execute();
    }
}
