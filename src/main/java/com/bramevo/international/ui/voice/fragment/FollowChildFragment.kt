/*
 * Shows a two-column grid of followed voice rooms or room owners in a pull-to-refresh list. The
 * presenter's mSort picks the variant: 0 shows owners and any other value shows rooms. Refresh and
 * load-more gestures call the presenter, which reports back through showDataToUI and
 * dismissDataLoading; those stop the spinners and set the adapter's load-more footer state. A tap
 * on an item either shows a locked-room tips dialog or opens the room through
 * VoiceChatRoomManager, logging a click. Becoming visible, bus events, or resuming at least a
 * minute after a pause trigger an auto refresh, and exposure logging is throttled per sort.
 */
package com.bramevo.international.ui.voice.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.international.databinding.FragmentAudioChildFollowTabBinding
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4
import com.bramevo.international.ui.home.HomeTabClick
import com.bramevo.international.ui.live.PageExposureReporter
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyUserEmptyView
import com.bramevo.international.ui.voice.adapter.AudioChildAdapter
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.dialogfragment.VoiceLockRoomTipsDialog
import com.bramevo.international.ui.voice.modle.AudioRoomItemModel
import com.bramevo.international.ui.voice.presenter.AudioFollowChildPresenter
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.bramevo.international.ui.voice.utils.CommonUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

class FollowChildFragment : MvpFragment<AudioFollowChildPresenter, FragmentAudioChildFollowTabBinding>(),
    PageExposureReporter, BaseQuickAdapter.RequestLoadMoreListener, HomeTabClick.TabClickListener,
    BaseQuickAdapter.OnItemClickListener {
    /**
     * adapter and emptyView are created in onInitView only when the binding exists and are nulled
     * in onReleaseView, so the other methods reach them through safe calls.
     */
    private var adapter: AudioChildAdapter? = null
    private var emptyView: NearbyUserEmptyView? = null
    /**
     * Wall-clock millis of the last onPause; 0 means no pause yet, and onFragmentResume then skips
     * the time-based refresh.
     */
    private var lastPauseTime: Long = 0
    /**
     * On "yes", the dialog opens a chat with the room owner and logs that click. The show event is
     * logged as soon as the dialog is requested, whatever the user then chooses.
     */
    private fun showLockRoomTipsDialog(data: AudioRoomItemModel) {
        VoiceLockRoomTipsDialog.showTipsDialog(childFragmentManager, object : BaseTipsDialog.DialogClickListener() {
            override fun onClickYes() {
                ChatHelperV4.getInstance().toChattingPage(activity, null, data.room_owner,
                    "", data.owner_avatar, TAG, 0, 275, "", false)
                ProtoVocativeUtils.pushMessageWithRoomIdTargetUid(VocativeProtos.Event.HERRO_CARD_LOCK_ROOM_POP_PREVENT_MSG_CLICK,
                    data.room_id, data.room_owner.toString())
            }
        }, AudioUtils.getLockRoomInviteModel(data.owner_avatar))
        ProtoVocativeUtils.pushMessageWithRoomIdTargetUid(VocativeProtos.Event.HERRO_CARD_LOCK_ROOM_PREVENT_POP_SHOW,
            data.room_id, data.room_owner.toString())
    }

    private fun observeLiveEvents() {
        // The posted Int is compared with the presenter's sort, so only the matching tab reacts.
        // It goes through onFragmentResume, which refreshes only when the cache is empty or a
        // minute has passed since the last pause.
        LiveEventBus.get("VOICE_FOLLOW_REFRESH", Int::class.java).observe(viewLifecycleOwner) { follow ->
            if (isViewActive && follow == peekPresenter()?.mSort) {
                onFragmentResume()
            }
        }
        // A style change forces a refresh after a 200 ms delay, but only while the view is active.
        LiveEventBus.get("KEY_EVENT_CHANGE_APP_STYLE", Boolean::class.java).observe(viewLifecycleOwner) {
            if (isViewActive && mViewBinding != null) {
                mViewBinding!!.refreshView.autoRefresh(200)
            }
        }
    }

    /**
     * Source label passed to showVoiceRoom: sort 0 gives "FOLLOW_LIST", and any other sort gives
     * "FOLLOW_ROOMS".
     */
    private val from: String
        get() = if (presenter.mSort == 0) "FOLLOW_LIST" else "FOLLOW_ROOMS"

    /**
     * Logs VOICE_LIST_SHOW with Source FOLLOWED, tagged "OWNERS" for sort 0 and "ROOM" otherwise.
     * Each sort has its own isFastClickEvent key with a 500 ms window, so one tab's exposure does
     * not suppress the other's.
     */
    fun pushPageExposure() {
        if (presenter.mSort == 0) {
            if (CommonUtils.isFastClickEvent("voice_follow_user_page_exposure", 500)) {
                return
            }
            ProtoVoiceRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_LIST_SHOW, null, null, null, null,
                null, ChatRoomProtos.Source.FOLLOWED, "merge_tab_live",
                null, null, null, null, "OWNERS", null, null)
        } else {
            if (CommonUtils.isFastClickEvent("voice_follow_room_page_exposure", 500)) {
                return
            }
            ProtoVoiceRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_LIST_SHOW, null, null, null, null,
                null, ChatRoomProtos.Source.FOLLOWED, "merge_tab_live",
                null, null, null, null, "ROOM", null, null)
        }
    }

    /**
     * Besides the base behaviour, this also turns off the adapter's load-more footer.
     */
    override fun disableLoadMore() {
        super.disableLoadMore()
        adapter?.setEnableLoadMore(false)
    }

    /**
     * Both spinners are stopped first. A successful load with no more data ends load-more through
     * loadMoreEnd(true). A failed load that was not a refresh marks the footer as failed. A failed
     * refresh only stops the spinner.
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        if (mViewBinding != null) {
            mViewBinding!!.refreshView.finishRefresh()
            adapter?.loadMoreComplete()
        }
        val commonModel = presenter.commonModel
        if (commonModel != null) {
            if (success && !commonModel.hasMoreData()) {
                adapter?.loadMoreEnd(true)
                adapter?.setEnableLoadMore(true)
            }
            if (!success && !commonModel.isRefresh) {
                adapter?.loadMoreFail()
            }
        }
    }

    /**
     * Registers this fragment against the recycler view, so reaching the list end calls
     * onLoadMoreRequested.
     */
    override fun enableLoadMore() {
        super.enableLoadMore()
        if (mViewBinding != null) adapter?.setOnLoadMoreListener(this, mViewBinding!!.recyclerView)
    }

    /**
     * With an empty cache this refreshes at once. Otherwise, for example, a pause at t=0 followed
     * by a resume at t=61 s refreshes, while a resume at t=30 s does not.
     */
    fun onFragmentResume() {
        if (mViewBinding != null) {
            if (presenter._memoryDataCache.isEmpty()) {
                mViewBinding!!.refreshView.autoRefresh()
            } else {
                // 重新回到主播列表，超过一分钟，自动刷新
                if (lastPauseTime != 0L && System.currentTimeMillis() - lastPauseTime >= 60 * 1000) {
                    mViewBinding!!.refreshView.autoRefresh(200)
                }
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        if (mViewBinding != null) {
            // Pull-to-refresh is forwarded to refreshData. When peekPresenter returns null, the
            // gesture does nothing.
            mViewBinding!!.refreshView.setOnRefreshListener { peekPresenter()?.refreshData() }
            val layoutManager = GridLayoutManager(activity, 2)
            mViewBinding!!.recyclerView.layoutManager = layoutManager
            mViewBinding!!.recyclerView.addItemDecoration(RecyclerViewSpacing(AppInfo.getAppContext(), 16, 16, 0))
            adapter = AudioChildAdapter(fragmentActive)
            adapter!!.setLoadMoreView(RecyclerviewLoadMoreView())
            if (adapter != null) {
                // The sort falls back to 0 when no presenter is available yet.
                adapter!!.setSort(peekPresenter()?.mSort ?: 0)
            }
            adapter?.setFromFollow()
            mViewBinding!!.recyclerView.adapter = adapter
            emptyView = NearbyUserEmptyView(requireContext())
            emptyView!!.initView(this)
            // The empty-view variant follows the sort: 10 for sort 0 and 9 otherwise.
            emptyView?.initForVoiceUser(if (peekPresenter()?.mSort == 0) 10 else 9)
            adapter?.setEmptyView(emptyView)
            adapter?.setOnItemClickListener(this)
        }
        observeLiveEvents()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Checking against the adapter's current data skips positions such as -1 or indexes beyond
        // a list that has since shrunk.
        val listSize = this.adapter?.data?.size ?: 0
        if (position != -1 && position < listSize) {
            this.adapter?.data?.getOrNull(position)?.run {
                // A locked room (is_chatlive_locked == 1) owned by someone else shows the tips
                // dialog instead of opening. The exception is when VoiceChatRoomInfoManager's room
                // data already holds the same room_id.
                if (is_chatlive_locked == 1 && !TextUtils.equals(UserInfo.getInstance().userId, room_owner.toString())) {
                    val model = VoiceChatRoomInfoManager.getInstance().roomData
                    if (model == null || model.room_id != room_id) {
                        showLockRoomTipsDialog(this)
                        return
                    }
                }

                // position + 1 gives a 1-based rank, and a null room_language is reported as
                // "all".
                ProtoFlashAudioRoomUtils.roomClickList("" + room_id, room_owner, presenter.mSort, position + 1,
                    "" + (if (room_language == null) "all" else room_language!!.lan), true)

                VoiceChatRoomManager.getInstance().showVoiceRoom(activity as Context, room_id, from, 1)
            }
        }
    }

    override fun onLoadMoreRequested() {
        // The adapter calls this at the list end once enableLoadMore has registered the listener.
        peekPresenter()?.fetchMoreData()
    }

    override fun onPause() {
        super.onPause()
        // Read by onFragmentResume for the one-minute check.
        lastPauseTime = System.currentTimeMillis()
    }

    /**
     * Lets the adapter release its own resources, then drops both references. Later calls reach
     * them through safe calls and do nothing.
     */
    override fun onReleaseView() {
        super.onReleaseView()
        adapter?.onReleaseView()
        adapter = null
        emptyView = null
    }

    /**
     * A single tap is ignored, while a double tap forces a refresh.
     */
    override fun onTabClick(tabTag: String?) {}
    override fun onTabDoubleClick(tabTag: String?) {
        if (mViewBinding != null) {
            mViewBinding!!.refreshView.autoRefresh()
        }
    }

    override fun reportPageExposure() {
        pushPageExposure()
    }

    /**
     * Becoming visible reuses the resume logic, but only after a presenter exists.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && peekPresenter() != null) {
            onFragmentResume()
        }
    }

    /**
     * Only "load_audio_list" results are shown; a null cast result is ignored, and setNewData
     * replaces the adapter's list.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (TextUtils.equals(type, "load_audio_list")) {
            val cast: List<AudioRoomItemModel>? = TypeUtils.cast(dataList)
            if (cast != null) {
                adapter?.setNewData(cast)
            }
        }
    }

    companion object {
        private val TAG = FollowChildFragment::class.java.simpleName
        /**
         * A companion var, so its value, starting at "global", is shared by every instance.
         */
        var selectAreaCode = "global"
    }
}
