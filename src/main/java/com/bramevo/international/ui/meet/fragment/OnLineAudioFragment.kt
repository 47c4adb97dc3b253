/*
 * Shows a paged vertical list of audio rooms. Pull-to-refresh calls presenter.refreshData and the
 * adapter's load-more calls presenter.fetchMoreData. The presenter answers through showDataToUI,
 * which fills the adapter, and dismissDataLoading, which ends both loading indicators. onInitView
 * reads the sort from arguments, builds the adapter and wires the scroll, load-more and refresh
 * callbacks. Tab clicks, event-bus messages and returning to the screen trigger scroll-to-top and
 * automatic refreshes, mostly only while fragmentResumed holds.
 */
package com.bramevo.international.ui.meet.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.LogUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.international.R
import com.bramevo.international.databinding.OnLineAudioFragmentBinding
import com.bramevo.international.ui.home.HomeTabClick
import com.bramevo.international.ui.nearby.model.AudioRoomFilterModel
import com.bramevo.international.ui.nearby.model.ShowLogEntity
import com.bramevo.international.ui.voice.adapter.AudioListAdapperV2
import com.bramevo.international.ui.voice.presenter.AudioListPresenterV2
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

class OnLineAudioFragment : MvpFragment<AudioListPresenterV2, OnLineAudioFragmentBinding>(),
    HomeTabClick.TabClickListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    /**
     * Time of the last accepted leave-room event, used to drop repeats within 1000 ms; 0 means
     * none has been accepted yet.
     */
    private var lastAutoRefreshTime: Long = 0
    /**
     * Set whenever loading ends; it stays 0 until the first load finishes, so onStart never
     * auto-refreshes before any data arrived.
     */
    private var lastRefreshTime: Long = 0

    private var audioListAdapter: AudioListAdapperV2? = null

    private var layoutManager: LinearLayoutManager? = null

    /**
     * Widened by the scroll listener: finishPos only grows to the largest last-visible position
     * seen, and startPos only moves lower.
     */
    private val visibleRangeLog = ShowLogEntity(0, 0, true)

    private val pendingShowLog = ShowLogEntity(0, 0, true)

    /**
     * Lets the first leave-room event refresh the list even while the fragment is not resumed.
     */
    private var isFirstRefresh: Boolean = true

    /**
     * Runs after both refresh and load-more requests, so it closes both indicators whichever one
     * was active.
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        // 下拉刷新
        mViewBinding?.refreshView?.finishRefresh()
        lastRefreshTime = System.currentTimeMillis()
        // 加载更多刷新
        audioListAdapter?.loadMoreComplete()
        val mCommonModel = presenter.getmCommonModel()

        mCommonModel?.apply {
            // On a successful load with no further pages, the adapter is told that loading more
            // has ended.
            if (success && !hasMoreData()) {
                // 展示无更多数据
                audioListAdapter?.loadMoreEnd(true)
            }

            // A failed load-more is marked as failed in the adapter; a failed refresh leaves the
            // load-more state untouched.
            if (!success && !mCommonModel.isRefresh) {
                audioListAdapter?.loadMoreFail()
            }
        }

    }

    override fun showDataToUI(s: String, list: List<*>) {
        super.showDataToUI(s, list)
        when (s) {
            "load_audio_list" -> {
                val data: List<AudioRoomChatExtraData> =
                    TypeUtils.cast(list) as? List<AudioRoomChatExtraData> ?: return
                // Replaces the adapter's content rather than appending to it.
                audioListAdapter?.setNewData(data)
                audioListAdapter?.uploadRoomIds(data, presenter.sort, presenter.language)
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()

        arguments?.apply {
            presenter.sort = getInt("audio_room_sort_value")
        }
        val layoutManager = LinearLayoutManager(
            lifecycleActivity,
            RecyclerView.VERTICAL,
            false
        )
        this.layoutManager = layoutManager

        mViewBinding?.apply {
            rvWrapper.layoutManager = layoutManager
            rvWrapper.addItemDecoration(
                RecyclerViewSpacing(
                    AppInfo.getAppContext(),
                    10, 12, 0
                )
            )
            val mAudioListAdapterV2 =
                AudioListAdapperV2(fragmentActive, lifecycleActivity)
            audioListAdapter = mAudioListAdapterV2
            mAudioListAdapterV2.setLoadMoreView(RecyclerviewLoadMoreView())
            audioListAdapter?.sort = presenter.sort
            rvWrapper.adapter = audioListAdapter
            // Tracks the widest range of positions shown so far as the user scrolls.
            rvWrapper.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    this@OnLineAudioFragment.layoutManager?.apply {
                        if (visibleRangeLog.startPos > findFirstVisibleItemPosition()) {
                            visibleRangeLog.startPos = findFirstVisibleItemPosition()
                        }
                        if (visibleRangeLog.finishPos < findLastVisibleItemPosition()) {
                            visibleRangeLog.finishPos = findLastVisibleItemPosition()
                        }
                    }
                }
            })

            // Inflated without a parent and shown by the adapter when the list is empty.
            val emptyView =
                LayoutInflater.from(lifecycleActivity)
                    .inflate(R.layout.layout_audio_room_list_empty, null)
            audioListAdapter?.setEmptyView(emptyView)
            // Binds load-more to rvWrapper; requests arrive in onLoadMoreRequested.
            audioListAdapter?.setOnLoadMoreListener(this@OnLineAudioFragment, rvWrapper)
            refreshView.setOnRefreshListener { refreshLayout -> presenter.refreshData() }
        }
    }

    override fun reportPageExposure() {
        super.reportPageExposure()
    }


    /**
     * Example: if loading last ended at t, returning at t+60 s or later auto-refreshes, while
     * returning at t+59 s does not. If the fragment is resumed, the list is also scrolled to the
     * top without a second refresh.
     */
    override fun onStart() {
        super.onStart()
        mViewBinding ?: return
        if (lastRefreshTime != 0L && (System.currentTimeMillis() - lastRefreshTime) >= 60 * 1000) {
            mViewBinding?.apply {
                if (!refreshView.isRefreshing) {
                    refreshView.autoRefresh()
                }
            }
        }
        if (fragmentResumed) {
            scrollToTopAndRefresh(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws every row on return so item state is rebound.
        if (fragmentResumed) {
            audioListAdapter?.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View?) {
        // Taps that ClickUtils treats as a fast double click on the same view id are ignored.
        if (v != null && ClickUtils.isFastDoubleClick(v.id)) {
            return
        }
        mViewBinding?.apply {
            when (v?.id) {
            }
        }
    }

    /**
     * Skips load-more while a pull-to-refresh is running, so the two requests never overlap.
     */
    override fun onLoadMoreRequested() {
        // 下拉刷新的时候不会加载更多
        if (mViewBinding?.refreshView?.isRefreshing == true) {
            return
        }
        presenter.fetchMoreData()
    }

    fun initView() {
        mViewBinding?.apply {
            audioListFirstTipOkBtn.setOnClickListener(this@OnLineAudioFragment)
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        observeLiveEvents()
    }

    fun observeLiveEvents() {
        LiveEventBus.get("key_event_leave_out_room", Boolean::class.java)
            .observe(this) {
                // Reacts only to a true payload, and only on the first such event or while fragmentResumed
                // holds; isFirstRefresh is cleared below, so later events depend on fragmentResumed alone.
                if (it != null && it && (isFirstRefresh || fragmentResumed)) {
                    val now = System.currentTimeMillis()
                    // Example: an accepted event at 4500 ms followed by one at 5000 ms gives a 500
                    // ms gap. The second is dropped without updating the timestamp.
                    if (lastAutoRefreshTime > 0 && now - lastAutoRefreshTime < 1000) {
                        LogUtils.d(TAG, "短时间内多次触发")
                        return@observe
                    }
                    lastAutoRefreshTime = System.currentTimeMillis()
                    isFirstRefresh = false
                    scrollToTopAndRefresh(true)
                }
            }

        // The language is stored on every event, even when no refresh follows. A refresh happens
        // only if the event's sort equals this fragment's sort while it is resumed.
        LiveEventBus.get("key_event_audio_room_filter_open_or_close", AudioRoomFilterModel::class.java)
            .observe(this) {
                it?.let {
                    presenter.language = it.language
                        if (fragmentResumed && it.sort == presenter.sort) {
                            scrollToTopAndRefresh(true)
                        }
                }
            }

    }


    /**
     * Always jumps to the first row. When a refresh is wanted, it starts 100 ms later and only if
     * none is already running.
     */
    fun scrollToTopAndRefresh(isNeedRefresh: Boolean) {
        mViewBinding?.apply {
            rvWrapper?.scrollToPosition(0)
            if (isNeedRefresh) {
                postDelaySafeRunOnUiThread({
                    if (!refreshView.isRefreshing) {
                        refreshView.autoRefresh()
                    }
                }, 100)
            }
        }
    }

    /**
     * A single click on the meet tab only scrolls to the top.
     */
    override fun onTabClick(tabTag: String) {
        if ("tab_meet" == tabTag && fragmentResumed) {
            scrollToTopAndRefresh(false)
        }
    }

    /**
     * A double click on the meet tab also refreshes.
     */
    override fun onTabDoubleClick(tabTag: String) {
        if ("tab_meet" == tabTag && fragmentResumed) {
            scrollToTopAndRefresh(true)
        }
    }

    /**
     * Forwards the presenter's load-more switch to the adapter.
     */
    override fun enableLoadMore() {
        super.enableLoadMore()
        audioListAdapter?.setEnableLoadMore(true)
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        audioListAdapter?.setEnableLoadMore(false)
    }

    companion object {
        /**
         * Tag used for debug logging in this fragment.
         */
        @JvmField
        val TAG = OnLineAudioFragment::class.java.simpleName
    }
}
