/*
 * Pages through party groups of one sort, taken from the "from_where" argument, and keeps all
 * loaded groups in shown. onFetchData restarts at page 1 and onFetchMoreData advances it. Each
 * answer sends its extra first, then either the empty key or the full list, then whether more
 * pages exist.
 */
package com.bramevo.international.ui.group_vip.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.group_vip.model.GroupExtra
import com.bramevo.international.ui.group_vip.model.VipGroupDetail
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils

/**
 * The other groups page's list: the party groups of the sort mSortType ("from_where", "hot" when
 * not given), page by page. Each answer's extra goes out as "group_extra", then the whole list so
 * far as "group_data", or "empty_group_data" when there is none.
 */
class VipGroupChatOtherGroupSubPresenter : MvpPresenter() {

    var mSortType = "hot"
    private var page = 1
    private val shown = ArrayList<VipGroupDetail>()

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        // Only a present argument replaces the default sort. mSortType is public, so a later
        // change applies to the next request.
        fragmentArguments?.getString("from_where")?.let { mSortType = it }
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        page = 1
        request(fetchDataListener)
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener?) {
        page++
        request(fetchDataListener)
    }

    private fun request(listener: IFetchDataListener?) {
        // The page is captured so the callback clears on page 1 and rolls back to the page before
        // the one it asked for.
        val asked = page
        NearbyHttpUtils.getPartyGroupList(object :
            BluedUIHttpResponse<BluedEntity<VipGroupDetail, GroupExtra>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntity<VipGroupDetail, GroupExtra>?) {
                if (asked == 1) shown.clear()
                shown.addAll(entity?.data ?: emptyList())
                entity?.extra?.let { listener?.onDataFetch("group_extra", listOf(it)) }
                // This checks the list after merging. For example, a first page with no data sends
                // only "empty_group_data", while an empty later page still resends the earlier
                // groups under "group_data".
                if (shown.isEmpty()) {
                    listener?.onDataFetch("empty_group_data", emptyList<VipGroupDetail>())
                } else {
                    listener?.onDataFetch("group_data", ArrayList(shown))
                }
                listener?.onMoreData(entity?.hasMore() == true)
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                // This sets page to one less than the failed page, so the next load more asks for
                // that page again.
                if (asked > 1) page = asked - 1
                return super.onUIFailure(errorCode, errorMessage)
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                listener?.onEndFetch(success)
            }
        }, mSortType, asked, requestHost)
    }
}
