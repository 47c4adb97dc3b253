/*
 * Shows a pull-to-refresh list of feed notifications, with a presenter that loads the pages and
 * calls back into this fragment. onInitView reads the notification type and unread count, and
 * initView builds the adapter, empty view and "no more" footer. It then wires refresh and
 * load-more to the presenter and starts a refresh at once. The presenter's callbacks turn paging
 * on or off, replace the list for result type "12", and stop the spinners. onReleaseView drops the
 * adapter so that later callbacks do nothing.
 */
package com.bramevo.international.ui.feed.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentNotifyChildBinding
import com.bramevo.international.databinding.FragmentNotifyChildNoMoreBinding
import com.bramevo.international.databinding.SkinEmptyViewStatusNoBannerBinding
import com.bramevo.international.ui.feed.adapter.FeedNotifyListAdapter
import com.bramevo.international.ui.feed.presenter.FeedNotifyPresenter
import com.bramevo.international.utils.DialogUtils

/**
 * 通知子界面
 */
class FeedNotifyChildFragment : MvpFragment<FeedNotifyPresenter, FragmentNotifyChildBinding>() {

    private var emptyViewBinding: SkinEmptyViewStatusNoBannerBinding? = null
    private var noMoreBinding: FragmentNotifyChildNoMoreBinding? = null//没有更多的底部视图
    var mAdapter: FeedNotifyListAdapter? = null

    private var loadingDialog: Dialog? = null
    /**
     * Nullable because reading through null arguments yields null instead of an Int.
     */
    private var notifyType: Int? = 0
    private var unreadCount: Int? = 0

    override fun onCreateConfigured() {
        super.onCreateConfigured()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        notifyType = arguments?.getInt("feed_notify_type")
        unreadCount = arguments?.getInt("feed_num_no_read")

        // Only type -1 keeps the given unread count; any other type, null included, resets it to
        // 0. For example, type 2 with count 5 gives 0.
        if (notifyType != -1) {
            unreadCount = 0
        }
        initView()
    }

    @SuppressLint("InflateParams")
    fun initView() {
        // Both views are inflated without a parent; they are attached later as the empty view or
        // the footer.
        emptyViewBinding = SkinEmptyViewStatusNoBannerBinding.inflate(LayoutInflater.from(requireContext()))
        noMoreBinding = FragmentNotifyChildNoMoreBinding.inflate(LayoutInflater.from(requireContext()))

        emptyViewBinding?.run {
            imgEmptyMark.setImageResource(R.drawable.skin_common_failed_empty_nothing)
            tvEmptyContent.setText(R.string.bd_post_notification_settings_post)
        }

        loadingDialog = DialogUtils.getLoadingDialog(activity)

        mViewBinding?.run {
            mAdapter = FeedNotifyListAdapter(getFragmentActive(), unreadCount)
            // Paging stays off until the presenter calls enableLoadMore.
            mAdapter!!.setEnableLoadMore(false)

            rvList.apply {
                layoutManager = LinearLayoutManager(this@FeedNotifyChildFragment.context, LinearLayoutManager.VERTICAL, false)
                setHasFixedSize(true)
                addItemDecoration(RecyclerViewSpacing(this@FeedNotifyChildFragment.context, 0, 2, 0))
                setAdapter(mAdapter)
            }

            // Binding the listener to rvList lets the adapter detect when the list end is reached.
            mAdapter?.setOnLoadMoreListener({
                getPresenter()?.fetchMoreData()
            }, rvList)

            refreshView.setOnRefreshListener {
                // Paging is switched off so that no load-more request starts while the first page
                // reloads.
                mAdapter?.setEnableLoadMore(false)
                getPresenter()?.refreshData()
            }
            // Starts a refresh in code with a delay of 100, which runs the listener above so the
            // first page loads without a pull.
            refreshView.autoRefresh(100)
        }
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        // The "no more" footer is removed so it does not sit under a list that can still grow.
        noMoreBinding?.root?.let { mAdapter?.removeFooterView(it) }
        mAdapter?.setEnableLoadMore(true)
    }

    @SuppressLint("Recycle")
    override fun disableLoadMore() {
        super.disableLoadMore()
        mAdapter?.setEnableLoadMore(false)
        mAdapter?.setFooterView(noMoreBinding?.root)
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Results that arrive after the view is gone are ignored.
        if (!isViewActive) return

        // Only result type "12" touches the list; other types pass through with no effect here.
        if (type == "12") {
            if (dataList.isNotEmpty()) {
                mAdapter?.setNewData(TypeUtils.cast(dataList))
            } else {
                // An empty result clears the list and shows the empty view instead.
                mAdapter?.setNewData(null)
                mAdapter?.setEmptyView(emptyViewBinding?.root)
            }
        }
    }

    override fun dismissDataLoading(type: String, isSuccessful: Boolean) {
        super.dismissDataLoading(type, isSuccessful)
        // Both spinners stop whatever the outcome; on failure load-more switches to its failed
        // state.
        mAdapter?.loadMoreComplete()
        mViewBinding?.refreshView?.finishRefresh()
        if (!isSuccessful) {
            mAdapter?.loadMoreFail()
        }
    }

    /**
     * With mAdapter set to null, callbacks that still arrive reach only null-safe calls and do
     * nothing.
     */
    override fun onReleaseView() {
        super.onReleaseView()
        emptyViewBinding = null
        mAdapter?.onDestroy()
        mAdapter = null
    }
}
