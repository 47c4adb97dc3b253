/*
 * Pages through a group's members 20 at a time into members, sending the extra and then the full
 * list on every answer. The sort fields activation and distance are read when a request is built,
 * so a caller sets them before calling onFetchData. onFetchData restarts from page 1, and the list
 * is cleared when that answer arrives.
 */
package com.bramevo.international.ui.group_vip.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.http.BluedHttpUrl
import com.bramevo.international.ui.group_vip.model.GroupExtra
import com.bramevo.international.ui.group_vip.model.VipGroupMember

/**
 * The members of a group ("group_id"), page by page as "group_user_data" (the whole list so far),
 * sorted by activity or distance (0 none, 1 ascending, 2 descending); the answer's extra (member
 * count and limit) as "group_extra".
 */
class VipGroupChatUserAtPresenter : MvpPresenter() {

    var groupId = ""
    var activation = 0
    var distance = 0

    private var page = 1
    private val members = ArrayList<VipGroupMember>()

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        groupId = fragmentArguments?.getString("group_id") ?: ""
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        page = 1
        load(fetchDataListener)
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener?) {
        page++
        load(fetchDataListener)
    }

    private fun load(listener: IFetchDataListener?) {
        // This is fixed at build time, so the clear and the rollback in the callback follow this
        // request's page.
        val first = page == 1
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups/" + groupId + "/members",
            object : BluedUIHttpResponse<BluedEntity<VipGroupMember, GroupExtra>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntity<VipGroupMember, GroupExtra>?) {
                    if (first) members.clear()
                    entity?.data?.let { members.addAll(it) }
                    val extra = entity?.extra
                    // More pages exist while fewer members are held than the extra's total. With a
                    // total of 45, members holds 40 after page 2, so more is true; it holds 45
                    // after page 3, so more is false. No extra means no more pages.
                    listener?.onMoreData(extra != null && members.size < extra.total)
                    if (extra != null) setDataToUI("group_extra", extra)
                    setDataToUI("group_user_data", ArrayList(members))
                }

                override fun onUIFinish(success: Boolean) {
                    super.onUIFinish(success)
                    // A failed later page steps page back, so load more retries it.
                    if (!success && !first) page--
                    listener?.onEndFetch(success)
                }
            }, requestHost)
            .addRequestParams(mapOf("page" to page.toString(), "size" to "20",
                "activation" to activation.toString(), "distance" to distance.toString()))
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }
}
