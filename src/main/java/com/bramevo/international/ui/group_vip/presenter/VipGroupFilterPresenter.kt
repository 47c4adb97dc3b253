/*
 * Makes sure the label list from GroupFilterManager has content, then signals "finish" to the
 * page. When the list already holds labels, no request is made; otherwise the labels from
 * /groups/labels replace its contents.
 */
package com.bramevo.international.ui.group_vip.presenter

import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.http.BluedHttpUrl
import com.bramevo.international.ui.group_vip.manager.GroupFilterManager
import com.bramevo.international.ui.group_vip.model.VipGroupLabel

/**
 * Loads the topic categories into GroupFilterManager (once) and then tells the page "finish".
 */
class VipGroupFilterPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        val labels = GroupFilterManager.get().mGroupLabels
        // A non-empty list counts as loaded, and the fetch ends successfully right away.
        if (labels.isNotEmpty()) {
            setDataToUI("finish", null, false)
            fetchDataListener?.onEndFetch(true)
            return
        }
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups/labels",
            object : BluedUIHttpResponse<BluedEntityA<VipGroupLabel>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntityA<VipGroupLabel>?) {
                    // A null entity or data leaves the list as it is and sends no "finish", though
                    // onUIFinish still ends the fetch.
                    val data = entity?.data ?: return
                    // The list is cleared before adding, so it holds exactly this answer.
                    labels.clear()
                    labels.addAll(data)
                    setDataToUI("finish", null, false)
                }

                override fun onUIFinish(success: Boolean) {
                    super.onUIFinish(success)
                    fetchDataListener?.onEndFetch(success)
                }
            }, requestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }
}
