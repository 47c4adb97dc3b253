/*
 * Pages through one tab of party groups and keeps every group loaded so far. A refresh asks for
 * page 1 and clears the list when the answer comes back. A load-more raises the page first and
 * lowers it again if the request fails. applyJoinVipGroup finds a group in this list to send back
 * with its join result.
 */
package com.bramevo.international.ui.nearby.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.group_v1.util.Group1HttpUtils
import com.bramevo.international.ui.group_vip.model.GroupExtra
import com.bramevo.international.ui.group_vip.model.VipGroupDetail
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils
import com.bramevo.international.user.UserInfo

/**
 * One tab of party groups (the page's "from_where": "hot", "nearby" or "following"), page by page:
 * the list so far as "code_list_data", the answer's extra as "group_extra". Joining a group answers
 * "group_apply" (asked to join, settingType 1) or "group_directly" (joined, settingType 2).
 */
class NearbyPartyChildPresenter : MvpPresenter() {

    private var sortBy = "hot"
    private var page = 1
    private val groups = ArrayList<VipGroupDetail>()

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        // The default covers only a missing key; if the key holds null, the elvis operator still
        // gives "hot".
        sortBy = fragmentArguments?.getString("from_where", "hot") ?: "hot"
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        page = 1
        load(fetchDataListener)
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener?) {
        // The page is raised before the request, and onUIFailure lowers it again. For example, if
        // page 3 fails, the page goes back to 2, and the next load-more asks for 3 again.
        page++
        load(fetchDataListener)
    }

    private fun load(listener: IFetchDataListener?) {
        // The page number is captured here, so each answer is handled by the page it asked for,
        // even if page changes while the request is running.
        val requested = page
        NearbyHttpUtils.getPartyGroupList(object :
            BluedUIHttpResponse<BluedEntity<VipGroupDetail, GroupExtra>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntity<VipGroupDetail, GroupExtra>?) {
                // Only an answer for page 1 empties the list, so a failed refresh leaves the old
                // groups in place.
                if (requested == 1) groups.clear()
                entity?.data?.let { groups.addAll(it) }
                // The page gets a copy of the list, so later loads do not change a list it already
                // holds.
                listener?.onDataFetch("code_list_data", ArrayList(groups))
                entity?.extra?.let { listener?.onDataFetch("group_extra", listOf(it)) }
                // A null answer counts as having no more pages.
                listener?.onMoreData(entity?.hasMore() ?: false)
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                if (requested > 1) page--
                return super.onUIFailure(errorCode, errorMessage)
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                listener?.onEndFetch(success)
            }
        }, sortBy, requested, requestHost)
    }

    /** settingType 1 asks the group to let the user in, 2 joins at once. */
    fun applyJoinVipGroup(groupId: String, settingType: Int, requestHost: IRequestHost?) {
        // A group that is not in the loaded list still gets an object with only its id set, so the
        // result always carries a group.
        val group = groups.firstOrNull { it.group_id == groupId } ?: VipGroupDetail(group_id = groupId)
        val uids = arrayOf(UserInfo.getInstance().userId)
        val response = object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                setDataToUI(if (settingType == 2) "group_directly" else "group_apply", group, false)
            }
        }
        // Any settingType other than 2 takes the apply path, not only 1.
        if (settingType == 2) {
            Group1HttpUtils.joinGroup(response, groupId, uids, requestHost)
        } else {
            Group1HttpUtils.applyJoinGroup(response, groupId, uids, requestHost)
        }
    }
}
