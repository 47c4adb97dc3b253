/*
 * Runs a keyword group search through GroupHttpUtils.getGroupListbyLocation, with the device's
 * longitude and latitude from LocationService and 20 results per page. setSearchKeyWord must come
 * before onFetchData, since load reads keyword when it builds the request. Results from all loaded
 * pages collect in groups and are resent whole.
 */
package com.bramevo.international.ui.group_vip.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.location.LocationService
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.group.model.BluedGroupLists
import com.bramevo.international.ui.group.util.GroupHttpUtils

/**
 * Groups found by name for the VIP group search (the group search by place, nearest first), page
 * by page: every page sends the whole list so far as "group_data", empty when nothing is found.
 */
class VipGroupChatSearchPresenter : MvpPresenter() {

    private var keyword = ""
    private var page = 1
    private val groups = ArrayList<BluedGroupLists>()

    /**
     * This only stores the keyword; no search starts until onFetchData.
     */
    fun setSearchKeyWord(keyword: String) {
        this.keyword = keyword
    }

    /** Nothing is asked for before the user searches. */
    override fun isNeedRefresh(): Boolean = false

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        page = 1
        load(fetchDataListener)
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener?) {
        page++
        load(fetchDataListener)
    }

    private fun load(listener: IFetchDataListener?) {
        // The page is captured so the callback clears for page 1 and steps back only for a later
        // page, whatever page holds by then.
        val requested = page
        GroupHttpUtils.getGroupListbyLocation(hostActivity, object :
            BluedUIHttpResponse<BluedEntityA<BluedGroupLists>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<BluedGroupLists>?) {
                if (requested == 1) groups.clear()
                entity?.data?.let { groups.addAll(it) }
                listener?.onDataFetch("group_data", ArrayList(groups))
                // A null entity counts as no more pages.
                listener?.onMoreData(entity?.hasMore() ?: false)
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                // This undoes the increment from onFetchMoreData, so the next load more asks for
                // the same page; for example, a failed page 3 leaves page at 2.
                if (requested > 1) page--
                return super.onUIFailure(errorCode, errorMessage)
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                listener?.onEndFetch(success)
            }
        }, "location", "$requested", "20", keyword, "", "distance",
            LocationService.getLongitude(), LocationService.getLatitude(), requestHost)
    }
}
