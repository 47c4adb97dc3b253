/*
 * Builds and sends the shadow feature's HTTP requests: the status fetch, the coordinate set, the
 * delete and two price-list queries. It also opens a shadow web page. Every request adds the base
 * header from BluedHttpTools and reports through the caller's BluedUIHttpResponse. Set and delete
 * go out as POST with an http_method_override query that names the intended method.
 */
package com.bramevo.international.ui.shadow.util;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.module.location.LocationService;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;

import java.util.Map;

public class ShadowHttpUtils {

    /**
     * 获取隐身信息
     */
    public static void getShadowData(BluedUIHttpResponse response, IRequestHost host) {
        String url = BluedHttpUrl.getHttpHost() + "/users/shadow";
        HttpManager.get(url, response, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * 设置经纬度
     */
    public static void setShadow(BluedUIHttpResponse response, double longitude, double latitude, IRequestHost host) {
        // The body combines the base params with the chosen coordinates and the device's current
        // position.
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        // Double.parseDouble throws if the location string is null or not numeric, so no request
        // is sent in that case.
        params.put("rel_longitude", Double.parseDouble(LocationService.getLongitude()));
        params.put("rel_latitude", Double.parseDouble(LocationService.getLatitude()));
        // Sent as a POST carrying http_method_override=PUT, with the params as a JSON body.
        String url = BluedHttpUrl.getHttpHost() + "/users/shadow?http_method_override=PUT";
        HttpManager.post(url, response, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * 删除隐身设置
     */
    public static void deleteShadow(BluedUIHttpResponse response, IRequestHost host) {
        String url = BluedHttpUrl.getHttpHost() + "/users/shadow?http_method_override=DELETE";
        // Sent with no body, only the header.
        HttpManager.post(url, response, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * 谷歌隐身价格列表
     */
    public static void getGooglePriceList(BluedUIHttpResponse response) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/config/shadow_privileges?type=google";
        // Both price-list queries pass a null host; only the type query value differs between
        // them.
        HttpManager.get(url, response, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * payssion隐身价格列表
     */
    public static void getBrivetorPriceList(BluedUIHttpResponse response) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/config/shadow_privileges?type=brivetor";
        HttpManager.get(url, response, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void showWebViewShadow(int fromLocateShadowBtn) {
        // Opens H5Url entry 37 in a web view, passing the caller's flag through.
        WebViewShowInfoFragment.show(AppInfo.getAppContext(), H5Url.get(37, fromLocateShadowBtn));
    }
}
