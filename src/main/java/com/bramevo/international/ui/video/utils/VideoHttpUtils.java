package com.bramevo.international.ui.video.utils;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.international.http.BluedHttpUrl;

/**
 * Requests of the video call purchases: the products for sale (free-call cards, product 0, or
 * call times, product 1) from the store or from Brivetor, and the calls the user has left.
 */
public class VideoHttpUtils {

    private static String priceList(String type, int product) {
        return BluedHttpUrl.getHttpsHostPay() + "/pay/config/videocall?type=" + type + "&product=" + product;
    }

    public static void getGooglePriceList(BluedUIHttpResponse<?> handler, int product, IRequestHost requestHost) {
        HttpManager.get(priceList("google", product), handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    /** times: the call-times products rather than the free-call cards. */
    public static void getBrivetorPriceList(BluedUIHttpResponse<?> handler, boolean times, IRequestHost requestHost) {
        HttpManager.get(priceList("brivetor", times ? 1 : 0), handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    public static void getVideoTimes(BluedUIHttpResponse<?> handler, IRequestHost requestHost) {
        HttpManager.get(BluedHttpUrl.getHttpsHostPay() + "/pay/videocall/times", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }
}
