package com.bramevo.international.ui.beans.util;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.ui.beans.model.BeansPayPriceRich;
import com.bramevo.international.ui.vip.util.VipHttpUtils;

import java.util.List;

/** The requests of the beans shop: the packs on sale, and the rich scores of their prices. */
public class BeansHttpUtils {

    /** The store's beans packs (BeansPayPriceList). */
    public static void getGooglePriceList(BluedUIHttpResponse<?> response) {
        VipHttpUtils.getVipBeansData(response, null);
    }

    /** One score (BeansPayPriceRich) per price sent, in their order. */
    public static void getBeanRichList(BluedUIHttpResponse<?> response, List<BeansPayPriceRich> prices) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/pay/beans/rich";
        HttpManager.post(url, response, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(AppInfo.getGson().toJson(prices))
                .execute();
    }
}
