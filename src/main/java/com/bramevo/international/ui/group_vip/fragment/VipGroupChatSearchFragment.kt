/*
 * Runs a search screen for VIP group chats, opened through TerminalActivity. It tints the status
 * bar, builds a paged list with an empty view, and focuses the search box with the keyboard open.
 * A submitted keyword goes to the presenter, which is then told to refresh. Results come back
 * through showDataToUI under the "group_data" type. Paging is switched on and off by the presenter
 * through enableLoadMore and disableLoadMore, and each finished load ends in dismissDataLoading.
 */
package com.bramevo.international.ui.group_vip.fragment

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVipGroupChatSearchBinding
import com.bramevo.international.databinding.SkinEmptyViewStatusBinding
import com.bramevo.international.ui.feed.bizview.SearchView
import com.bramevo.international.ui.group_vip.adapter.GroupSearchAdapter
import com.bramevo.international.ui.group_vip.presenter.VipGroupChatSearchPresenter
import com.bramevo.international.utils.LogUtils
import com.jaeger.library.StatusBarUtil

class VipGroupChatSearchFragment : MvpFragment<VipGroupChatSearchPresenter, FragmentVipGroupChatSearchBinding>() {

    /**
     * Created in onInitView; because it is lateinit, any use before then throws.
     */
    lateinit var searchAdapter: GroupSearchAdapter
    /**
     * Lives from onInitView until onReleaseView, which nulls it so the inflated empty view is not
     * held after the fragment's view is gone.
     */
    var emptyViewBinding: SkinEmptyViewStatusBinding? = null
    /**
     * Last non-empty keyword submitted; it is handed to the adapter together with each batch of
     * results.
     */
    var searchKeyword: String? = null

    companion object {
        @JvmStatic
        fun show(context: Context) {
            // Empty bundle, because the screen takes no arguments.
            val action = Bundle()
            TerminalActivity.showFragment(context, VipGroupChatSearchFragment::class.java, action)
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        //设置状态栏
        val color = BluedSkinUtils.getSkinColor(context, R.color.skin_bg_msg)
        StatusBarUtil.setColor(
            activity, color, 0
        )
        //兼容 1.5 状态栏设置
        StatusBarHelper.fit15StatusBarColor(activity)

        // adapter
        searchAdapter = GroupSearchAdapter(activity, fragmentActive)
        emptyViewBinding = SkinEmptyViewStatusBinding.inflate(layoutInflater)

        searchAdapter.emptyView = emptyViewBinding?.root
        // Hidden at first, so the empty state appears only after a search returns nothing.
        searchAdapter.emptyView.toGone()
        mViewBinding?.apply {
            recyclerView.adapter = searchAdapter
            recyclerView.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

            searchAdapter.setOnLoadMoreListener({ loadMoreData() }, recyclerView)
            // Paging starts off and stays off until the presenter calls enableLoadMore, so an
            // empty list cannot trigger fetchMoreData before a first search.
            searchAdapter.setEnableLoadMore(false)
            searchAdapter.setLoadMoreView(RecyclerviewLoadMoreView())

            // Focus and keyboard run 150 ms later instead of inline, after the rest of the view
            // setup has finished.
            postDelayViewTask({
                focusSearchAndOpenKeyboard(this)
            }, 150)

            searchBar.setOnSearchInfoListener(object : SearchView.OnSearchInfoListener {
                override fun onCancel() {
                    // Ignores cancel once the view is released, so the keyboard and finish calls
                    // do not act on a detached view.
                    if (!isViewActive)
                        return
                    KeyboardUtils.closeKeyboard(activity)
                    finish()
                }

                override fun doSearch(content: String?) {
                    // Null or empty input clears the list without querying the presenter, and
                    // searchKeyword keeps its previous value.
                    if (content.isNullOrEmpty()) {
                        searchAdapter.clear()
                        return
                    }
                    searchKeyword = content
                    LogUtils.e("pLog", "KeywordSearch doSearch($content)")
                    // The keyword must be set before refreshData so that the refresh queries the
                    // new term.
                    _mvpPresenter?.apply {
                        setSearchKeyWord(content)
                        refreshData()
                    }
                    // The search bar's progress indicator is turned off 200 ms later, whether or
                    // not results have arrived by then.
                    postDelaySafeRunOnUiThread({ stopSearchProgress(this@VipGroupChatSearchFragment, this@apply) }, 200)
                }

                override fun clearContent() {
                    LogUtils.e("pLog", "KeywordSearch clearContent()")
                }
            })

        }
    }

    private fun stopSearchProgress(searchFragment: VipGroupChatSearchFragment, mViewBinding: FragmentVipGroupChatSearchBinding) {
        // The delayed task can run after the view was released, so it only touches the binding
        // while the view is active.
        if (searchFragment.isViewActive) {
            mViewBinding.searchBar.setProgressState(false)
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        emptyViewBinding = null
    }

    /**
     * 加载更多数据
     */
    private fun loadMoreData() {
        _mvpPresenter?.fetchMoreData()
    }

    private fun focusSearchAndOpenKeyboard(mViewBinding: FragmentVipGroupChatSearchBinding) {
        mViewBinding.searchBar.editView.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        KeyboardUtils.openKeyboard(activity)

    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        searchAdapter.setEnableLoadMore(false)
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        // Called for every finished load, success or failure, so the adapter's load-more footer
        // never stays in its loading state.
        searchAdapter.loadMoreComplete()
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        searchAdapter.setEnableLoadMore(true)
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)

        when (type) {
            "group_data" -> {
                // An empty result clears the old rows and shows the empty view with the
                // no-more-users image.
                if (dataList.isEmpty()) {
                    searchAdapter.clear()

                        searchAdapter.emptyView.toVisible()
                        emptyViewBinding?.imgEmptyMark?.setImageResource(R.drawable.skin_common_failed_no_more_users)

                } else {
                    // An unchecked cast: the list is assumed to hold the element type that
                    // setSearchGroupData expects.
                    searchAdapter.setSearchGroupData(TypeUtils.cast(dataList), searchKeyword)

                }
            }
        }
    }
}
