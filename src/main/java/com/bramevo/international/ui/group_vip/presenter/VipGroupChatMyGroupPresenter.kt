/*
 * Pages through the user's joined groups from NearbyHttpUtils.getPartyGroupList and keeps every
 * page in groups, so each answer can resend the full list. onFetchData restarts at page 1 and
 * onFetchMoreData moves one page on; a failed later page steps page back.
 */
package com.bramevo.international.ui.group_vip.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.group_vip.model.GroupExtra
import com.bramevo.international.ui.group_vip.model.VipGroupDetail
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils

/**
 * The groups the user is in (the party list of kind "my_group"), page by page. Every page sends
 * the whole list so far as "joined_group_data" (empty when the user is in no group) and the
 * answer's extra as "group_extra".
 */
class VipGroupChatMyGroupPresenter : MvpPresenter() {

    private var page = 1
    private val groups = ArrayList<VipGroupDetail>()

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        page = 1
        load(fetchDataListener)
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener?) {
        page++
        load(fetchDataListener)
    }

    private fun load(listener: IFetchDataListener?) {
        // The page number is captured at call time, so the callback clears or rolls back for the
        // page it asked for even if page has changed meanwhile.
        val requested = page
        NearbyHttpUtils.getPartyGroupList(object :
            BluedUIHttpResponse<BluedEntity<VipGroupDetail, GroupExtra>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntity<VipGroupDetail, GroupExtra>?) {
                if (requested == 1) groups.clear()
                entity?.data?.let { groups.addAll(it) }
                // A fresh ArrayList is sent, so later pages added to groups do not change a list
                // the UI already holds.
                listener?.onDataFetch("joined_group_data", ArrayList(groups))
                entity?.extra?.let { listener?.onDataFetch("group_extra", listOf(it)) }
                listener?.onMoreData(entity?.hasMore() ?: false)
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                // This undoes the increment from onFetchMoreData, so the next load asks for the
                // same page again; page 1 is never lowered.
                if (requested > 1) page--
                return super.onUIFailure(errorCode, errorMessage)
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                listener?.onEndFetch(success)
            }
        }, "my_group", requested, requestHost)
    }
}
