/*
 * Shows a pull-to-refresh vertical list whose data comes from NearbyPartyListPresenter. Pulling
 * down calls refreshData, and reaching the list end calls fetchMoreData while load-more is on.
 * Results arrive through showDataToUI under the "code_list_data" type. Load-more starts off and is
 * switched only by the enableLoadMore and disableLoadMore overrides, and dismissDataLoading stops
 * both spinners. The adapter and empty view exist only between onInitView and onReleaseView, so
 * every use of them is null-safe.
 */
package com.bramevo.international.ui.nearby.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.databinding.FragmentNearbyPartyListBinding
import com.bramevo.international.ui.nearby.adapter.NearbyPartyListAdapter
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyUserEmptyView
import com.bramevo.international.ui.nearby.presenter.NearbyPartyListPresenter

class NearbyPartyListFragment : MvpFragment<NearbyPartyListPresenter, FragmentNearbyPartyListBinding?>() {

    /**
     * Null before onInitView and after onReleaseView, so callbacks arriving outside that window do
     * nothing.
     */
    private var adapter: NearbyPartyListAdapter? = null
    private var emptyView: NearbyUserEmptyView? = null

    companion object {
        @JvmStatic
        fun show(context: Context?) {
            // Passes no extras, so the fragment needs no arguments.
            TransparentActivity.showFragment(context, NearbyPartyListFragment::class.java, null)
        }
    }

    private fun initEmptyView() {
        // Runs after initView inside onInitView, and requireContext throws if the fragment is not
        // attached.
        this.emptyView = NearbyUserEmptyView(requireContext())
        emptyView!!.initView(this)
    }

    private fun initView() {
        mViewBinding?.let { binding ->
            binding.title.apply {
                setLeftClickListener {
                    finish()
                }
            }

            binding.refreshView.apply {
                setOnRefreshListener {
                    presenter?.refreshData()
                }
            }

            binding.recyclerView.apply {
                clipToPadding = false
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                layoutManager =
                    LinearLayoutManager(this@NearbyPartyListFragment.context, LinearLayoutManager.VERTICAL, false)
            }

            adapter = NearbyPartyListAdapter(activity, fragmentActive).apply {
                // The listener checks isLoadMoreEnable again, so a late scroll event after
                // disableLoadMore does not fetch.
                setOnLoadMoreListener({
                    if (isLoadMoreEnable()) {
                        presenter?.fetchMoreData()
                    }
                }, binding.recyclerView)
                // Stays off until the presenter calls enableLoadMore, so the empty list cannot
                // start a page fetch before the first refresh.
                setEnableLoadMore(false)
            }
            binding.recyclerView.setAdapter(adapter)

            // Starts the first load as a refresh after a short delay, going through the refresh
            // listener above.
            binding.refreshView.autoRefresh(200)
        }
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        adapter?.setEnableLoadMore(false)
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        // Both indicators are stopped whatever the type or success value, so a failed load never
        // leaves a spinner running.
        super.dismissDataLoading(type, success)
        adapter?.loadMoreComplete()
        mViewBinding?.refreshView?.finishRefresh()
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        adapter?.setEnableLoadMore(true)
    }

    fun isNeedRefresh(): Boolean {
        // The Elvis binds tighter than &&, so this is true only when the view is active and the
        // presenter reports no cached data. It is false when the presenter is null.
        return isViewActive && presenter?.isNoCacheData ?: false
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
        initEmptyView()
    }

    override fun onReleaseView() {
        super.onReleaseView()
        this.adapter = null
        this.emptyView = null
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Other types are ignored here. An empty list passes null, which clears the adapter
        // instead of keeping stale rows.
        if (type == "code_list_data") {
            if (dataList.isNotEmpty()) {
                adapter?.setNewData(TypeUtils.cast(dataList))
            } else {
                adapter?.setNewData(null)
            }
        }
    }
}
