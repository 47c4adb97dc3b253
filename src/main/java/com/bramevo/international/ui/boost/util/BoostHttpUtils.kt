package com.bramevo.international.ui.boost.util

import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.international.http.BluedHttpUrl
import com.bramevo.international.user.UserInfo

/** The boost requests: the user's boosts, starting one, the free trial, and the boost prices. */
object BoostHttpUtils {

    @JvmStatic
    fun getBoostStatus(response: BluedUIHttpResponse<*>, requestHost: IRequestHost?) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId() + "/boost", response, requestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true)).execute()
    }

    /**
     * The users recommended to a boosting user, shown on the boost views of nearby and messages and
     * on the boost page's list, which asks for them a page of size at a time.
     */
    @JvmStatic
    @JvmOverloads
    fun getBoostRecommendUsers(response: BluedUIHttpResponse<*>, requestHost: IRequestHost?, page: Int = 1, size: Int = 20) {
        val params = BluedHttpTools.buildBaseParams()
        params["page"] = page.toString()
        params["size"] = size.toString()
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId() + "/boost/recommend", response, requestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .addRequestParams(params).execute()
    }

    /** Starts one boost; with isSuper a super boost, and showInTopBar asks to be shown on nearby's top bar. */
    @JvmStatic
    fun startBoost(response: BluedUIHttpResponse<*>, isSuper: Boolean, showInTopBar: Boolean, from: Int, requestHost: IRequestHost?) {
        val params = BluedHttpTools.buildBaseParams()
        params["type"] = if (isSuper) "super" else "normal"
        params["is_top"] = if (showInTopBar) "1" else "0"
        params["from"] = from.toString()
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId() + "/boost", response, requestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params)).execute()
    }

    /** Tells the server the free-boost offer was answered, so it is not offered again. */
    @JvmStatic
    fun postFreeBoostTimes(response: BluedUIHttpResponse<*>? = null, fragmentActive: IRequestHost? = null) {
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId() + "/boost/free", response, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(BluedHttpTools.buildBaseParams())).execute()
    }

    @JvmStatic
    fun getGooglePriceList(response: BluedUIHttpResponse<*>) {
        HttpManager.get(BluedHttpUrl.getHttpsHostPay() + "/pay/config/boost?type=google", response, null)
            .addHeader(BluedHttpTools.buildBaseHeader(true)).execute()
    }

    @JvmStatic
    fun getBrivetorPriceList(response: BluedUIHttpResponse<*>) {
        HttpManager.get(BluedHttpUrl.getHttpsHostPay() + "/pay/config/boost?type=brivetor", response, null)
            .addHeader(BluedHttpTools.buildBaseHeader(true)).execute()
    }

    /** The boost packages sold for beans. */
    @JvmStatic
    fun getBeansPriceList(response: BluedUIHttpResponse<*>, requestHost: IRequestHost?) {
        HttpManager.get(BluedHttpUrl.getHttpsHostPay() + "/pay/config/boost?type=beans", response, requestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true)).execute()
    }

    /** Buys the package productId with beans; from is the page that opened the shop. */
    @JvmStatic
    fun buyWithBeans(response: BluedUIHttpResponse<*>, productId: String, from: Int, detail: String?, requestHost: IRequestHost?) {
        val params = BluedHttpTools.buildBaseParams()
        params["product_id"] = productId
        params["from"] = from.toString()
        if (!detail.isNullOrEmpty()) params["detail"] = detail
        HttpManager.post(BluedHttpUrl.getHttpsHostPay() + "/pay/beans/boost", response, requestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params)).execute()
    }
}
