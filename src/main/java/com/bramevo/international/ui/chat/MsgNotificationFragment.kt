/*
 * Displays the notifications list, which MsgNotificationPresenter loads into a pull-to-refresh
 * RecyclerView. A refresh starts when the screen opens, when the user pulls down, and on resume if
 * the presenter cache is empty. Load-more stays off until the presenter calls enableLoadMore and
 * is switched off again at each refresh. Results arrive in showDataToUI, and dismissDataLoading
 * stops both spinners. Pausing stores the current time as the last feed-notification time.
 */
package com.bramevo.international.ui.chat

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentMsgNotificationBinding
import com.bramevo.international.ui.chat.adapter.MsgNotificationAllAdapter
import com.bramevo.international.ui.chat.presenter.MsgNotificationPresenter
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.jaeger.library.StatusBarUtil

class MsgNotificationFragment :
    MvpFragment<MsgNotificationPresenter, FragmentMsgNotificationBinding>() {
    /**
     * Created in initView; onFragmentResume and the presenter callbacks use it, so they depend on
     * initView having run first.
     */
    private lateinit var adapter: MsgNotificationAllAdapter

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarUtil.setColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.color_0F0F0F), 0)
        initView()
    }

    fun initView() {
        // Called when the screen opens and again on each pull-to-refresh.
        MsgMethodsOther.clearFeedMsg()
        mViewBinding?.let { binding ->
            binding.title.setTitleColor(R.color.color_0F0F0F)
            binding.title.setCenterText(R.string.msg_title_notifications)
            binding.title.setLeftClickListener {
                finish()
            }

            adapter = MsgNotificationAllAdapter(requireActivity(), fragmentActive)
            adapter.apply {
                // Stays off until the presenter reports further pages through enableLoadMore.
                setEnableLoadMore(false)
                setLoadMoreView(RecyclerviewLoadMoreView())
                setOnLoadMoreListener({
                    if (isLoadMoreEnable) {
                        getPresenterOrNull()?.fetchMoreData()
                    }
                }, binding.recyclerView)
            }

            binding.refreshView.setOnRefreshListener {
                MsgMethodsOther.clearFeedMsg()
                // Load-more is switched off before reloading so that paging cannot start while the
                // first page is being fetched again.
                adapter.setEnableLoadMore(false)
                getPresenterOrNull()?.refreshData()
            }
            binding.recyclerView.apply {
                clipToPadding = false
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                layoutManager = LinearLayoutManager(lifecycleActivity, RecyclerView.VERTICAL, false)
                adapter = this@MsgNotificationFragment.adapter
            }
            // Starts the first load after a 200 ms delay through the same refresh listener set
            // above.
            binding.refreshView.autoRefresh(200)
        }
    }

    fun onFragmentResume() {
        // Nothing is done until the view is active, because the bindings and adapter may not be
        // ready yet.
        if(!isViewActive){
            return
        }

        // A reload happens only when the presenter holds no data; otherwise the current rows are
        // only redrawn.
        if(presenter._memoryDataCache.isEmpty()){
            mViewBinding?.refreshView?.autoRefresh()
        }
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        onFragmentResume()
    }

    override fun onPause() {
        super.onPause()
        // Saved on every pause, so the stored time reflects when the user last left this screen.
        MinePreferencesUtils.setTIME_LAST_FEED_NOTIFY(System.currentTimeMillis())
    }

    override fun showDataToUI(methodName: String, dataList: List<*>) {
        super.showDataToUI(methodName, dataList)
        when (methodName) {
            "user_data_refresh" -> {
                // An empty refresh result leaves the current rows in place instead of clearing
                // them.
                if(dataList.isNotEmpty()){
                    adapter.setFeedItems(TypeUtils.cast(dataList))
                }
            }
            "no_user_data" -> {

            }
        }
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        adapter.setEnableLoadMore(true)
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        adapter.setEnableLoadMore(false)
    }

    override fun dismissDataLoading(type: String, isFinish: Boolean) {
        super.dismissDataLoading(type, isFinish)
        mViewBinding?.refreshView?.finishRefresh()
        // Ends both the pull-to-refresh and the load-more indicators, whichever one was running.
        adapter.loadMoreComplete()
    }

    companion object {
        @JvmStatic
        fun show(context: Context?) {
            val args = Bundle()
            // Opens the screen inside TerminalActivity with an empty argument bundle.
            TerminalActivity.showFragment(context, MsgNotificationFragment::class.java, args)
        }
    }
}
