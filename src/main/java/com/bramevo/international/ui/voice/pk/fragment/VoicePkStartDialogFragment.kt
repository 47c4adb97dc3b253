/*
 * Shows the entry dialog for cross-room voice PK. The room's score, rank, name and avatar appear
 * with either a start-match button plus an invitable friends list, or a countdown until PK opens.
 * The presenter sends results back through showDataToUI, keyed by "data_refresh_data",
 * "data_friend_data" and "data_action_finish". The match and friend-invite clicks call the
 * presenter only when someone is on mic, and each click also sends a tracking event. When the
 * presenter reports the action finished, the dialog opens the matching or inviting dialog, posts a
 * status on the event bus and closes itself; the bus events "pk", "close" and "pk_animate" also
 * close it.
 */
package com.bramevo.international.ui.voice.pk.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoicePkStartBinding
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.live.dialogfragment.LiveWebViewDialogFragment
import com.bramevo.international.ui.live.util.getRtlDrawable
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyUserEmptyView
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.manager.VoiceRoomDialogManager
import com.bramevo.international.ui.voice.pk.adapter.VoicePKFriendsAdapter
import com.bramevo.international.ui.voice.pk.model.VoicePkFriendModel
import com.bramevo.international.ui.voice.pk.model.VoicePkRoomInfoModel
import com.bramevo.international.ui.voice.pk.presenter.VoicePKStartDialogPresenter
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.H5UrlUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Voice PK 入口弹窗
 */
class VoicePkStartDialogFragment :
    MvpDialogFragment<VoicePKStartDialogPresenter, DialogVoicePkStartBinding>() {

    /**
     * Created in onInitView and set to null in onReleaseView; every use is null-safe, so presenter
     * callbacks arriving after release do nothing.
     */
    private var friendsAdapter: VoicePKFriendsAdapter? = null
    /**
     * Built once per view and attached to the adapter only when friend data arrives empty.
     */
    private var emptyView: NearbyUserEmptyView? = null
    /**
     * Mirrors the presenter's paging state into the adapter so the list stops asking for more
     * pages.
     */
    override fun disableLoadMore() {
        super.disableLoadMore()
        friendsAdapter?.setEnableLoadMore(false)
    }

    /**
     * Runs for every data type and whether or not the load succeeded, so the adapter's load-more
     * state is always reset and the next scroll can call fetchMoreData again.
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        friendsAdapter?.loadMoreComplete()
    }

    /**
     * Re-enables paging in the adapter after the presenter reports more pages exist.
     */
    override fun enableLoadMore() {
        super.enableLoadMore()
        friendsAdapter?.setEnableLoadMore(true)
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Observing with the fragment as lifecycle owner ties the subscription to this fragment's
        // lifecycle.
        LiveEventBus.get("event_voice_pk_event_type", String::class.java).observe(this) { eventType ->
            if (mViewBinding != null && eventType != null) {
                // Only these three event types close the dialog; any other string is ignored.
                when (eventType) {
                    "pk", "close", "pk_animate" -> {
                        // Also closes any LiveWebViewDialogFragment held by the dialog manager, so
                        // neither dialog stays above the room.
                        finish()
                        VoiceRoomDialogManager.getInstance()
                            .closeDialog(LiveWebViewDialogFragment::class.java)
                    }
                }
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        mViewBinding?.apply {
            // 顶部按钮
            imgRank.setOnClickedListener { view: View ->
                H5UrlUtils.showVoicePKRank()
            }

            imgAbout.setOnClickedListener {
                H5UrlUtils.showVoicePKRule()
            }

            tvPkRecord.setOnClickedListener {
                H5UrlUtils.showVoicePKRecord()
            }

            // Set as the relative end drawable, so the arrow follows the text on the end side in
            // both layout directions.
            tvPkRecord.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                getRtlDrawable(tvPkRecord.context, R.drawable.skin_voice_pk_arrow_right),
                null
            )

            // The empty view is handed this fragment and configured for the PK start screen before
            // any friend data arrives.
            emptyView = NearbyUserEmptyView(requireContext()).apply {
                initView(this@VoicePkStartDialogFragment)
                initForVoicePkStart()
            }

            imgBack.setOnClickedListener {
                finish()
            }

            // Tapping outside the body closes the dialog.
            root.setOnClickedListener {
                finish()
            }

            // setOnClickListener marks the view clickable even with a null listener, so taps on
            // the body are consumed here and do not reach the root's close handler.
            bodyView.setOnClickListener(null)

            // 开始匹配
            tvStartMatch.setOnClickListener {

                // 房间内是否有人在麦上
                if (VoiceChatRoomInfoManager.getInstance().isSomeOneOnMic) {
                    // 正常流程
                    // 发起匹配请求
                    peekPresenter()?.startMatch()
                } else {
                    // Without anyone on mic no request is sent, but the tracking event below is
                    // still pushed.
                    ToastManager.showToast(R.string.bd_voice_pk_toast_2)
                }

                // Sent on every click, whether or not the match request went out.
                ProtoVoiceRoomUtils.pushMessage(
                    ChatRoomProtos.Event.VOICE_CROSS_ROOM_PK_TO_PK_CLICK,
                    VoiceChatRoomInfoManager.getInstance().roomId.toString(),
                    aliasCode = "random_pk"// 随机匹配
                )
            }

            // 列表
            friendsAdapter = VoicePKFriendsAdapter(requireContext(), fragmentActive) {
                // Same mic rule as random matching; the invited uid is stored before the request
                // so it is available once the invite flow continues.
                if (VoiceChatRoomInfoManager.getInstance().isSomeOneOnMic) {
                    // 记录当前邀请的用户id
                    AudioPreferencesUtils.setVoicePkInvitedUid(it.uid)
                    // 正常流程
                    // 发起邀请请求
                    peekPresenter()?.startInvite(it.room_id, it.uid)

                } else {
                    ToastManager.showToast(R.string.bd_voice_pk_toast_2)
                }

                // Sent on every friend click, carrying the clicked user's uid as target.
                ProtoVoiceRoomUtils.pushMessage(
                    ChatRoomProtos.Event.VOICE_CROSS_ROOM_PK_TO_PK_CLICK,
                    VoiceChatRoomInfoManager.getInstance().roomId.toString(),
                    aliasCode = "to_pk",// 邀请pk
                    targetUid = it.uid
                )
            }
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = friendsAdapter
            // Each load-more trigger asks the presenter for the next page; dismissDataLoading then
            // marks it complete.
            friendsAdapter?.setOnLoadMoreListener({
                // 加载更多
                peekPresenter()?.fetchMoreData()
            }, recyclerView)
        }
    }

    /**
     * Stops the countdown first so its tick and finish listeners no longer update the time views
     * during and after release.
     */
    override fun onReleaseView() {
        mViewBinding?.tvCountdownView?.onDestroy()
        super.onReleaseView()
        friendsAdapter?.onReleaseView()
        friendsAdapter = null
        emptyView = null
    }

    @SuppressLint("SetTextI18n")
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Each type string selects one UI update; unknown types only reach the base class.
        when (type) {
            "data_action_finish" -> {
                // 数据处理完成结束自身
                if (dataList.isEmpty()) {
                    // An empty action list leaves the dialog open.
                    return
                }
                val action = dataList.first()
                // "auto" opens the matching dialog and posts status 2; "invite" opens the inviting
                // dialog and posts status 1; any other value keeps this dialog open.
                if (action == "auto") {
                    // 随机匹配：打开匹配中弹窗并关闭自身
                    requireActivity().let {
                        VoicePkMatchingDialogFragment.show(it)
                        LiveEventBus.get("event_voice_pk_status_update", Int::class.java)
                            .post(2)
                        finish()
                    }

                } else if (action == "invite") {
                    // 邀请：打开邀请中弹窗并关闭自身
                    requireActivity().let {
                        VoicePkInvitingDialogFragment.show(it)
                        LiveEventBus.get("event_voice_pk_status_update", Int::class.java)
                            .post(1)
                        finish()
                    }
                }

            }
            "data_refresh_data" -> {
                // 房间PK信息
                if (dataList.isEmpty()) {
                    // An empty list or a first element that is not a VoicePkRoomInfoModel changes
                    // nothing.
                    return
                }
                val roomInfo = dataList.first()
                if (roomInfo is VoicePkRoomInfoModel) {
                    mViewBinding?.apply {
                        // Only a value of 1 shows the match UI; any other value hides it and
                        // starts the countdown.
                        if (roomInfo.pk_is_open_time == 1) {
                            // 可以进入匹配
                            groupUnstart.toGone()
                            recyclerView.toVisible()
                            viewMatchShadow.toVisible()
                            tvStartMatch.toVisible()
                            tvFriendsTitle.toVisible()
                            recyclerView.toVisible()

                            ProtoVoiceRoomUtils.pushMessage(
                                ChatRoomProtos.Event.VOICE_CROSS_ROOM_PK_PAGE_SHOW,
                                VoiceChatRoomInfoManager.getInstance().roomId.toString(),
                                aliasCode = "wait_match"// 可匹配PK
                            )
                        } else {
                            ProtoVoiceRoomUtils.pushMessage(
                                ChatRoomProtos.Event.VOICE_CROSS_ROOM_PK_PAGE_SHOW,
                                VoiceChatRoomInfoManager.getInstance().roomId.toString(),
                                aliasCode = "not_open"// 未开启PK
                            )
                            // 开始倒计时
                            groupUnstart.toVisible()
                            viewMatchShadow.toGone()
                            recyclerView.toGone()
                            tvStartMatch.toGone()
                            tvFriendsTitle.toGone()
                            recyclerView.toGone()
                            tvCountdownView.setOnCountDownTickListener { timeRemaining,
                                                                         _,
                                                                         _ ->
                                // 剩余时间以秒为单位
                                val seconds = (timeRemaining % 60).toInt()
                                val minutes = (timeRemaining / 60 % 60).toInt()
                                // Hours wrap at 24: 90000 seconds is 25 hours and shows as 01.
                                val hours = (timeRemaining / 3600 % 24).toInt()
                                // Ticks can arrive after the view is released, so text is only
                                // written while the view is active.
                                if (isViewActive()) {
                                    tvHour.text = String.format(
                                        Locale.ENGLISH,
                                        "%02d",
                                        hours
                                    )
                                    tvMinute.text = String.format(
                                        Locale.ENGLISH,
                                        "%02d",
                                        minutes
                                    )
                                    tvSecond.text = String.format(
                                        Locale.ENGLISH,
                                        "%02d",
                                        seconds
                                    )
                                }
                            }.setOnCountDownFinishListener {
                                // On finish the display is zeroed and the room data is fetched
                                // again. A fresh "data_refresh_data" reporting PK open then
                                // switches this screen to the match UI.
                                if (isViewActive()) {
                                    tvHour.text = String.format(Locale.ENGLISH, "%02d", 0)
                                    tvMinute.text = String.format(Locale.ENGLISH, "%02d", 0)
                                    tvSecond.text = String.format(Locale.ENGLISH, "%02d", 0)
                                    // 倒计时结束后重新刷新一次主数据
                                    peekPresenter()?.refreshData()
                                }
                            }.startCountDown(
                                roomInfo.open_countdown,
                                TimeUnit.SECONDS
                            )
                        }
                        // Score and room info are filled in both branches, whether PK is open or
                        // counting down.
                        tvPkScore.text = "${roomInfo.score}"
                        tvRoomRank.text = roomInfo.rank
                        // A null avatar becomes an empty URL, and the default avatar placeholder
                        // is shown.
                        ImageLoader.url(fragmentActive, roomInfo.room_avatar ?: "")
                            .placeholder(AvatarUtils.getUserDefaultAvatar(null, true))
                            .into(imgUserAvatar)
                        tvUserName.text = roomInfo.room_name
                    }
                }
            }
            "data_friend_data" -> {
                // The list is cast without element checks; the presenter must send
                // VoicePkFriendModel items for this type.
                if (dataList.isNotEmpty()) {
                    // 设置好友数据
                    friendsAdapter?.setNewData(TypeUtils.cast(dataList))
                } else {
                    // The empty view is attached before the data is cleared, so the cleared list
                    // shows it.
                    friendsAdapter?.setEmptyView(emptyView)
                    val list: List<VoicePkFriendModel>? = null
                    friendsAdapter?.setNewData(list)
                }
            }
        }
    }

    companion object {

        /**
         * Creates a new instance and shows it under a fixed tag on the activity's support fragment
         * manager, returning the shown fragment.
         */
        fun show(activity: FragmentActivity): VoicePkStartDialogFragment {
            val fragment = VoicePkStartDialogFragment()
            val fm = activity.supportFragmentManager
            fragment.show(fm, "VoicePkStartDialogFragment")
            return fragment
        }
    }

    /**
     * The dialog fills the full screen height.
     */
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
