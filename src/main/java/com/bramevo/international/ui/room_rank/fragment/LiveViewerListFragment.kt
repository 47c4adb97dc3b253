/*
 * Shows a live room's audience in a pull-to-refresh list driven by LiveAudienceListPresenter. A
 * refresh starts on its own when the view is built, or when the user pulls; it switches paging off
 * and asks the presenter for new data. Results come back through showDataToUI, which drops
 * repeated entries before handing the list to the adapter. dismissDataLoading then stops the
 * refresh and load-more spinners. The show-tracking event goes out at most once, guarded by a flag
 * kept on the presenter.
 */
package com.bramevo.international.ui.room_rank.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.databinding.FragmentLiveViewerListBinding
import com.bramevo.international.ui.live.adapter.LiveAudienceListAdapter
import com.bramevo.international.ui.live.model.LiveAudienceModel
import com.bramevo.international.ui.live.presenter.LiveAudienceListPresenter
import com.bramevo.international.ui.room_rank.util.RoomRankTrackUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout

class LiveViewerListFragment : MvpFragment<LiveAudienceListPresenter, FragmentLiveViewerListBinding>() {

    /**
     * Stays null until onInitView builds it, so the safe calls in the load-more and loading
     * overrides do nothing before then.
     */
    var listAdapter: LiveAudienceListAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        mViewBinding?.apply {
            listAdapter = LiveAudienceListAdapter(fragmentActive)

            // Runs after listAdapter is assigned, so the adapter's own load-more is really
            // switched off; paging stays off until enableLoadMore is called.
            disableLoadMore()
            rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvList.setHasFixedSize(true)
            rvList.adapter = listAdapter
            listAdapter?.setOnLoadMoreListener({ requestMoreData() }, rvList)
            refreshView.setOnRefreshListener { requestRefresh(it) }
            // Starts a refresh after a 100 ms delay, which reaches the presenter through
            // requestRefresh.
            refreshView.autoRefresh(100)
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)

        // Results that arrive once the view is no longer active are dropped.
        if (isViewActive) {
            when (type) {
                "RESULT_CODE_LIVE_AUDIENCE_DATA" -> {
                    val hasData = if (dataList.isNotEmpty()) {
                        val voiceAudienceList = TypeUtils.cast<List<LiveAudienceModel>>(dataList)
                        // Drop entries repeating the same uid and privilege uid
                        val seenKeys = HashSet<Any>()
                        val uniqueAudience = ArrayList<LiveAudienceModel>()
                        voiceAudienceList.forEach {
                            // HashSet.add returns false for a key it already holds, so only the
                            // first entry for each uid-plus-privilege_uid string is kept and list
                            // order is preserved.
                            if (seenKeys.add("" + it.uid + it.privilege_uid)) {
                                uniqueAudience.add(it)
                            }
                        }
                        listAdapter?.setNewData(uniqueAudience)

                        uniqueAudience.isNotEmpty()
                    } else {
                        // An empty result clears the adapter, and hasData is reported as false.
                        listAdapter?.setNewData(null)

                        false
                    }

                    // The event is sent only when the presenter reports false, and the flag is set
                    // first so later results skip it; with a null presenter nothing is sent.
                    if (presenter?.isTrackRoomRankShow() == false) {
                        presenter?.setTrackRoomRankShow(true)
                        RoomRankTrackUtils.trackLiveRoomRankShow(
                            3,
                            2,
                            hasData
                        )
                    }
                }
                "RESULT_CODE_LIVE_AUDIENCE_DATA_EXTRA" -> {

                }
                else -> {

                }
            }
        }
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        listAdapter?.setEnableLoadMore(false)
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        listAdapter?.setEnableLoadMore(true)
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)

        // Both spinners stop whatever the outcome; on failure the load-more footer is then
        // switched to its failed state.
        listAdapter?.loadMoreComplete()
        mViewBinding?.refreshView?.finishRefresh()

        if (!success) {
            listAdapter?.loadMoreFail()
        }
    }

    private fun requestMoreData() {
        presenter?.fetchMoreData()
    }

    private fun requestRefresh(it: RefreshLayout) {
        // Paging is turned off before the presenter refreshes.
        listAdapter?.setEnableLoadMore(false)

        presenter?.refreshData()
    }
}
