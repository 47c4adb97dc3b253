/*
 * Shows a list of followed users in a pull-to-refresh RecyclerView, with a FocusChildPresenter
 * loading the data. The sort tag comes from the arguments and is saved with the instance state. It
 * is handed to the adapter, and it replaces the id passed to buildId. Pulling to refresh turns
 * load-more off and asks the presenter to refresh. The presenter then calls enableLoadMore,
 * disableLoadMore, dismissDataLoading and showDataToUI, which update the adapter and the refresh
 * header.
 */
package com.bramevo.international.ui.profile.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentFocusChildBinding
import com.bramevo.international.ui.profile.adapter.FollowedAdapter
import com.bramevo.international.ui.profile.presenter.FocusChildPresenter
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FocusChildFragment : MvpFragment<FocusChildPresenter, FragmentFocusChildBinding>() {
    private lateinit var adapter: FollowedAdapter
    /**
     * Stays FOLLOW_SORT_DEFAULT unless onCreateConfigured finds a "follow_sort" argument, which
     * happens before onInitView hands it to the adapter.
     */
    private var sortTag = FOLLOW_SORT_DEFAULT

    private fun initView() {
        // Empty View
        val emptyView = View.inflate(requireActivity(), R.layout.skin_empty_view_status, null)
        val emptyImage = emptyView.findViewById<ImageView>(R.id.img_empty_mark)
        emptyImage.setImageResource(R.drawable.skin_common_failed_empty_follow)
        val emptyContent = emptyView.findViewById<TextView>(R.id.tv_empty_content)
        emptyContent.setText(R.string.bd_default_no_following)

        mViewBinding?.apply {
            // adapter
            adapter = FollowedAdapter(requireActivity(), fragmentActive, "follow")
            adapter.apply {
                setSortTag(sortTag)
                setEmptyView(emptyView)
                // Paging starts off, so the load-more listener does nothing until the presenter
                // calls enableLoadMore after a load.
                setEnableLoadMore(false)
                setLoadMoreView(RecyclerviewLoadMoreView())
                setOnLoadMoreListener({ // 加载更多
                    // Reads the adapter's own flag, so fetchMoreData runs only while paging is on;
                    // the safe call skips it when there is no presenter.
                    if (isLoadMoreEnable) {
                        (getPresenterOrNull() as FocusChildPresenter?)?.fetchMoreData()
                    }
                }, recyclerView)
            }
            // 下拉刷新
            refreshView.setOnRefreshListener(OnRefreshListener { _ ->
                adapter.setEnableLoadMore(false)
                (getPresenterOrNull() as FocusChildPresenter?)?.refreshData()
            })

            // List
            recyclerView.apply {
                // Lets rows scroll under the list padding instead of being clipped at it.
                clipToPadding = false
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                this.adapter = this@FocusChildFragment.adapter
            }

            // 执行结果展示，界面数据的处理都放到showXXUI中实现
            if (FOLLOW_SORT_DEFAULT == sortTag) {
                // Only the default-sort tab loads itself at setup, after a 200 ms delay; other
                // tabs load in onFragmentResume.
                refreshView.autoRefresh(200)
            }
        }
    }

    /**
     * Fragment只调用了onResume但并没有触发（即前台可见时才触发，切换后台时不会触发）
     */
    private fun onFragmentResume() {
        // Reloads only when the view is active and the presenter's memory cache is empty, so going
        // back to a tab that has data does not refetch.
        if (isViewActive && (presenter as FocusChildPresenter)._memoryDataCache.isEmpty()) {
            mViewBinding?.apply {
                refreshView?.autoRefresh()
            }
        }
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        adapter.setEnableLoadMore(false)
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        mViewBinding?.apply {
            refreshView?.finishRefresh()
        }
        // Resets the load-more footer after every load, whether it succeeded or failed.
        adapter.loadMoreComplete()
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        adapter.setEnableLoadMore(true)
    }

    override fun buildId(customId: String): String {
        // Ignores customId, so each sort gets its own id; for example, the "distance" tab always
        // resolves super.buildId("distance").
        return super.buildId(sortTag)
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()

        val bundle = arguments
        if (null != bundle) {
            // A missing key falls back to the default sort.
            sortTag = bundle.getString(FOLLOW_SORT, FOLLOW_SORT_DEFAULT)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the tag so it survives recreation together with the arguments.
        outState.putString(FOLLOW_SORT, sortTag)
        super.onSaveInstanceState(outState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Acts only when the tab becomes visible; hiding a tab does nothing here.
        if (isVisibleToUser) {
            /* Fragment只调用了onResume但并没有触发（即前台可见时才触发，切换后台时不会触发）*/
            onFragmentResume()
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // A "user_data_refresh" with an empty list keeps the current rows, "no_user_data" clears
        // them with null, and any other type only reaches super.
        if ("user_data_refresh" == type) {
            if (dataList.isNotEmpty()) {
                adapter.setFeedItems(TypeUtils.cast(dataList))
            }
        } else if ("no_user_data" == type) {
            adapter.setFeedItems(null)
        }
    }

    companion object {
        /**
         * The argument key plus the three sort values that sortTag can hold.
         */
        const val FOLLOW_SORT: String = "follow_sort"
        const val FOLLOW_SORT_DEFAULT: String = "Default"
        const val FOLLOW_SORT_DISTANCE: String = "distance"
        const val FOLLOW_SORT_ONLINE: String = "online"
    }
}
