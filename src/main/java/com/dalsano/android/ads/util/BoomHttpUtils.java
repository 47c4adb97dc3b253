/*
 * Sends the GET request for banner ad material. The URL joins the host from the routed
 * IBoomServiceLoader with a fixed path. The query starts from the framework's base parameters, and
 * the base headers are added before the request runs. The response and any failure go straight to
 * the caller's handler.
 */
package com.dalsano.android.ads.util;

import android.text.TextUtils;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.framework.http.BluedHttpTools;

import java.util.Map;

public class BoomHttpUtils {

    /**
     * 获取横幅广告
     * @param handler
     */
    public static void getBannerAds(StringHttpResponseHandler handler) {
        String url = RouterUtils.getBoomIServiceLoader().getHttpHost() + "/blued/adms/material/list_banner";

        String sellAppStr = SchemeUrlUtils.getInstallSellAppTypes();
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        // The ists parameter carries the comma-separated shopping app codes whose schemes resolve
        // on this device, and is sent only when at least one does.
        if (!TextUtils.isEmpty(sellAppStr)) {
            params.put("ists", sellAppStr);
        }
        HttpManager.get(url, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }
}
