/*
 * Sends GET requests for rich-card data to paths under BluedHttpUrl.getHttpHost(). Each request
 * carries the header from buildBaseHeader(true). The caller's callback and request host are passed
 * straight to HttpManager, which runs the request at once.
 */
package com.bramevo.international.ui.rich.utils

import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.international.http.BluedHttpUrl

object RichHttpUtils {
    /**
     * 获取富豪卡信息
     */
    fun getRichInfo(ajaxCallBack: BluedUIHttpResponse<*>, fragmentActive: IRequestHost?) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/live/overseas/rich-card", ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true)).execute()
    }

    /**
     * 获取富豪说明页信息
     */
    fun getRichInfoDetail(ajaxCallBack: BluedUIHttpResponse<*>, fragmentActive: IRequestHost?) {
        // This is the same request as getRichInfo, but on the "/detail" sub-path. RichPresenter
        // calls this one.
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/live/overseas/rich-card/detail", ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true)).execute()
    }
}
