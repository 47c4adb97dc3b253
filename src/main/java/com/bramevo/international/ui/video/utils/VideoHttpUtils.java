package com.bramevo.international.ui.video.utils;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.international.http.BluedHttpUrl;

import java.util.Map;

/**
 * Requests of the video call purchases: the products for sale (free-call cards, product 0, or
 * call times, product 1) from the store, from Brivetor or for beans, a card bought with beans, and
 * the calls the user has left.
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

    /** The free-call cards sold for beans. */
    public static void getBeansPriceList(BluedUIHttpResponse<?> handler, IRequestHost requestHost) {
        HttpManager.get(priceList("beans", 0), handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    /** Buys the free-call card of id with beans; from: where the user came from. */
    public static void buyFreelyCardWithBeans(BluedUIHttpResponse<?> handler, String id, String from, IRequestHost requestHost) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("id", id);
        params.put("from", from == null ? "" : from);
        HttpManager.post(BluedHttpUrl.getHttpsHostPay() + "/pay/videocall/freely_card/beans", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    public static void getVideoTimes(BluedUIHttpResponse<?> handler, IRequestHost requestHost) {
        HttpManager.get(BluedHttpUrl.getHttpsHostPay() + "/pay/videocall/times", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }
}
