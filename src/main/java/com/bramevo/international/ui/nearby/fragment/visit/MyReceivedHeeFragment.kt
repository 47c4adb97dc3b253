/*
 * Lists the users who sent the user a hee, in a vertical RecyclerView with pull-to-refresh and
 * paging. The presenter loads the pages and reports back through showDataToUI, enableLoadMore,
 * disableLoadMore and dismissDataLoading. Load more starts off, and each refresh turns it off
 * again before asking for fresh data. The first load starts from setUserVisibleHint, when the tab
 * becomes visible and the presenter's cache is empty.
 */
package com.bramevo.international.ui.nearby.fragment.visit

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.databinding.FragmentMyReceivedHeeBinding
import com.bramevo.international.ui.nearby.adapter.visit.MyReceiveHeeListAdapter
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyUserEmptyView
import com.bramevo.international.ui.nearby.presenter.visit.MyReceivedHeePresenter

/**
 * 收到的hee: the users who sent the user a hee, paged by MyReceivedHeePresenter.
 */
class MyReceivedHeeFragment : MvpFragment<MyReceivedHeePresenter, FragmentMyReceivedHeeBinding>() {

    /**
     * Set in onInitView; the load-more and data callbacks below use it, so they must not run
     * before that.
     */
    private lateinit var adapter: MyReceiveHeeListAdapter
    private var emptyView: NearbyUserEmptyView? = null

    override fun isActivityListenerEnable(): Boolean = false

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        adapter = MyReceiveHeeListAdapter(activity, fragmentActive)
        emptyView = NearbyUserEmptyView(requireContext())
        mViewBinding?.apply {
            emptyView?.initView(this@MyReceivedHeeFragment)
            emptyView?.initForHee()
            adapter.setEnableLoadMore(false)
            // The extra isLoadMoreEnable check keeps a late load-more trigger from fetching after
            // paging was turned off.
            adapter.setOnLoadMoreListener({
                if (adapter.isLoadMoreEnable) {
                    getPresenter()?.fetchMoreData()
                }
            }, recyclerView)
            refreshView.setOnRefreshListener {
                // Paging is off while a refresh runs, so a load-more cannot run alongside it; it
                // stays off until enableLoadMore is called.
                adapter.setEnableLoadMore(false)
                getPresenter()?.refreshData()
            }
            recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        emptyView?.onReleaseView()
        emptyView = null
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        adapter.setEnableLoadMore(true)
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        adapter.setEnableLoadMore(false)
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Only this type is handed to the adapter, along with the empty view; results of other
        // types reach only the base class.
        if (type == "user_data_refresh") {
            adapter.setUserData(TypeUtils.cast(dataList), emptyView)
        }
    }

    override fun dismissDataLoading(type: String, isSuccess: Boolean) {
        super.dismissDataLoading(type, isSuccess)
        // Both the refresh spinner and the load-more state end here whatever the type or result,
        // so neither stays stuck after a failure.
        mViewBinding?.refreshView?.finishRefresh()
        adapter.loadMoreComplete()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The list loads the first time its tab is shown.
        if (isVisibleToUser && getPresenter()?._memoryDataCache?.isEmpty() == true) {
            mViewBinding?.refreshView?.autoRefresh()
        }
    }
}
