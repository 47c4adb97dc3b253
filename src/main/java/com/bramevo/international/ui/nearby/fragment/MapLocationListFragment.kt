/*
 * Shows a pull-to-refresh, paged list of users from a map location search. The presenter drives
 * the list through showDataToUI, enableLoadMore, disableLoadMore and dismissDataLoading.
 * onCreateConfigured reads the "detail" mode before onInitView builds the adapter with it. In
 * "last_operate" mode the list refreshes itself shortly after the view is built; in other modes
 * the first load comes from onFragmentResume when the page becomes visible. Pull-to-refresh turns
 * load-more off and asks the presenter to refresh, and load-more requests are ignored while a
 * refresh runs. Each time the page becomes visible, a page-show event is sent: ONLINE for
 * "last_operate" and NEARBY for any other mode.
 */
package com.bramevo.international.ui.nearby.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentMapLocationListBinding
import com.bramevo.international.databinding.SkinEmptyViewStatusBinding
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.ui.nearby.adapter.MapLocationSearchUserAdapter
import com.bramevo.international.ui.nearby.presenter.MapLocationSearchUserDialogPresenter
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MapLocationListFragment : MvpFragment<MapLocationSearchUserDialogPresenter, FragmentMapLocationListBinding>() {

    /**
     * Used when no "detail" argument is given. Any other value selects the NEARBY tracking tag and
     * skips the automatic refresh in onInitView.
     */
    private var detailMode = "last_operate"
    private var emptyBinding: SkinEmptyViewStatusBinding? = null
    private var adapter: MapLocationSearchUserAdapter? = null

    /**
     * Refreshes only when the presenter exists and its memory cache is non-null and empty. A
     * missing presenter or null cache falls through to a redraw instead. The redraw is skipped
     * while a refresh is running, because that refresh's results arrive through showDataToUI.
     */
    private fun onFragmentResume() {
        mViewBinding?.apply {
            val presenter = getPresenterOrNull()
            val memoryDataCache = presenter?.get_memoryDataCache()
            if (presenter != null && memoryDataCache != null && memoryDataCache.isEmpty()) {
                refreshView.autoRefresh()
            } else {
                if (!refreshView.isRefreshing) {
                    adapter?.notifyDataSetChanged()
                }
            }

            if (detailMode == "last_operate") ProtoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_MAP_FIND_NEARBY_PAGE_SHOW, ExploreProtos.SortType.ONLINE)
            else ProtoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_MAP_FIND_NEARBY_PAGE_SHOW, ExploreProtos.SortType.NEARBY)
        }
    }

    override fun disableLoadMore() {
        adapter?.setEnableLoadMore(false)
    }

    /**
     * Both the load-more footer and the refresh header are finished here, so whichever one started
     * the request stops, whether it succeeded or not.
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        adapter?.loadMoreComplete()
        mViewBinding?.refreshView?.finishRefresh()
    }

    override fun enableLoadMore() {
        adapter?.setEnableLoadMore(true);
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.apply {
            // Bundle.getString with a default also returns "last_operate" when the key is present
            // but holds null.
            detailMode = getString("detail", "last_operate")
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            refreshView.setOnRefreshListener { onRefreshLayout(this@MapLocationListFragment, it) }
            recyclerView.addItemDecoration(RecyclerViewSpacing(activity, 8, 0, 2))
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = MapLocationSearchUserAdapter(fragmentActive, detailMode)
            recyclerView.adapter = adapter
            emptyBinding = SkinEmptyViewStatusBinding.inflate(layoutInflater)
            adapter?.setEmptyView(emptyBinding?.root)
            // The empty view starts hidden so it does not show before the first result. Only the
            // empty result code in showDataToUI makes it visible.
            adapter?.emptyView?.toGone()
            // Load-more stays off until enableLoadMore is called.
            adapter?.setEnableLoadMore(false)
            adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { onLoadMoreData(this@apply, this@MapLocationListFragment) },
                    recyclerView)

            if (detailMode == "last_operate") {
                // SmartRefreshLayout starts this refresh after a 200 ms delay. Other modes never
                // reach this branch and rely on onFragmentResume to load.
                refreshView.autoRefresh(200)
                ProtoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_MAP_FIND_NEARBY_PAGE_SHOW, ExploreProtos.SortType.ONLINE)
            }
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        emptyBinding = null
    }

    /**
     * Because onFragmentResume works inside mViewBinding?.apply, a visibility change before the
     * view exists does nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) onFragmentResume()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Any other type is handled only by the superclass.
        if (type == "RESULT_CODE_MAP_LOCATION_SEARCH_USER_DATA") {
            adapter?.setNewData(TypeUtils.cast(dataList))
        } else if (type == "RESULT_CODE_MAP_LOCATION_SEARCH_USER_DATA_EMPTY") {
            // An empty result clears the list, reveals the empty view and swaps in the
            // failed/empty icon.
            adapter?.setNewData(ArrayList())
            adapter?.emptyView?.toVisible()
            emptyBinding?.imgEmptyMark?.setImageResource(R.drawable.skin_common_failed_empty_command)
        }
    }

    companion object {
        private fun onRefreshLayout(fragment: MapLocationListFragment, it: RefreshLayout) {
            // Load-more is turned off first, so it cannot fire while the first page is being
            // reloaded. The RefreshLayout argument is not used.
            fragment.adapter?.setEnableLoadMore(false)
            val presenter = fragment.getPresenterOrNull()
            presenter?.refreshData()
        }

        private fun onLoadMoreData(binding: FragmentMapLocationListBinding, fragment: MapLocationListFragment) {
            // While a refresh is running, load-more is ignored, so a next page is not requested on
            // top of a list that is about to be replaced.
            if (!binding.refreshView.isRefreshing) {
                val presenter = fragment.getPresenterOrNull()
                presenter?.fetchMoreData()
            }
        }
    }
}
