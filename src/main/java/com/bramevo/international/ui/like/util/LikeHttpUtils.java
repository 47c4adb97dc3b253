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
    public static void getBrivetorPriceList(BluedUIHttpResponse response) {
        HttpManager.get(BluedHttpUrl.getHttpsHostPay() + "/pay/config/like?type=brivetor", response, (IRequestHost) null).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    public static void getGooglePriceList(BluedUIHttpResponse response) {
        HttpManager.get(BluedHttpUrl.getHttpsHostPay() + "/pay/config/like?type=google", response, (IRequestHost) null).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    /**
     * uid is the user id placed in the path; it is not encoded, so it must already be path-safe.
     */
    public static void getSuperLikesNum(BluedUIHttpResponse response, String uid, IRequestHost iRequestHost) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + uid + "/super_like/like_sent", response, iRequestHost).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    /**
     * uid is the sending user and targetUid the target; both go in the JSON body along with the base
     * params.
     */
    public static void toSendLike(BluedUIHttpResponse response, String uid, String targetUid, IRequestHost iRequestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("uid", uid);
        params.put("target_uid", targetUid);
        HttpManager.post(BluedHttpUrl.getHttpsHostPay() + "/pay/like/consume", response, iRequestHost).addHeader(BluedHttpTools.buildBaseHeader(true)).setJsonBody(BluedHttpTools.paramsToJson(params)).execute();
    }
}
