/*
 * Renders the seats of a voice chat room and reacts to seat, volume, lock and hot-pick events.
 * setSeatView swaps the single child of the root container for a layout that matches the seat type
 * and fills seatViews with one item view per list index. setSeatData turns server members into the
 * dense mData list with placeholders and builds the userSeatMap lookup, and setCommonUserView then
 * draws each index of mData onto its item view. Speaker volumes are applied on the UI handler
 * through one reused runnable. In the nine-seat hot-pick circle, queued events play one at a time,
 * and animRunning keeps animations from overlapping.
 */
package com.bramevo.international.ui.voice.chat_room.anchor_seat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.image.ImageWrapper
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.base.user.UserProxy
import com.bramevo.android.module.svgaplayer.SVGADrawable
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.databinding.ViewVoiceRoomAnchorSeat102Binding
import com.bramevo.international.databinding.ViewVoiceRoomAnchorSeat10Binding
import com.bramevo.international.databinding.ViewVoiceRoomAnchorSeat151Binding
import com.bramevo.international.databinding.ViewVoiceRoomAnchorSeat15Binding
import com.bramevo.international.databinding.ViewVoiceRoomAnchorSeat22221Binding
import com.bramevo.international.databinding.ViewVoiceRoomAnchorSeat441Binding
import com.bramevo.international.databinding.ViewVoiceRoomAnchorSeat4Binding
import com.bramevo.international.databinding.ViewVoiceRoomAnchorSeat81Binding
import com.bramevo.international.databinding.ViewVoiceRoomAnchorSeat9CircleBinding
import com.bramevo.international.databinding.ViewVoiceRoomAnchorSeatBinding
import com.bramevo.international.databinding.ViewVoiceRoomAnchorSeatPkRootBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.feed.model.BottomSheetSelDialogEntity
import com.bramevo.international.ui.feed.utils.BottomSheetSelectDialog
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.rich.utils.RichResourceUtils
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomFragment
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.dialogfragment.hotpick.VoiceRoomHotPickAboutDialogFragment
import com.bramevo.international.ui.voice.dialogfragment.hotpick.VoiceRoomHotPickWinnerDialogFragment
import com.bramevo.international.ui.voice.manager.SafeQueueManager
import com.bramevo.international.ui.voice.modle.AnimalDataEntity
import com.bramevo.international.ui.voice.modle.AnimalItemEntity
import com.bramevo.international.ui.voice.modle.CrownProgress
import com.bramevo.international.ui.voice.modle.SeatPosModel
import com.bramevo.international.ui.voice.modle.VoicePickHotModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtils
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.ImageUtils
import com.bramevo.international.utils.LogUtils
import com.bramevo.international.utils.ResourceUtils
import com.tencent.trtc.TRTCCloudDef
import org.libpag.PAGImageView

/**
 * Besides its own maps and flags, it reads and writes the shared
 * VoiceChatRoomInfoManager.instance. Its extraRoomData supplies the seat count, seat type, theme
 * resources and PK data, and the mic state maps are kept there too.
 */
class VoiceRoomSeatListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The TYPE_ values are seats_type codes, compared against seatType and
     * extraRoomData.seats_type to pick a layout. MIN_VOLUME is the speaking threshold: a reported
     * volume above 10 counts as talking, and 10 or below as silent. The durations are milliseconds
     * for the hot-pick circle moves, and the MAX pair is used by the collision sequence.
     */
    companion object {
        const val CIRCLE_ANIM_DURATION = 150L
        const val CIRCLE_ANIM_DURATION_MAX = 200L
        const val DEFAULT_COLUMN_COUNT = 4
        const val LINE_ANIM_DURATION = 150L
        const val LINE_ANIM_DURATION_MAX = 200L
        const val MIN_VOLUME = 10
        const val TYPE_10_2_MICS = 6
        const val TYPE_10_MICS = 3
        const val TYPE_15_1_MICS = 5
        const val TYPE_15_MICS = 4
        const val TYPE_2222_1_MICS = 7
        const val TYPE_4_4_1_MICS = 2
        const val TYPE_4_MICS = 8
        const val TYPE_8_1_MICS = 1
        const val TYPE_DEFAULT = 0
        const val TYPE_GAME_MODEL_MICS = 547
        const val TYPE_HOT_PICK_9 = 9
        const val TYPE_PK_MICS = 570
    }

    /**
     * These are the item types of the seat action bottom sheet. showSeatActionDialog builds its
     * three entries with these strings and compares the tapped item's item_type against them.
     */
    interface OwnerItemClickType {
        companion object {
            const val INVITE = "invite"
            const val LOCK = "lock"
            const val TAKE = "take"
        }
    }

    /**
     * The root layout is inflated and attached in init. Its rootView becomes container, whose
     * single child is replaced on every layout change.
     */
    private var seatListBinding: ViewVoiceRoomAnchorSeatBinding? = null
    /**
     * Assigned only by setPkSeatViews. While it is null, updatePkVolumeView returns at once.
     */
    var pkRootBinding: ViewVoiceRoomAnchorSeatPkRootBinding? = null
    /**
     * Set only in the hot-pick branch of setSeatView, after the circle seats are positioned. While
     * it is null, every circle helper returns null or false, or does nothing.
     */
    private var circleBinding: ViewVoiceRoomAnchorSeat9CircleBinding? = null
    /**
     * Cleared at the start of each setSeatView. Only the TYPE_10_2_MICS, TYPE_2222_1_MICS and
     * TYPE_4_MICS branches set it, and applySeatThemeResources tells those three apart with type
     * checks.
     */
    private var currentBinding: Any? = null
    /**
     * Always the rootView of seatListBinding. replaceRootView empties it and adds the new seat
     * layout.
     */
    private var container: FrameLayout? = null

    /**
     * Taken from the fragment in initEvnData and passed to every image load and to most HTTP
     * callbacks. The seat action dialog ignores taps once isActive() reports false.
     */
    private var requestHost: IRequestHost? = null
    private var showDialog: IShowDialog? = null
    private var fragment: VoiceChatRoomFragment? = null

    //----------------------- Seat Data ----------------------------------------------------------------
    private var roomId = -1L
    private var roomOwnerId = 0L//房主id
    /**
     * Every branch of setSeatView sets this to false. So seat_num is always the list index plus
     * one, as converted by toListIndex and toSeatNum.
     */
    private var indexFromZero = false
    /**
     * The initial -11 matches none of the TYPE_ constants, so the first setSeatView call with a
     * real type never takes the early return.
     */
    private var seatType = -11
    /**
     * Holds seats_count as it was when the current layout was built. setSeatView compares it with
     * the live value, so a change in seat count forces a rebuild even when the type is unchanged.
     */
    private var seatsCount = 0L
    /**
     * Holds the theme background as it was at the last build, as a third key of the early-return
     * check in setSeatView.
     */
    private var seatBgUrl: String? = "null"
    /**
     * Holds one entry per seat index and is rebuilt by setSeatData; empty seats hold placeholder
     * members with uid -1. Its size bounds every index passed to setCommonUserView and
     * setVolumeVisible.
     */
    var mData: List<RoomMember> = ArrayList()


    //-------------------- Other Data------------------------------------------------------------------
    private val seatViews = HashMap<Int, VoiceRoomSeatItemView>()
    /**
     * Keys are the uid strings of members who sit on a seat. setSeatData clears and rebuilds it,
     * so a user who left no longer has an entry.
     */
    private val userSeatMap = HashMap<String?, Int>()//根据userId 找出该userId在第seat位
    /**
     * Holds the volume recorded at each crossing of MIN_VOLUME, not at every report.
     * updateVolumeView sets it to 0 for muted users.
     */
    private val userVolumeMap = HashMap<String?, Int>()//根据userId 找出音量大小
    /**
     * Keys and values are both seat numbers as strings, that is toSeatNum of a list index.
     * updateSeatLockMap fills it.
     */
    private val lockSeatMap = HashMap<String, String>()//根据index 找出当前index是否被锁

    //------------------- Game 游戏数据--------------------------------------------------------------
    private var countDownMinutes = 0
    private var countDownSeconds = 0
    /**
     * Holds the nine hot-pick items, item0 to item8, in layout order. The circle lookups scan this
     * list and read each view's constraint layout params and tag.
     */
    private val circleSeatViews = arrayListOf<VoiceRoomSeatItemView>()
    /**
     * True while a hot-pick move is on screen. change2EightCircle and startCollisionAnim set it
     * and clear it again in their end listeners. startNextAction will not poll the queue while it
     * is set.
     */
    private var animRunning = false
    /**
     * True while the nine seats sit on the even 40° ring. It becomes false once change2EightCircle
     * has moved them to one centre seat plus eight at 45° steps. It chooses the target table in
     * buildAnimalItemEntity and stops refreshEightCircle from snapping.
     */
    private var circleReset = true

    //--------------- Other UI Data--------------------------------------------------------------------
    private val animQueue = SafeQueueManager()
    /**
     * Created on first use and then reused, so removeCallbacks in setAudioVolumeInfo always finds
     * the pending post.
     */
    private var volumeRunnable: UpdateAudioVolumeInfoRunnable? = null
    /**
     * Set from extraRoomData.crown_progress only when an event of type 7 arrives in updateHotPick.
     * It is read when that event reaches startNextAction, to show the winner dialog.
     */
    private var crownProgress: CrownProgress? = null

    init {
        initRootBinding()
    }

    private fun initRootBinding() {
        seatListBinding = ViewVoiceRoomAnchorSeatBinding.inflate(LayoutInflater.from(context), this, true)
        container = seatListBinding?.rootView
    }

    /**
     * Supplies the fragment used for dialogs and the loading check, the request host and the
     * dialog callback. Seat taps and image loads need these in place.
     */
    fun initEvnData(fragment: VoiceChatRoomFragment, callBack: IShowDialog) {
        this.fragment = fragment
        requestHost = fragment.fragmentActive
        showDialog = callBack
    }

    /**
     * A null argument leaves the previous ids in place. Until real data arrives, roomId stays -1,
     * and setCommonUserView then ignores seat taps and hides the owner and manager badges.
     */
    fun updateRoomInfo(audioRoomChatExtraData: AudioRoomChatExtraData?) {
        audioRoomChatExtraData ?: return
        roomId = audioRoomChatExtraData.room_id
        roomOwnerId = audioRoomChatExtraData.room_owner
    }

    /**
     * Only the latest list is kept. The shared runnable's list is replaced, any pending post is
     * removed and the runnable is posted again, so a burst of reports turns into one UI pass.
     */
    fun setAudioVolumeInfo(speakers: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?) {
        if (volumeRunnable == null) {
            volumeRunnable = UpdateAudioVolumeInfoRunnable()
        }
        volumeRunnable?.setAudioVolumeInfo(speakers)
        AppInfo.getUIHandler().removeCallbacks(volumeRunnable!!)
        AppInfo.getUIHandler().post(volumeRunnable!!)
    }

    /**
     * Changes seat volume icons only when a user's volume crosses MIN_VOLUME. With stored 0 and a
     * report of 30, it stores 30 and shows the icon. With stored 30 and a report of 50, nothing
     * changes. With stored 30 and a report of 5, it stores 5 and adds the seat, and
     * setVolumeVisible then hides the icon because 5 is not above 10.
     */
    inner class UpdateAudioVolumeInfoRunnable : Runnable {
        var speakers: List<TRTCCloudDef.TRTCVolumeInfo>? = null

        override fun run() {
            val speakerList = dealNoExistUserVolumeToNullIfNeed()
            val showSpeakerIndexList = ArrayList<Int>()
            if (speakerList.isNotEmpty()) {
                for (speaker in speakerList) {
                    // A user who has not been seen before counts as a stored volume of 0.
                    val integer = userVolumeMap.get(speaker.userId)
                    if (speaker.volume > MIN_VOLUME) {
                        if ((integer ?: 0) <= MIN_VOLUME) {
                            userVolumeMap.set(speaker.userId, speaker.volume)
                            userSeatMap[speaker.userId]?.let {
                                showSpeakerIndexList.add(it)
                            }
                        }
                    } else if ((integer ?: 0) > MIN_VOLUME) {
                        userVolumeMap.set(speaker.userId, speaker.volume)
                        userSeatMap[speaker.userId]?.let {
                            showSpeakerIndexList.add(it)
                        }
                    }
                    // Called for every entry, including the zero-volume entries added for users
                    // missing from the report.
                    updatePkVolumeView(true, speaker)
                    dealUserSpeakOffMicError(speaker)
                }
                for (index in showSpeakerIndexList) {
                    setVolumeVisible(index, true)
                }
            } else {
                for (seatView in seatViews.values) {
                    setVolumeVisible(seatView.layoutPosition, false)
                }
                updatePkVolumeView(false, null)
            }
        }

        /**
         * Returns the reported list plus a volume-0 entry for each user in userVolumeMap who is
         * missing from it. Example: with map keys a and b and a report holding only a, the result
         * also gets b at volume 0, so run() sees b fall below the threshold.
         */
        fun dealNoExistUserVolumeToNullIfNeed(): List<TRTCCloudDef.TRTCVolumeInfo> {
            val dealExistUserVolumeList = ArrayList<TRTCCloudDef.TRTCVolumeInfo>()
            this.speakers?.let {
                dealExistUserVolumeList.addAll(it)
            }

            val dispatchUserIds = dealExistUserVolumeList.map { it.userId }.toHashSet()
            for (keyUserIdVolume in userVolumeMap.keys) {
                if (!dispatchUserIds.contains(keyUserIdVolume)) {
                    val trtcVolumeInfo = TRTCCloudDef.TRTCVolumeInfo().apply {
                        this.userId = keyUserIdVolume
                        volume = 0
                    }
                    dealExistUserVolumeList.add(trtcVolumeInfo)
                }
            }
            return dealExistUserVolumeList
        }

        fun setAudioVolumeInfo(speakers: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?) {
            this.speakers = speakers
        }
    }

    /**
     * Hides the partner room's volume icon when the PK data marks the target room as muted, and
     * otherwise leaves the icon as it is.
     */
    fun hidePkRoomVolumeViewIfNeed() {
        if (VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache?.pkSelfRoom?.target_room_mute == 1) {
            pkRootBinding?.ivVolumeHeader2?.toGone()
        }
    }

    /**
     * Drives the partner room's volume icon, and a muted target room always hides it first. When
     * isVolumeView is false the icon is hidden. When it is true, only an entry whose userId equals
     * the PK trtc_user_id changes the icon: shown above MIN_VOLUME and hidden otherwise. Entries
     * for other users leave it untouched.
     */
    private fun updatePkVolumeView(isVolumeView: Boolean, volumeInfo: TRTCCloudDef.TRTCVolumeInfo?) {
        if (pkRootBinding == null) {
            return
        }

        val pkRoomTargetMuteIsOpen = VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache?.pkSelfRoom?.target_room_mute == 1
        if (pkRoomTargetMuteIsOpen) {
            pkRootBinding?.ivVolumeHeader2?.toGone()
            return
        }

        if (!isVolumeView) {
            pkRootBinding?.ivVolumeHeader2?.toGone()
        } else {
            val pkTrtcUserId = VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache?.pkSelfRoom?.trtc_user_id
            if (volumeInfo?.userId == pkTrtcUserId) {
                if ((volumeInfo?.volume ?: 0) > MIN_VOLUME) {
                    pkRootBinding?.ivVolumeHeader2?.toVisible()
                    // The looping apng is requested again for every report above the threshold.
                    ImageLoader.assets(requestHost, "apng/voice_default_volume.png").loop(-1).apng().into(pkRootBinding?.ivVolumeHeader2)
                } else {
                    pkRootBinding?.ivVolumeHeader2?.toGone()
                }
            }
        }
    }

    /**
     * Users who do not sit on a seat are ignored, and so are null apng values.
     */
    fun onAREmojiChange(apng: String?, userId: String?) {
        if (userSeatMap[userId] != null && apng != null) {
            userSeatMap[userId]?.let {
                setAREmojiView(it, apng)
            }
        }
    }

    /**
     * A non-empty apng replaces whatever is in apngLayout with a fresh ImageView. That view plays
     * the animation twice and hides itself when playback stops. An empty apng hides the whole
     * layout.
     */
    private fun setAREmojiView(layoutPosition: Int, apng: String?) {
        if (!hasSeatView(layoutPosition) || !isSeatIndexValid(layoutPosition)) {
            return
        }
        val apngLayout = seatViews[layoutPosition]!!.binding?.apngLayout
        if (!TextUtils.isEmpty(apng)) {
            apngLayout?.toVisible()
            val imageView = ImageView(context)
            val params = FrameLayout.LayoutParams(-1, -1)
            apngLayout?.removeAllViews()
            apngLayout?.addView(imageView, params)
            ImageLoader.url(requestHost, apng ?: "").apng(layoutPosition).loop(2)
                .setAnimationPlayStateListener(object : ImageWrapper.OnAnimationPlayStateListener {
                    override fun onStart() {}

                    override fun onStop() {
                        imageView.toGone()
                    }
                }).into(imageView)
            return
        }
        apngLayout?.toGone()
    }

    /**
     * The guard animation url is kept in the view's tag, so a repeated url does not restart the
     * loop. An empty url hides the view and clears the tag, so the next url is loaded even if it
     * matches an earlier one.
     */
    fun onGuardAnimChange(apng: String?, userId: String?) {
        if (userSeatMap[userId] != null) {
            userSeatMap[userId]?.let {
                if (hasSeatView(it) && isSeatIndexValid(it)) {
                    val itemView = seatViews[it]
                    val guardAnimIv = itemView?.binding?.ivGuardAnim
                    if (!TextUtils.isEmpty(apng)) {
                        guardAnimIv?.toVisible()
                        if (!TextUtils.equals(guardAnimIv?.tag as? String, apng)) {
                            ImageLoader.url(requestHost, apng ?: "").apng(it).loop(-1).into(guardAnimIv)
                            guardAnimIv?.tag = apng
                        }
                    } else {
                        guardAnimIv?.toGone()
                        guardAnimIv?.tag = ""
                    }
                }
            }
        }
    }

    fun onItemBeansChange(index: Int) {
        refreshItemBeans(index)
    }

    /**
     * Redraws one seat from mData. In hot-pick mode the seat also shakes.
     */
    private fun refreshItemBeans(index: Int) {
        if (isSeatIndexValid(index) && seatViews[index] != null) {
            setCommonUserView(index)
            if (seatType == TYPE_HOT_PICK_9 && hasSeatView(index) && isSeatIndexValid(index)) {
                seatViews[index]?.let {
                    startShakeAnim(it)
                }
            }
        }
    }

    /**
     * Runs the six rounds back to back. Each round takes 35 ms out and 60 ms across, so the whole
     * shake lasts 570 ms. cancel() stops a ViewPropertyAnimator on the view; the sets built here
     * are separate ObjectAnimators.
     */
    private fun startShakeAnim(view: View) {
        view.animate().cancel()
        val shake0 = createShakeAnimSet(view, 0)
        val shake1 = createShakeAnimSet(view, 1)
        val shake2 = createShakeAnimSet(view, 2)
        val shake2Again = createShakeAnimSet(view, 2)
        val shake3 = createShakeAnimSet(view, 3)
        val shake4 = createShakeAnimSet(view, 4)
        val shakeSet = AnimatorSet()
        // The third amplitude plays twice, each time from its own AnimatorSet instance. The amplitude
        // falls by 15% per round from 8dp. Times 0..4 give 8, 6.8, 5.6, 4.4 and 3.2 dp.
        shakeSet.playSequentially(shake0, shake1, shake2, shake2Again, shake3, shake4)
        shakeSet.start()
    }

    // 每一轮抖动的幅度按 times 递减
    private fun createShakeAnimSet(view: View, times: Int): AnimatorSet {
        // Each round moves the view from its resting point to (-offset, -offset) in 35 ms, then on
        // to (+offset, +offset) in 60 ms, with both axes moving together. Example: if dp2px gives
        // 24 for 8 and times is 2, the offset is 24 × 0.7 = 16.8 px.
        val offset = 8.dp2px(context) * (1 - times * 0.15f)
        val negativeOffset = -offset
        val toLeft = ObjectAnimator.ofFloat(view, "translationX", 0f, negativeOffset)
        val toTop = ObjectAnimator.ofFloat(view, "translationY", 0f, negativeOffset)
        val toRight = ObjectAnimator.ofFloat(view, "translationX", negativeOffset, offset)
        val toBottom = ObjectAnimator.ofFloat(view, "translationY", negativeOffset, offset)
        val firstSet = AnimatorSet()
        firstSet.duration = 35L
        firstSet.play(toLeft).with(toTop)
        val secondSet = AnimatorSet()
        secondSet.duration = 60L
        secondSet.play(toRight).with(toBottom)
        val result = AnimatorSet()
        result.playSequentially(firstSet, secondSet)
        return result
    }

    /**
     * Here index is a seat number, because both callers pass toSeatNum. Taps are ignored while the
     * fragment's loading bar is visible, and an occupied seat (uid > 0) opens the user card. On an
     * empty seat, a manager or super manager unlocks a locked seat at once or else gets the action
     * sheet. Other users get a toast for a locked seat, change seat if they already sit, or else
     * see the apply dialog.
     */
    private fun onSeatClicked(roomMember: RoomMember?, index: Int) {
        if ((fragment?.mViewBinding as FragmentAudioRoomBinding?)?.loadingPb?.visibility == View.VISIBLE) {
            return
        }
        roomMember ?: return
        if (roomMember.uid > 0) {
            showDialog?.showUserInfo(roomId, roomOwnerId, roomMember.uid, true, index, ChatRoomProtos.Source.CHAT_AREA)
            return
        }

        if (VoiceChatRoomInfoManager.instance.isOneSelfRoomManager || VoiceChatRoomInfoManager.instance.isRoomSuperManager()) {
            if (roomMember.isLockMic) {
                unLockSeatAt(index)
                return
            }


            // Only a super manager who is not the owner is reported as SUPER_MANAGER. Owners and
            // ordinary managers are both reported as HOMEOWNER.
            val role = if (VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner || !VoiceChatRoomInfoManager.instance.isRoomSuperManager()) {
                ChatRoomProtos.Role.HOMEOWNER
            } else {
                ChatRoomProtos.Role.SUPER_MANAGER
            }

            ProtoVoiceRoomUtils.pushMessage(ChatRoomProtos.Event.CHAT_ROOM_EMPTY_CLICK, roomId.toString(), null, role)
            showSeatActionDialog(index, role)
        } else {
            if (roomMember.isLockMic) {
                ToastManager.showToast(R.string.bd_voice_seat_lock_toast)
                return
            }
            // An entry in userSeatMap means the current user already sits on a seat, so the tap
            // becomes a seat change rather than an application.
            if (userSeatMap.containsKey(UserProxy.getInstance().getUID())) {
                changeSeat(roomId, index)
                return
            }

            ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_MIKE_JOIN_CLICK, roomId.toString(), index)
            showDialog?.showApplyOnAnchor(roomId, index)
        }
    }

    /**
     * Locks the seat on the server, and onSeatLockChange applies the returned lock_list over the
     * local lock state. The tracking event is pushed as soon as the request is sent, without
     * waiting for the result.
     */
    private fun lockSeatAt(index: Int) {
        AudioHttpUtils.lockSeat(object : BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(null) {
            override fun onUIUpdate(parseData: BluedEntityA<AudioRoomChatExtraData>) {
                if (parseData.hasData()) {
                    parseData.data[0]?.apply {
                        onSeatLockChange(this.lock_list)
                    }
                }
            }
        }, roomId, index)
        val role = if (VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner || !VoiceChatRoomInfoManager.instance.isRoomSuperManager()) {
            ChatRoomProtos.Role.HOMEOWNER
        } else {
            ChatRoomProtos.Role.SUPER_MANAGER
        }
        ProtoVoiceRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_EMPTY_LOCK_CLICK, roomId.toString(), null, role)
    }

    /**
     * Follows the same flow as lockSeatAt: onSeatLockChange applies the lock_list from the
     * response.
     */
    private fun unLockSeatAt(index: Int) {
        AudioHttpUtils.unLockSeat(object : BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(requestHost) {
            override fun onUIUpdate(parseData: BluedEntityA<AudioRoomChatExtraData>) {
                if (parseData.hasData()) {
                    parseData.data[0]?.apply {
                        onSeatLockChange(this.lock_list)
                    }
                }
            }
        }, roomId, index)
    }

    /**
     * The availability is stored in the shared userMicStateMap even for users without a seat, so
     * updateVolumeView sees it once they sit down. For a seated user, is_mic_mute becomes 0 when
     * available and 1 otherwise, and the mute and volume icons are redrawn.
     */
    fun onUserMicStateChanged(uid: String?, available: Boolean) {
        uid?.run {
            VoiceChatRoomInfoManager.instance.userMicStateMap.set(uid, available)
            if (userSeatMap[this] != null) {
                userSeatMap[this]?.run {
                    if (hasSeatView(this) && isSeatIndexValid(this)) {
                        val itemView = seatViews[this]
                        val itemData: RoomMember = mData[this]
                        itemData.is_mic_mute = if (available) 0 else 1
                        itemView?.run {
                            updateSilentView(this, itemData)
                            updateVolumeView(this, itemData)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only codes 2 and 6 rebuild mData and redraw every seat with header resizing. The other codes
     * are only mapped to a label for the log.
     */
    fun otherDataUpdate(roomMembers: List<RoomMember>, fromCode: Int) {
        val dataType = when (fromCode) {
            0 -> "INIT"
            1 -> "MUTE"
            2 -> {
                setSeatData(roomMembers)
                refreshAllItemView(true)
                "MEMBERS_CHANGED"
            }
            3 -> "GAME_LUDO"
            4 -> "PK"
            5 -> "HOT_PICK"
            6 -> {
                setSeatData(roomMembers)
                refreshAllItemView(true)
                "CHANGE_SEAT"
            }
            7 -> "HAT"
            8 -> "THEME_UPDATE"
            9 -> "SEATS_TYPE"
            else -> "unKnow"
        }
        LogUtils.d("zzy:DataType=$dataType")
    }

    /**
     * Switches to the hot-pick layout when needed and passes endSeconds, in milliseconds, to the
     * hot-pick timer. It then updates the progress bar from the shared crown_progress and queues
     * the event. Progress 100 shows the top text, rank_type 0 shows the unlock text with
     * beans_needed, and rank types 1 and 2 add a unit string. Progress outside 0..100 is drawn as
     * 0.
     */
    @SuppressLint("SetTextI18n")
    fun updateHotPick(eventType: Int, endSeconds: Long, roomMembers: List<RoomMember>, positionList: List<SeatPosModel>? = null) {
        val model = VoicePickHotModel(eventType, roomMembers, positionList)
        if (!isHotPickModel()) {
            setSeatView(TYPE_HOT_PICK_9)
            // seats_type is updated too, so code that reads the room data agrees with the layout,
            // such as refreshRoomBgIfNeed and setSeatHeaderImage.
            VoiceChatRoomInfoManager.instance.extraRoomData.seats_type = TYPE_HOT_PICK_9
        }
        //刷新倒计时
        LiveEventTimer.get("EVENT_TIMERS_HOT_PICK", (((endSeconds) * 1000).toInt()))
        //刷新底部进度条
        circleBinding?.apply {
            tvBattleProgress.isSelected = true
            VoiceChatRoomInfoManager.instance.extraRoomData.crown_progress?.run {
                if (eventType == 7) {
                    crownProgress = this
                }
                if (this.progress == 100) {
                    tvBattleProgress.text = context.getString(R.string.bd_voice_hotpick_progress_top)
                    progressBattle.setProgress(100)
                } else {
                    val units = when (this.rank_type) {
                        1 -> context.getString(R.string.bd_voice_hotpick_crown2)
                        2 -> context.getString(R.string.bd_voice_hotpick_crown3)
                        else -> ""
                    }
                    if (this.rank_type == 0) {
                        tvBattleProgress.text = context.getString(R.string.bd_voice_hotpick_unlock, this.beans_needed.toString())
                    } else {
                        tvBattleProgress.text = context.getString(R.string.bd_voice_hotpick_progress, this.beans_needed.toString(), units)
                    }
                    progressBattle.setProgress(if (this.progress in 0..100) this.progress else 0)
                }
            }
        }

        // The event is queued on a later pass of the UI loop rather than inline.
        AppInfo.getUIHandler().post {
            enqueueAnim(model)
        }
    }

    /**
     * When more than ten events are waiting, every queued event of type 5 is removed before the
     * new one is appended, whatever type the new one has. If nothing is playing, the queue starts
     * at once.
     */
    private fun enqueueAnim(task: VoicePickHotModel) {
        if (animQueue.size() > 10) {
            LogUtils.d("zzy:mQueueAnim=" + animQueue.size() + " remove start")
            animQueue.removeEventType(5)
            LogUtils.d("zzy:mQueueAnim=" + animQueue.size() + " remove End")
        }
        animQueue.add(task)
        if (animRunning) {
            return
        }
        startNextAction()
    }

    /**
     * Takes one event, marks its leader, rebuilds mData from its members and redraws, then acts on
     * eventType. Types 1 and 6 reset the ring and continue at once, and types 2 and 3 continue
     * through change2EightCircle or startCollisionAnim. Some paths do not continue: types 4 and 7,
     * a type 5 with no first-ranked user while the ring is reset, and the early returns in
     * startCollisionAnim. The rest of the queue then waits for the next enqueueAnim.
     */
    private fun startNextAction() {
        if (animQueue.isEmpty() || animRunning) {
            return
        }
        LogUtils.d("zzy:mQueueAnim=" + animQueue.size())
        val taskFirst = animQueue.poll()
        taskFirst?.run {
            var isFirstUser = false
            for (roomMember in this.roomMembers) {
                // The first member ranked 1 with a real uid gets hot_pick_position 1, the centre
                // slot. setSeatData may still replace that value from positionList.
                if (roomMember.hot_pick_rank == 1 && roomMember.uid != -1L) {
                    roomMember.hot_pick_position = 1
                    isFirstUser = true
                    break
                }
            }
            setSeatData(this.roomMembers, this.positionList)
            // The item tags now hold the new members, and the circle lookups below read those
            // tags.
            refreshAllItemView(true)

            // Looked up after the redraw but before any move, so it shows where the seats stand
            // right now.
            val circleCenterView: View? = getCircleCenterView()
            when (this.eventType) {
                1 -> {
                    LogUtils.d("zzy:开始游戏")
                    resetCircleSeats()
                    startNextAction()
                }
                2 -> {
                    LogUtils.d("zzy:皇冠产生")
                    // A non-empty positionList makes the end listener snap every seat to its final
                    // slot.
                    change2EightCircle(!positionList.isNullOrEmpty())
                    circleBinding?.apply {
                        pagStartAnim.playAsset("pag/skin_voice_hot_pick_start.pag")
                        pagStartAnim.addListener(object : PAGImageView.PAGImageViewListener {
                            override fun onAnimationRepeat(view: PAGImageView?) {}

                            // The listener removes itself, so repeated start events do not stack
                            // listeners.
                            override fun onAnimationEnd(view: PAGImageView?) {
                                pagStartAnim.removeListener(this)
                            }

                            override fun onAnimationCancel(view: PAGImageView?) {}
                            override fun onAnimationStart(view: PAGImageView?) {}
                            override fun onAnimationUpdate(view: PAGImageView?) {}
                        })
                    }
                }
                3 -> {
                    LogUtils.d("zzy:皇冠变更")
                    // When a seat is already at the centre, the new leader swaps in through the
                    // collision sequence. Otherwise the ring is first rearranged around a centre.
                    if (circleCenterView != null) {
                        startCollisionAnim(!positionList.isNullOrEmpty())
                    } else {
                        LogUtils.d("zzy: 皇冠产生3")
                        change2EightCircle(!positionList.isNullOrEmpty())
                    }
                }
                4 -> {
                    LogUtils.d("zzy:皇冠结束")
                    VoiceChatRoomInfoManager.instance.extraRoomData.hot_pick?.is_hot_pick_open = 0
                    // Marks the ring as reset without moving any seat.
                    circleReset = true
                }
                5 -> {
                    LogUtils.d("zzy:刷新")
                    // A first-ranked user triggers the collision only when the ring is already
                    // arranged and has a centre seat; otherwise the seats are rearranged around a
                    // centre. Without a first-ranked user, an arranged ring goes back to the
                    // nine-point ring.
                    if (isFirstUser) {
                        if (!circleReset && circleCenterView != null) {
                            LogUtils.d("zzy:皇冠变更2")
                            startCollisionAnim(!positionList.isNullOrEmpty())
                        } else {
                            LogUtils.d("zzy:皇冠产生2")
                            change2EightCircle(!positionList.isNullOrEmpty())
                        }
                    } else if (!circleReset) {
                        LogUtils.d("zzy:恢复到9圆环2")
                        resetCircleSeats()
                        startNextAction()
                    }
                }
                6 -> {
                    LogUtils.d("zzy:恢复到9圆环")
                    resetCircleSeats()
                    startNextAction()
                }
                7 -> {
                    LogUtils.d("zzy:皇冠产生")
                    fragment?.let {
                        crownProgress?.run {
                            // crownProgress holds the value captured when this type 7 event was
                            // queued, or an earlier one.
                            VoiceRoomHotPickWinnerDialogFragment.show(it.requireActivity().supportFragmentManager, this)
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Finds the circle seat whose tag member is ranked 1. setCommonUserView sets those tags only
     * in hot-pick mode.
     */
    private fun getFirstAnimView(): View? {
        if (circleBinding != null) {
            for (seatView in circleSeatViews) {
                val roomMember: RoomMember? = seatView.tag as RoomMember?
                if (roomMember != null && roomMember.hot_pick_rank == 1) {
                    return seatView
                }
            }
        }
        LogUtils.e("zzy:getFirstAnimView==null")
        return null
    }

    /**
     * The centre seat is the one with circle radius 0, which getCirclePositionIndex reports as 0.
     */
    private fun getCircleCenterView(): View? {
        if (circleBinding != null) {
            for (seatView in circleSeatViews) {
                val index = getCirclePositionIndex(seatView)
                if (index == 0) {
                    return seatView
                }
            }
            LogUtils.d("zzy:getCircleCenterView==null")
            return null
        }
        LogUtils.e("zzy:getCircleCenterView==null")
        return null
    }

    /**
     * Moves the nine seats back to the ring at 0°, 40° and so on up to 320°, in one synchronous
     * pass, so animRunning is set and cleared within the call. The radius here is
     * item0.headerRadius, while setSeatView first places the seats at 35.4% of the portrait screen
     * width.
     */
    private fun resetCircleSeats() {
        if (animRunning) {
            return
        }
        animRunning = true
        circleReset = true
        circleBinding?.apply {
            val radius: Int = item0.headerRadius.toInt()
            setCircleSeatPos(item0, radius, 0f)
            setCircleSeatPos(item1, radius, 40f)
            setCircleSeatPos(item2, radius, 80f)
            setCircleSeatPos(item3, radius, 120f)
            setCircleSeatPos(item4, radius, 160f)
            setCircleSeatPos(item5, radius, 200f)
            setCircleSeatPos(item6, radius, 240f)
            setCircleSeatPos(item7, radius, 280f)
            setCircleSeatPos(item8, radius, 320f)
        }
        animRunning = false
    }

    /**
     * Clones the whole constraint set of mainLayout, changes one circle constraint and applies it
     * back, so each call lays out the layout again.
     */
    private fun setCircleSeatPos(animView: View, radius: Int, angle: Float) {
        circleBinding?.apply {
            val set = ConstraintSet()
            set.clone(mainLayout)
            set.constrainCircle(animView.id, imgCenterPoint.id, radius, angle)
            set.applyTo(mainLayout)
        }
    }

    /**
     * Moves every circle seat to the slot for its hot_pick_position in one parallel animation. If
     * an animation is already marked as running, the flag is cleared and the queue advanced
     * instead, and nothing moves. If no seat needs to move, the queue advances at once.
     */
    private fun change2EightCircle(refreshLocation: Boolean) {
        if (animRunning) {
            animRunning = false
            startNextAction()
            return
        }
        // Cleared before the targets are built, so buildAnimalItemEntity uses the centre-plus-45°
        // table.
        circleReset = false
        animRunning = true
        //构建新旧数据集合
        val userIds = ArrayList<Int>()
        val noUserIds = arrayListOf<View>()
        val animalItemEntityList = ArrayList<AnimalItemEntity>()
        // Seats with a real member go to their hot_pick_position. Empty seats are collected to
        // receive the free slots.
        for (seatView in circleSeatViews) {
            val itemData = seatView.tag as RoomMember?
            if (itemData != null && itemData.uid != -1L) {
                userIds.add(itemData.hot_pick_position)
                val animalItemEntity = buildAnimalItemEntity(seatView, itemData.hot_pick_position)
                animalItemEntity?.run {
                    animalItemEntityList.add(animalItemEntity)
                }
                // Position 0 is out of range. buildAnimalItemEntity sends it to the last slot at
                // 315°, and it also keeps the free-slot counts below from matching.
                if (itemData.hot_pick_position == 0) {
                    LogUtils.e("zzy:服务端返回序号错误，应该从1开始")
                }
            } else {
                noUserIds.add(seatView)
            }
        }
        // Free slots are the positions 1 to 9 that no member takes, handed to the empty seats in
        // circleSeatViews order. Example: members at 1 and 3 leave 2, 4, 5, 6, 7, 8 and 9 for
        // seven empty seats. If the counts differ, the empty seats stay where they are.
        if (noUserIds.isNotEmpty()) {
            val remainPositions = arrayListOf(1, 2, 3, 4, 5, 6, 7, 8, 9)
            val realRemainPositions = ArrayList<Int>()
            for (i in remainPositions) {
                if (!userIds.contains(i)) {
                    realRemainPositions.add(i)
                }
            }

            if (realRemainPositions.size == noUserIds.size) {
                for ((index, position) in realRemainPositions.withIndex()) {
                    val seatView = noUserIds[index]
                    val animalItemEntity = buildAnimalItemEntity(seatView, position)
                    animalItemEntity?.run {
                        animalItemEntityList.add(animalItemEntity)
                    }
                }
            } else {
                LogUtils.e("zzy:服务端返回序号错误，导致界面错误")
            }
        }

        if (animalItemEntityList.isNotEmpty()) {
            val animatorSet = AnimatorSet()
            var builder: AnimatorSet.Builder? = null
            // The first entry starts the builder with play, and every later entry joins with with,
            // so all moves run together. Type 0 animates the radius at the target angle, and type
            // 1 sweeps the angle at the target radius.
            for ((index, animalItemEntity) in animalItemEntityList.withIndex()) {
                if (animalItemEntity.type == 0) {
                    if (index == 0) {
                        builder = animatorSet.play(createCircleRadiusAnimator(animalItemEntity.animView, animalItemEntity.from.radius, animalItemEntity.to.radius, animalItemEntity.to.angle, LINE_ANIM_DURATION))
                    } else {
                        builder?.with(createCircleRadiusAnimator(animalItemEntity.animView, animalItemEntity.from.radius, animalItemEntity.to.radius, animalItemEntity.to.angle, LINE_ANIM_DURATION))
                    }
                } else {
                    if (index == 0) {
                        builder = animatorSet.play(createCircleAngleAnimator(animalItemEntity.animView, animalItemEntity.from.angle, animalItemEntity.to.angle, animalItemEntity.to.radius, CIRCLE_ANIM_DURATION))
                    } else {
                        builder?.with(createCircleAngleAnimator(animalItemEntity.animView, animalItemEntity.from.angle, animalItemEntity.to.angle, animalItemEntity.to.radius, CIRCLE_ANIM_DURATION))
                    }
                }
            }

            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                // The flag is cleared before positions are snapped and the queue advances, so
                // startNextAction does not refuse.
                override fun onAnimationEnd(animation: Animator) {
                    animRunning = false
                    if (refreshLocation) {
                        refreshEightCircle()
                    }
                    startNextAction()
                }
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
            })
            animatorSet.start()
        } else {
            animRunning = false
            startNextAction()
        }
    }

    /**
     * Returns the move from the seat's current circle constraint to the slot for position, or null
     * when the seat is already there. Type 1 means the radius stays the same and only the angle
     * sweeps; type 0 means the radius changes. With the ring arranged, a seat at (r, 80°) sent to
     * position 3 gets (r, 45°), type 1, and a seat at (r, 0°) sent to position 1 gets (0, 0°),
     * type 0. Position 9 and any value outside 1..8 fall to the last row.
     */
    private fun buildAnimalItemEntity(animView: View, position: Int): AnimalItemEntity? {
        return circleBinding?.run {
            val oldData = (animView.layoutParams as ConstraintLayout.LayoutParams).run {
                AnimalDataEntity(this.circleRadius, this.circleAngle)
            }
            val radius = this.item0.headerRadius.toInt()
            val newData: AnimalDataEntity = when (position) {
                1 -> {
                    if (circleReset) AnimalDataEntity(radius, 0f) else AnimalDataEntity(0, 0f)
                }
                2 -> {
                    if (circleReset) AnimalDataEntity(radius, 40f) else AnimalDataEntity(radius, 0f)
                }
                3 -> {
                    if (circleReset) AnimalDataEntity(radius, 80f) else AnimalDataEntity(radius, 45f)
                }
                4 -> {
                    if (circleReset) AnimalDataEntity(radius, 120f) else AnimalDataEntity(radius, 90f)
                }
                5 -> {
                    if (circleReset) AnimalDataEntity(radius, 160f) else AnimalDataEntity(radius, 135f)
                }
                6 -> {
                    if (circleReset) AnimalDataEntity(radius, 200f) else AnimalDataEntity(radius, 180f)
                }
                7 -> {
                    if (circleReset) AnimalDataEntity(radius, 240f) else AnimalDataEntity(radius, 225f)
                }
                8 -> {
                    if (circleReset) AnimalDataEntity(radius, 280f) else AnimalDataEntity(radius, 270f)
                }
                else -> {
                    if (circleReset) AnimalDataEntity(radius, 320f) else AnimalDataEntity(radius, 315f)
                }
            }

            if (oldData.radius == newData.radius && oldData.angle == newData.angle) {
                return@run null
            }
            // For type 0 the radius animator holds the target angle the whole time, so a seat that
            // changes both radius and angle takes the new angle at once.
            val animationType = if (oldData.radius == newData.radius) 1 else 0
            AnimalItemEntity(animationType, oldData, newData, animView)
        }
    }


    /**
     * Brings the ranked-1 seat in from the ring to the centre and sends the centre seat out to the
     * opposite angle. It then shifts the four seats from there round by 45° each, until the last
     * one fills the slot the leader left. The six moves run one after another. Views are looked up
     * from their positions before anything moves, and a missing view ends the call without
     * advancing the queue.
     */
    private fun startCollisionAnim(refreshLocation: Boolean) {
        if (animRunning) {
            return
        }

        val firstAnimView = getFirstAnimView()
        if (firstAnimView == null) {
            return
        }

        // A leader already at the centre needs no collision, so positions are snapped if requested
        // and the queue moves on.
        if (!isCircleSeatView(firstAnimView)) {
            if (refreshLocation) {
                refreshEightCircle()
            }
            startNextAction()
            LogUtils.e("zzy:第一名在中心位置不需要碰撞动画")
            return
        }
        val centerSeatView = getCircleCenterView()
        if (centerSeatView == null) {
            return
        }
        val firstAngle: Float = getCircleAngle(firstAnimView) ?: return
        // Example with firstAngle 90: opposite is 270, then 315, 360 and 405. The centre seat goes
        // out to 270, and the seat that was at 270 moves to 315. Then 315 moves to 360 (0°), 0°
        // moves to 45°, and 45° moves to 90°, the leader's old slot.
        val oppositeAngle = (firstAngle + 180)
        val oppositeView = getCircleAngleView(oppositeAngle) ?: return
        val angle45 = (oppositeAngle + 45)
        val angle45View = getCircleAngleView(angle45) ?: return
        val angle90 = (oppositeAngle + 90)
        val angle90View = getCircleAngleView(angle90) ?: return
        val angle135 = (oppositeAngle + 135)
        val angle135View = getCircleAngleView(angle135) ?: return

        //开启动画
        LogUtils.d("zzy:碰撞动画开始")
        animRunning = true
        // Despite its name, angles holds a radius in pixels: 35.4% of the portrait screen width,
        // truncated. On a screen 1080 px wide that gives 382.
        val angles: Float = (AppInfo.screenWidthForPortrait * 0.354f).toInt().toFloat()
        circleBinding ?: return
        val set = AnimatorSet()
        val animatorList = ArrayList<Animator>()
        animatorList.let {
            it.add(createCircleRadiusAnimator(firstAnimView, angles.toInt(), 0, firstAngle, LINE_ANIM_DURATION_MAX))
            it.add(createCircleRadiusAnimator(centerSeatView, 0, angles.toInt(), oppositeAngle, LINE_ANIM_DURATION_MAX))
            it.add(createCircleAngleAnimator(oppositeView, oppositeAngle, angle45, angles.toInt(), CIRCLE_ANIM_DURATION_MAX))
            it.add(createCircleAngleAnimator(angle45View, angle45, angle90, angles.toInt(), CIRCLE_ANIM_DURATION_MAX))
            it.add(createCircleAngleAnimator(angle90View, angle90, angle135, angles.toInt(), CIRCLE_ANIM_DURATION_MAX))
            it.add(createCircleAngleAnimator(angle135View, angle135, oppositeAngle + 180, angles.toInt(), CIRCLE_ANIM_DURATION_MAX))
        }


        set.addListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator) {}

            // Once the sequence has started, the queue advances only from here.
            override fun onAnimationEnd(animation: Animator) {
                animRunning = false
                if (refreshLocation) {
                    refreshEightCircle()
                }
                startNextAction()
            }

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}
        })
        set.playSequentially(animatorList)
        set.start()

    }

    /**
     * Animates a seat's circle radius at a fixed angle, cloning and applying the constraint set on
     * every frame. When the end radius is 0, the end listener also stores angle 0, so a centre
     * seat always carries (0, 0°).
     */
    private fun createCircleRadiusAnimator(animView: View, start: Int, end: Int, angle: Float, duration: Long): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)
        with(animator) {
            this.duration = duration
            this.interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val animatedValue = it.animatedValue as Int
                val set = ConstraintSet()
                circleBinding?.apply {
                    set.clone(mainLayout)
                    set.constrainCircle(animView.id, imgCenterPoint.id, animatedValue, angle % 360)
                    set.applyTo(mainLayout)
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    val set = ConstraintSet()
                    circleBinding?.apply {
                        if (end == 0) {
                            set.clone(mainLayout)
                            set.constrainCircle(animView.id, imgCenterPoint.id, 0, 0f)
                            set.applyTo(mainLayout)
                        }
                    }
                }

                override fun onAnimationStart(animation: Animator) {}
            })
        }
        return animator
    }

    /**
     * Animates a seat's angle at a fixed radius. The start is taken mod 360, and an end that is a
     * multiple of 360 becomes 360 rather than 0, so the sweep runs forward: 315 to 360 moves 45°,
     * not 315° back. In the collision sequence each call moves forward by exactly 45°.
     */
    private fun createCircleAngleAnimator(animView: View, start: Float, end: Float, radius: Int, duration: Long): ValueAnimator {
        val animator = ValueAnimator.ofFloat(start % 360, if (end % 360 == 0f) 360f else (end % 360))
        with(animator) {
            this.duration = duration
            this.interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val animatedValue = it.animatedValue as Float
                val set = ConstraintSet()
                circleBinding?.apply {
                    set.clone(mainLayout)
                    set.constrainCircle(animView.id, imgCenterPoint.id, radius, animatedValue)
                    set.applyTo(mainLayout)
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    val set = ConstraintSet()
                    circleBinding?.let {
                        // After sweeping up to or past 360 the stored angle is put back into 0..360, so
                        // exact-angle lookups such as getCirclePositionIndex keep matching.
                        if (end >= 360 || end % 360 == 0f) {
                            set.clone(it.mainLayout)
                            set.constrainCircle(animView.id, it.imgCenterPoint.id, radius, end % 360f)
                            set.applyTo(it.mainLayout)
                        }
                    }
                }

                override fun onAnimationStart(animation: Animator) {}
            })
        }

        return animator
    }

    /**
     * Maps a seat's constraint to a slot. Radius 0 gives 0, and the exact angles from 0° to 270°
     * in 45° steps give 1 to 7. Any other angle gives 8, including 315° and the 40° ring angles.
     */
    private fun getCirclePositionIndex(animView: View): Int? {
        if (seatListBinding == null) {
            return null
        }
        val lp = animView.layoutParams as ConstraintLayout.LayoutParams
        if (lp.circleRadius == 0) {
            return 0
        }

        return when (lp.circleAngle) {
            0f -> {
                1
            }
            45f -> {
                2
            }
            90f -> {
                3
            }
            135f -> {
                4
            }
            180f -> {
                5
            }
            225f -> {
                6
            }
            270f -> {
                7
            }
            else -> {
                8
            }
        }
    }

    /**
     * Finds the ring seat whose stored angle equals the given angle mod 360 exactly, skipping the
     * centre seat. The float equality depends on the stored angles being the exact values written
     * by the animators and by refreshEightCircle.
     */
    private fun getCircleAngleView(oppositeAngle: Float): View? {
        circleBinding?.apply {
            for (seatView in circleSeatViews) {
                val lp = seatView.layoutParams as ConstraintLayout.LayoutParams
                if (lp.circleRadius == 0) {
                    continue
                }
                if (lp.circleAngle == oppositeAngle % 360) {
                    return seatView
                }
            }
        }
        LogUtils.e("zzy:getCircleAngleView==null")
        return null
    }

    private fun getCircleAngle(animView: View): Float? {
        if (circleBinding != null) {
            return (animView.layoutParams as ConstraintLayout.LayoutParams).circleAngle
        }
        LogUtils.e("zzy:getCircleAngle==false")
        return null
    }

    /**
     * True for a seat on the ring. False for the centre seat, or when no circle layout exists.
     */
    private fun isCircleSeatView(animView: View): Boolean {
        return circleBinding?.run {
            (animView.layoutParams as ConstraintLayout.LayoutParams).circleRadius != 0
        } ?: run {
            LogUtils.e("zzy:isStartAnimView==false")
            false
        }
    }

    //刷新所有用户位置
    private fun refreshEightCircle() {
        // Snapping applies only to the arranged layout, so nothing moves while the nine-point ring
        // is in place. Each seat goes straight to the slot for its hot_pick_position: 1 at the
        // centre, and 2 to 9 at 0° to 315°. Any other position leaves the seat where it is.
        if (circleReset) {
            return
        }
        LogUtils.d("zzy:refreshEightCircle")
        for (seatView in circleSeatViews) {
            val itemData = seatView.tag as RoomMember?
            if (itemData != null) {
                circleBinding?.apply {
                    val set = ConstraintSet()
                    set.clone(mainLayout)
                    val radius: Int = item0.headerRadius.toInt()
                    when (itemData.hot_pick_position) {
                        1 -> {
                            set.constrainCircle(seatView.id, imgCenterPoint.id, 0, 0f)
                        }
                        2 -> {
                            set.constrainCircle(seatView.id, imgCenterPoint.id, radius, 0f)
                        }
                        3 -> {
                            set.constrainCircle(seatView.id, imgCenterPoint.id, radius, 45f)
                        }
                        4 -> {
                            set.constrainCircle(seatView.id, imgCenterPoint.id, radius, 90f)
                        }
                        5 -> {
                            set.constrainCircle(seatView.id, imgCenterPoint.id, radius, 135f)
                        }
                        6 -> {
                            set.constrainCircle(seatView.id, imgCenterPoint.id, radius, 180f)
                        }
                        7 -> {
                            set.constrainCircle(seatView.id, imgCenterPoint.id, radius, 225f)
                        }
                        8 -> {
                            set.constrainCircle(seatView.id, imgCenterPoint.id, radius, 270f)
                        }
                        9 -> {
                            set.constrainCircle(seatView.id, imgCenterPoint.id, radius, 315f)
                        }
                        else -> {}
                    }
                    set.applyTo(mainLayout)
                }
            }
        }
    }

    /**
     * Only the game layout is changed; its first container child is the HorizontalScrollView built
     * by initGameSeats. Assigning layoutParams back to the view makes it request a new layout with
     * the new width. Any exception is logged and shown as a toast.
     */
    fun updateGameHorizontalLineView(currentWidth: Int) {
        try {
            if (seatType == TYPE_GAME_MODEL_MICS) {
                (container?.getChildAt(0) as? HorizontalScrollView)?.apply {
                    this.layoutParams = this.layoutParams?.also {
                        it.width = currentWidth
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
            ToastManager.showToast("更新游戏席位失败")
        }

    }

    /**
     * Builds mData with exactly one member per seat index and rebuilds userSeatMap, synchronized
     * on this view. Example with seats_count 8 and members at seat_num 1 and 5: indices 0 and 4
     * hold those members. The other six get placeholders with uid -1 and seat_num 2, 3, 4, 6, 7
     * and 8, and userSeatMap maps the two uids to 0 and 4.
     */
    @Synchronized
    fun setSeatData(anchorMembers: List<RoomMember>, positionList: List<SeatPosModel>? = null) {
        // The copy holds the caller's member objects, so the hot_pick_position and isLockMic
        // values written below change those objects as well.
        val list = arrayListOf<RoomMember>().apply {
            addAll(anchorMembers)
        }
        val seatMap = hashMapOf<Int, RoomMember>()
        val memberList = ArrayList<RoomMember>()

        userSeatMap.clear()
        // When two members share a seat_num, only the later one is kept. Members whose index falls
        // outside the seat count are dropped by the loop below, but their muted-by flag is still
        // recorded here.
        for (roomMember in list) {
            seatMap.set(toListIndex(roomMember.seat_num), roomMember)
            VoiceChatRoomInfoManager.instance.userMicByStateMap["${roomMember.uid}"] = 1 == roomMember.is_mic_mute_by
        }
        // Hot-pick mode always has nine seats, whatever seats_count says.
        val seatCount = if (seatType == TYPE_HOT_PICK_9) 9L else VoiceChatRoomInfoManager.instance.extraRoomData.seats_count

        for (seatIndex in 0 until seatCount) {
            val index = seatIndex.toInt()
            val anchorMember = seatMap[index]
            val roomMember = if (anchorMember != null) {
                userSeatMap["${anchorMember.uid}"] = index
                anchorMember
            } else {
                //数据源没有的，创建一个空坐麦对象
                RoomMember().apply {
                    this.uid = -1
                    this.seat_num = toSeatNum(index)
                    this.hot_pick_rank = 0
                }
            }

            memberList.add(roomMember)

            // Positions are matched by seat_num, so placeholders get their slot too, and the first
            // matching entry wins.
            positionList?.run {
                for (seatPos in positionList) {
                    if (seatPos.seat_num == roomMember.seat_num) {
                        roomMember.hot_pick_position = seatPos.position
                        if (seatPos.position == 1 && roomMember.hot_pick_rank != 1 && !circleReset) {
                            LogUtils.e("zzy:it.position==1&&roomMember.hot_pick_rank!=1")
                        }
                        break
                    }
                }
            }
        }
        // Lock flags come from lockSeatMap by seat number, so a lock list received earlier also
        // applies to the rebuilt list.
        for (index in 0 until memberList.size) {
            val itemData: RoomMember = memberList[index]
            itemData.isLockMic = lockSeatMap["${toSeatNum(index)}"] != null
        }
        mData = memberList
    }

    /**
     * With indexFromZero false, seat_num 1 maps to index 0; toSeatNum is the inverse.
     */
    private fun toListIndex(seatNum: Int): Int {
        return if (indexFromZero) {
            seatNum
        } else {
            seatNum - 1
        }
    }

    private fun toSeatNum(index: Int): Int {
        return if (indexFromZero) {
            index
        } else {
            index + 1
        }
    }

    /**
     * Replaces the whole lock map with the given seat numbers but leaves mData alone;
     * onSeatLockChange and setSeatData bring it into mData.
     */
    fun updateSeatLockMap(lockSeats: List<Int>) {
        lockSeatMap.clear()
        for (i in 0 until lockSeats.size) {
            lockSeatMap["${lockSeats[i]}"] = "${lockSeats[i]}"
        }
    }

    /**
     * Beans show for occupied seats unless isInBaiShunGame is 1. In the PK layout, the PK beans
     * label shows for occupied seats, and the normal beans, name row and beans layout are hidden,
     * overriding the first line.
     */
    fun setBeansVisibility(itemView: VoiceRoomSeatItemView, itemData: RoomMember) {
        val inGame = VoiceChatRoomInfoManager.instance.extraRoomData.isInBaiShunGame == 1
        itemView.binding?.let {
            it.beansLayout.visibility = if (itemData.uid > 0 && !inGame) View.VISIBLE else View.GONE
            it.tvBeansPk.visibility = if (itemData.uid > 0 && itemView.itemViewType == TYPE_PK_MICS) View.VISIBLE else View.GONE

            if (itemView.itemViewType == TYPE_PK_MICS) {
                it.tvBeans.toGone()
                it.seatNameRoot.toGone()
                it.beansLayout.toGone()

            }
        }
    }

    /**
     * Searches from the highest index down, so the last free seat is chosen. A seat is free when
     * it is unlocked and its uid is 0 or -1. Example: with eight seats where 7 and 6 are taken, 5
     * is locked and 4 is empty, the result is 4. Returns -1 when no seat is free.
     */
    fun findEmptySeatIndex(): Int {
        if (mData.isEmpty()) {
            return -1
        }
        for (i in mData.size - 1 downTo 0) {
            val roomMember: RoomMember? = mData.getOrNull(i)
            if (roomMember != null && !roomMember.isLockMic && (roomMember.uid == 0L || roomMember.uid == -1L)) {
                return i
            }
        }
        return -1
    }

    /**
     * 切换座位样式
     */
    @SuppressLint("SetTextI18n")
    fun setSeatView(type: Int) {
        // Rebuilds the layout for type unless the type, seat count and theme background all match
        // the values saved after the last build. The branches only build views; setSeatData and
        // refreshAllItemView draw the members later. The saved values and theme resources are
        // applied after the branch.
        if (TextUtils.equals(seatBgUrl, VoiceChatRoomInfoManager.instance.extraRoomData.theme_resource?.bg) && type == seatType && seatsCount == VoiceChatRoomInfoManager.instance.extraRoomData.seats_count) {
            return
        }
        // The key is removed on every rebuild, including a switch into hot pick, before that
        // branch registers its observer.
        LiveEventTimer.removeKey("EVENT_TIMERS_HOT_PICK")
        LogUtils.d("SeatType=$type")
        // Cleared first, so only the three branches that assign it leave a binding for
        // applySeatThemeResources.
        currentBinding = null
        updateHeaderListVisibility(type)
        updateGameRoomVisibility(type)
        when (type) {
            TYPE_8_1_MICS -> {
                val layoutBinding = ViewVoiceRoomAnchorSeat81Binding.inflate(LayoutInflater.from(context))
                replaceRootView(layoutBinding.root)
                AudioUtils.dealSeatViewStyle81(seatViews, layoutBinding)
                indexFromZero = false
            }
            TYPE_4_4_1_MICS -> {
                val layoutBinding = ViewVoiceRoomAnchorSeat441Binding.inflate(LayoutInflater.from(context))
                replaceRootView(layoutBinding.root)
                AudioUtils.dealSeatViewStyle441(seatViews, layoutBinding)
                indexFromZero = false
            }
            TYPE_10_MICS -> {
                val layoutBinding = ViewVoiceRoomAnchorSeat10Binding.inflate(LayoutInflater.from(context))
                replaceRootView(layoutBinding.root)
                AudioUtils.dealSeatViewStyle10(seatViews, layoutBinding)
                indexFromZero = false
            }
            TYPE_15_MICS -> {
                val layoutBinding = ViewVoiceRoomAnchorSeat15Binding.inflate(LayoutInflater.from(context))
                replaceRootView(layoutBinding.root)
                AudioUtils.dealSeatViewStyle15(seatViews, layoutBinding)
                indexFromZero = false
            }
            TYPE_15_1_MICS -> {
                val layoutBinding = ViewVoiceRoomAnchorSeat151Binding.inflate(LayoutInflater.from(context))
                replaceRootView(layoutBinding.root)
                AudioUtils.dealSeatViewStyle151(seatViews, layoutBinding)
                indexFromZero = false
            }
            TYPE_10_2_MICS -> {
                val layoutBinding = ViewVoiceRoomAnchorSeat102Binding.inflate(LayoutInflater.from(context))
                replaceRootView(layoutBinding.root)
                AudioUtils.dealSeatViewStyle102(seatViews, layoutBinding)
                indexFromZero = false
                currentBinding = layoutBinding
            }
            TYPE_2222_1_MICS -> {
                val layoutBinding = ViewVoiceRoomAnchorSeat22221Binding.inflate(LayoutInflater.from(context))
                replaceRootView(layoutBinding.root)
                AudioUtils.dealSeatViewStyle2221(seatViews, layoutBinding)
                indexFromZero = false
                currentBinding = layoutBinding
            }
            TYPE_4_MICS -> {
                val layoutBinding = ViewVoiceRoomAnchorSeat4Binding.inflate(LayoutInflater.from(context))
                replaceRootView(layoutBinding.root)
                AudioUtils.dealSeatViewStyle4(seatViews, layoutBinding)
                indexFromZero = false
                currentBinding = layoutBinding
            }
            TYPE_HOT_PICK_9 -> {
                // The hot-pick flag is switched on here, and circleReset is set to true because
                // the seats start on the nine-point ring.
                VoiceChatRoomInfoManager.instance.extraRoomData.hot_pick?.is_hot_pick_open = 1
                val layoutBinding = ViewVoiceRoomAnchorSeat9CircleBinding.inflate(LayoutInflater.from(context))
                replaceRootView(layoutBinding.root)
                AudioUtils.dealSeatViewStyle9Circle(seatViews, layoutBinding)
                indexFromZero = false
                circleReset = true
                circleSeatViews.clear()
                with(layoutBinding) {
                    circleSeatViews.add(item0)
                    circleSeatViews.add(item1)
                    circleSeatViews.add(item2)
                    circleSeatViews.add(item3)
                    circleSeatViews.add(item4)
                    circleSeatViews.add(item5)
                    circleSeatViews.add(item6)
                    circleSeatViews.add(item7)
                    circleSeatViews.add(item8)

                    // Sets up the starting ring: a radius of 35.4% of the portrait screen width,
                    // with seats at 0° to 320° in 40° steps.
                    val angles: Float = (AppInfo.screenWidthForPortrait * 0.354f).toInt().toFloat()
                    for ((i, seatView) in circleSeatViews.withIndex()) {
                        val set = ConstraintSet()
                        set.clone(layoutBinding.mainLayout)
                        when (i) {
                            0 -> {
                                set.constrainCircle(seatView.id, imgCenterPoint.id, angles.toInt(), 0f)
                            }
                            1 -> {
                                set.constrainCircle(seatView.id, imgCenterPoint.id, angles.toInt(), 40f)
                            }
                            2 -> {
                                set.constrainCircle(seatView.id, imgCenterPoint.id, angles.toInt(), 80f)
                            }
                            3 -> {
                                set.constrainCircle(seatView.id, imgCenterPoint.id, angles.toInt(), 120f)
                            }
                            4 -> {
                                set.constrainCircle(seatView.id, imgCenterPoint.id, angles.toInt(), 160f)
                            }
                            5 -> {
                                set.constrainCircle(seatView.id, imgCenterPoint.id, angles.toInt(), 200f)
                            }
                            6 -> {
                                set.constrainCircle(seatView.id, imgCenterPoint.id, angles.toInt(), 240f)
                            }
                            7 -> {
                                set.constrainCircle(seatView.id, imgCenterPoint.id, angles.toInt(), 280f)
                            }
                            8 -> {
                                set.constrainCircle(seatView.id, imgCenterPoint.id, angles.toInt(), 320f)
                            }
                            else -> {}
                        }
                        set.applyTo(layoutBinding.mainLayout)
                    }

                    rootHeader.setOnClickedListener {
                        fragment?.let {
                            val roomIdStr = VoiceChatRoomInfoManager.instance.roomId.toString()
                            val ownerId = VoiceChatRoomInfoManager.instance.roomOwnerId
                            ProtoVoiceRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_HOT_PICK_COUNTDOWN_CLICK, roomIdStr, ownerId)
                            VoiceRoomHotPickAboutDialogFragment.show(it.requireActivity().supportFragmentManager)
                        }
                    }
                    LiveEventTimer.get("EVENT_TIMERS_HOT_PICK").observeForever {
                        // Timer values are milliseconds. The text shows minutes and seconds
                        // without padding, so 125000 ms shows as 2:5.
                        val endSeconds = it / 1000
                        VoiceChatRoomInfoManager.instance.extraRoomData.hot_pick?.end_seconds = endSeconds.toLong()
                        countDownMinutes = (endSeconds) / 60
                        countDownSeconds = (endSeconds) % 60
                        circleBinding?.apply {
                            tvCountDown.text = "${countDownMinutes}:${countDownSeconds}"
                        }
                    }
                    // Assigned last, after the seats are placed and the listeners are set.
                    circleBinding = layoutBinding
                }
            }
            TYPE_PK_MICS -> {
                setPkSeatViews()
                indexFromZero = false
            }
            TYPE_GAME_MODEL_MICS -> {
                initGameSeats()
                indexFromZero = false
            }
            else -> {
                // Any type without its own branch, TYPE_DEFAULT included, gets the generated grid.
                initGridSeats()
                indexFromZero = false
            }
        }

        // Saved only after the new layout exists, and used by the early return at the top.
        seatType = type
        seatsCount = VoiceChatRoomInfoManager.instance.extraRoomData.seats_count
        seatBgUrl = VoiceChatRoomInfoManager.instance.extraRoomData.theme_resource?.bg
        applySeatThemeResources()
    }

    /**
     * The header's looker list is hidden for the 8+1, 4+4+1 and 15+1 layouts and shown for all
     * others.
     */
    private fun updateHeaderListVisibility(type: Int) {
        when (type) {
            TYPE_8_1_MICS, TYPE_4_4_1_MICS, TYPE_15_1_MICS -> {
                VoiceChatRoomInfoManager.instance.fragment?.binding?.roomHeaderView?.showLookerListView(false)
            }
            else -> {
                VoiceChatRoomInfoManager.instance.fragment?.binding?.roomHeaderView?.showLookerListView(true)
            }
        }
    }

    /**
     * The game root shows only for the game layout. For any other type, both the game root and its
     * tips are hidden.
     */
    private fun updateGameRoomVisibility(type: Int) {
        if (type == TYPE_GAME_MODEL_MICS) {
            VoiceChatRoomInfoManager.instance.fragment?.binding?.frGameRoot?.toVisible()
        } else {
            VoiceChatRoomInfoManager.instance.fragment?.binding?.frGameRoot?.toGone()
            VoiceChatRoomInfoManager.instance.fragment?.binding?.frGameTips?.toGone()
        }
    }

    /**
     * The TYPE_10_2_MICS, TYPE_2222_1_MICS and TYPE_4_MICS layouts use the theme background, and
     * all others use roomBgUrl. The type is read from the room data, not from seatType.
     */
    fun refreshRoomBgIfNeed() {
        var bgUrl = VoiceChatRoomInfoManager.instance.extraRoomData.roomBgUrl
        val seatType = VoiceChatRoomInfoManager.instance.extraRoomData.seats_type
        if (
            seatType == TYPE_10_2_MICS ||
            seatType == TYPE_2222_1_MICS ||
            seatType == TYPE_4_MICS
        ) {
            bgUrl = VoiceChatRoomInfoManager.instance.extraRoomData.theme_resource?.bg
        }
        VoiceChatRoomInfoManager.instance.fragment?.updateRoomBg(bgUrl)
    }

    /**
     * Loads theme icons into the layout held by currentBinding. For the 10+2 type it also loads
     * the beans icon into every seat, and it then refreshes the room background.
     */
    private fun applySeatThemeResources() {
        if (currentBinding is ViewVoiceRoomAnchorSeat102Binding) {
            val binding = currentBinding as ViewVoiceRoomAnchorSeat102Binding
            binding.imCp?.run {
                val iconUrl = VoiceChatRoomInfoManager.instance.extraRoomData.theme_resource?.top_cp_icon
                ImageLoader.url(requestHost, iconUrl ?: "").apng().loop(-1).into(this)
            }
        } else if (currentBinding is ViewVoiceRoomAnchorSeat22221Binding) {
            val binding = currentBinding as ViewVoiceRoomAnchorSeat22221Binding
            val iconUrl = VoiceChatRoomInfoManager.instance.extraRoomData.theme_resource?.connect_icon
            ImageLoader.url(requestHost, iconUrl ?: "").apng().loop(-1).into(binding.imCp1)
            ImageLoader.url(requestHost, iconUrl ?: "").apng().loop(-1).into(binding.imCp2)
            ImageLoader.url(requestHost, iconUrl ?: "").apng().loop(-1).into(binding.imCp3)
            ImageLoader.url(requestHost, iconUrl ?: "").apng().loop(-1).into(binding.imCp4)
        } else if (currentBinding is ViewVoiceRoomAnchorSeat4Binding) {
            val binding = currentBinding as ViewVoiceRoomAnchorSeat4Binding
            val bgUrl = VoiceChatRoomInfoManager.instance.extraRoomData.theme_resource?.front
            ImageLoader.url(requestHost, bgUrl ?: "").placeholder(R.drawable.voice_guo_jia_4_bg).into(binding.imBg)
        }

        if (VoiceChatRoomInfoManager.instance.extraRoomData.seats_type == TYPE_10_2_MICS) {
            val icon = VoiceChatRoomInfoManager.instance.extraRoomData.theme_resource?.beans_icon
            seatViews.values.forEach {
                ImageLoader.url(requestHost, icon
                    ?: "").placeholder(R.drawable.skin_voice_room_beans).into(it.binding?.imBeansIcon)
            }
        }
        refreshRoomBgIfNeed()
    }

    /**
     * Fills a four-column GridLayout with seats_count items, each a quarter of the portrait screen
     * wide. More than eight seats switch to the TYPE_15_MICS item style and the small height; 12
     * seats, for example, give three rows of four small items.
     */
    private fun initGridSeats() {
        seatViews.clear()

        val layout = GridLayout(context).apply {
            this.layoutParams = FrameLayout.LayoutParams(-1, -2).apply {
                this.topMargin = resources.getDimension(R.dimen.voice_seat_8_top_padding).toInt()
            }
            this.columnCount = DEFAULT_COLUMN_COUNT
        }

        val end = VoiceChatRoomInfoManager.instance.extraRoomData.seats_count
        for (index in 0 until end) {
            val seatView = VoiceRoomSeatItemView(context)
            seatView.initItemViewByType(if (end > 8L) TYPE_15_MICS else TYPE_DEFAULT)
            seatView.layoutParams = GridLayout.LayoutParams().apply {
                this.height = resources.getDimension(if (end > 8L) R.dimen.voice_seat_item_small_height else R.dimen.voice_seat_item_big_height).toInt()
                this.width = AppInfo.screenWidthForPortrait / DEFAULT_COLUMN_COUNT
            }
            layout.addView(seatView)

            val listPosition = index.toInt()
            seatView.layoutPosition = listPosition
            seatViews[listPosition] = seatView
        }
        replaceRootView(layout)
    }

    /**
     * Builds a horizontally scrolling row of game seats, each 64 dp wide.
     * updateGameHorizontalLineView later sets the scroll view's width.
     */
    private fun initGameSeats() {
        seatViews.clear()

        val layout = HorizontalScrollView(context)
        layout.layoutParams = FrameLayout.LayoutParams(-1, -2).apply {
            this.topMargin = -UiUtils.dip2px(context, 1f)
            this.leftMargin = UiUtils.dip2px(context, 10f)
        }
        layout.isHorizontalScrollBarEnabled = false
        layout.isHorizontalFadingEdgeEnabled = true
        layout.setFadingEdgeLength(20)

        val linearLayout = LinearLayout(context).apply {
            this.orientation = LinearLayout.HORIZONTAL
            this.layoutParams = FrameLayout.LayoutParams(-2, -2)
        }

        val end = VoiceChatRoomInfoManager.instance.extraRoomData.seats_count
        for (index in 0 until end) {
            val seatView = VoiceRoomSeatItemView(context)
            seatView.initItemViewByType(TYPE_GAME_MODEL_MICS)
            val height = resources.getDimension(R.dimen.voice_seat_item_game_small_height).toInt()
            val width = UiUtils.dip2px(context, 64f)
            seatView.layoutParams = LinearLayout.LayoutParams(width, height)
            linearLayout.addView(seatView)

            val listPosition = index.toInt()
            seatView.layoutPosition = listPosition
            seatViews[listPosition] = seatView
        }
        layout.addView(linearLayout)
        replaceRootView(layout)
    }

    /**
     * Inflates the PK root, fills its llPk row with seats 41 dp wide, and wires the help and close
     * buttons to the fragment. The progress bar gets the portrait screen width minus 56 dp.
     */
    private fun setPkSeatViews() {
        seatViews.clear()
        pkRootBinding = ViewVoiceRoomAnchorSeatPkRootBinding.inflate(LayoutInflater.from(context))
        val pkLayout = pkRootBinding?.llPk

        val end = VoiceChatRoomInfoManager.instance.extraRoomData.seats_count
        for (index in 0 until end) {
            val seatView = VoiceRoomSeatItemView(context)
            seatView.initItemViewByType(TYPE_PK_MICS)
            val height = resources.getDimension(R.dimen.voice_seat_item_pk_height).toInt()
            val width = UiUtils.dip2px(context, 41f)
            seatView.layoutParams = LinearLayout.LayoutParams(width, height)
            pkLayout?.addView(seatView)

            val listPosition = index.toInt()
            seatView.layoutPosition = listPosition
            seatViews[listPosition] = seatView
        }

        pkRootBinding?.scrollPk?.isHorizontalFadingEdgeEnabled = true
        pkRootBinding?.scrollPk?.setFadingEdgeLength(30)
        pkRootBinding?.root?.let { replaceRootView(it) }

        pkRootBinding?.tvHelpRank?.setOnClickedListener {
            VoiceChatRoomInfoManager.instance.fragment?.onPkHelpRankClick()
        }
        pkRootBinding?.imRoomClose?.setOnClickedListener {
            VoiceChatRoomInfoManager.instance.fragment?.onClosePkClick()
        }
        pkRootBinding?.pkMainProgress?.initProgress(AppInfo.screenWidthForPortrait - UiUtils.dip2px(context, 56f))
    }

    /**
     * A view can have only one parent, so the new child is detached from any current parent first.
     * Then the container's old child is removed and the new one is added.
     */
    private fun replaceRootView(childrenView: View) {
        if (childrenView.parent != null) {
            (childrenView.parent as ViewGroup).run {
                removeView(childrenView)
            }
        }
        container?.removeAllViews()
        container?.addView(childrenView)
    }

    /**
     * Offers invite, take and lock for an empty seat, and ignores taps once the request host is no
     * longer active. Take sits down or changes seat, lock locks the seat, and invite shows the
     * audience list. An item of any other type pushes the cancel-click event.
     */
    private fun showSeatActionDialog(index: Int, role: ChatRoomProtos.Role) {
        fragment?.run {
            val bottomSheetSelectDialog = BottomSheetSelectDialog()
            val data = ArrayList<BottomSheetSelDialogEntity>()
            data.add(BottomSheetSelDialogEntity(ResourceUtils.getString(R.string.bd_general_invite), OwnerItemClickType.INVITE, 0))
            data.add(BottomSheetSelDialogEntity(ResourceUtils.getString(R.string.bd_voice_room_seat_take), OwnerItemClickType.TAKE, 0))
            data.add(BottomSheetSelDialogEntity(ResourceUtils.getString(R.string.bd_voice_room_seat_lock), OwnerItemClickType.LOCK, 0))
            bottomSheetSelectDialog.setData(data)
            bottomSheetSelectDialog.setBottomSheetItemClickCallback {
                requestHost?.let { host ->
                    if (!host.isActive()) {
                        return@setBottomSheetItemClickCallback
                    }
                    if (it.item_type == OwnerItemClickType.TAKE) {
                        changeSeatOrOnMic(roomId, index)
                        return@setBottomSheetItemClickCallback
                    }
                    if (it.item_type == OwnerItemClickType.LOCK) {
                        lockSeatAt(index)
                        return@setBottomSheetItemClickCallback
                    }
                    if (it.item_type == OwnerItemClickType.INVITE) {
                        ProtoVoiceRoomUtils.pushMessage(ChatRoomProtos.Event.CHAT_ROOM_EMPTY_INVITE_CLICK, roomId.toString(), null, role)
                        showDialog?.showAudienceList()
                        return@setBottomSheetItemClickCallback
                    }
                    ProtoVoiceRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_EMPTY_CANCEL_CLICK, roomId.toString(), null, role)
                }
            }
            bottomSheetSelectDialog.show(this.childFragmentManager, "bottomSheetSelectDialog")
        }
    }

    /**
     * Asks the server to move the current user to newSeat; the response is not used here.
     */
    private fun changeSeat(roomId: Long, newSeat: Int) {
        AudioHttpUtils.audioAnchorChangeSeat(object : BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(requestHost) {
            override fun onUIUpdate(parseData: BluedEntityA<AudioRoomChatExtraData>) {
            }
        }, roomId, newSeat)
    }

    /**
     * ClickUtils drops double taps. A user already on a mic changes seat, and anyone else applies
     * to sit on newSeat. In both cases the sit-click event is pushed right after the request.
     */
    private fun changeSeatOrOnMic(roomId: Long, newSeat: Int) {
        if (ClickUtils.isFastDoubleClick(500, 500L)) {
            return
        }
        if (VoiceChatRoomInfoManager.instance.isOnMic(UserInfo.getInstance().userId)) {
            AudioHttpUtils.audioAnchorChangeSeat(object : BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(requestHost) {
                override fun onUIUpdate(parseData: BluedEntityA<AudioRoomChatExtraData>) {
                }
            }, roomId, newSeat)
        } else {
            VoiceChatRoomManager.instance.applyAnchor(roomId, newSeat, requestHost) {
            }
        }
        val role = if (VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner || !VoiceChatRoomInfoManager.instance.isRoomSuperManager()) {
            ChatRoomProtos.Role.HOMEOWNER
        } else {
            ChatRoomProtos.Role.SUPER_MANAGER
        }
        ProtoVoiceRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_EMPTY_SIT_CLICK, roomId.toString(), null, role)
    }


    /**
     * Redraws every index of mData, and setCommonUserView skips indices that have no seat view.
     * refreshSize matters only in hot-pick mode, where it resizes headers by rank.
     */
    fun refreshAllItemView(refreshSize: Boolean = false) {
        if (mData.isEmpty() || seatViews.isEmpty()) {
            return
        }

        for (index in 0 until mData.size) {
            setCommonUserView(index, refreshSize)
        }
    }

    fun isHotPickModel(): Boolean {
        return seatType == TYPE_HOT_PICK_9
    }

    fun hasSeatView(listPosition: Int): Boolean {
        return seatViews.isNotEmpty() && seatViews[listPosition] != null
    }

    /**
     * Checks only the upper bound, so callers pair it with hasSeatView.
     */
    private fun isSeatIndexValid(listPosition: Int): Boolean {
        return mData.size > listPosition
    }


    /**
     * Draws one seat from mData. Occupied seats get a name, avatar and state icons; empty ones get
     * the seat number and a locked or open header. The muted-by icon is set before the bgm icons,
     * and both come before the mute icon, because the later steps read the visibility of the
     * earlier icons.
     */
    private fun setCommonUserView(layoutPosition: Int, refreshSize: Boolean = false) {
        if (!hasSeatView(layoutPosition) || !isSeatIndexValid(layoutPosition)) {
            LogUtils.d("zzy:setCommonUserView return")
            return
        }

        val itemView = seatViews[layoutPosition]!!
        val itemData = mData[layoutPosition]

        if (itemData.uid > 0L) {
            LogUtils.d("zzy:setCommonUserView=${itemData.name},${itemData.uid},${itemView.hashCode()}")
        }

        if (itemData.hat_rank == 1) {
            itemView.binding?.hatIconOwnRoot?.toVisible()
        } else {
            itemView.binding?.hatIconOwnRoot?.toGone()
        }

        itemView.binding?.tvMicNum?.text = "${itemData.seat_num}"

        if (roomId != -1L && itemData.is_manager == 1) {
            itemView.binding?.ivOwner?.toVisible()
            // In both badge branches, a manager whose uid equals the room owner id gets the owner
            // badge instead.
            itemView.binding?.ivOwner?.setImageResource(if (TextUtils.equals(roomOwnerId.toString() + "", itemData.uid.toString() + "")) R.drawable.skin_voice_room_owner else R.drawable.skin_voice_room_manager)
        } else if (roomId != -1L && itemData.is_super_manager == 1) {
            itemView.binding?.ivOwner?.toVisible()
            itemView.binding?.ivOwner?.setImageResource(if (TextUtils.equals(roomOwnerId.toString() + "", itemData.uid.toString() + "")) R.drawable.skin_voice_room_owner else R.drawable.skin_voice_super_manager_mark)
        } else {
            itemView.binding?.ivOwner?.toGone()
        }

        //刷新用户麦位等级
        itemView.binding?.let {
            RichResourceUtils.setMicIconResource(it.ivRich, itemData.rich_card_level, itemData.rich_card_access_status, layoutPosition)
        }

        if (itemData.uid > 0L) {
            setUserInfoView(itemView, itemData)
            updateSilentByView(itemView, itemData)
            setMicBgmStateView(itemView, itemData)
            updateSilentView(itemView, itemData)
            updateVolumeView(itemView, itemData)
        } else {
            setEmptySeatView(itemView, itemData)
            itemView.binding?.apngLayout?.toGone()
            itemView.binding?.ivGuardAnim?.toGone()
            setSeatHeaderImage(itemData, itemView)
        }
        // The listener is set on each redraw, so it carries the member and seat number from that
        // redraw.
        itemView.binding?.llRoot?.setOnClickListener { view ->
            if (!ClickUtils.isFastDoubleClick(view.id) && roomId != -1L) {
                onSeatClicked(itemData, toSeatNum(layoutPosition))
            }
        }
        setBeansVisibility(itemView, itemData)

        // The tag is written only in hot-pick mode, and the circle helpers read it.
        if (seatType == TYPE_HOT_PICK_9) {
            itemView.tag = itemData
            if (refreshSize) {
                // Ranks 1 to 3 get their own header sizes, and all other ranks get the normal one.
                val headerSize = when (itemData.hot_pick_rank) {
                    1 -> itemView.numOneHeaderSize
                    2 -> itemView.numTwoHeaderSize
                    3 -> itemView.numThreeHeaderSize
                    else -> itemView.headerSize
                }
                itemView.resetHeadSize(headerSize)
            }
            itemView.setRankBeans(itemData.uid, itemData.hot_pick_rank, itemData.beans.toString())
        } else {
            setBeansView(itemView, itemData)
        }
    }

    /**
     * Overrides the header of an empty seat for the 2222+1 and 4 layouts, after setEmptySeatView
     * has loaded the default drawable. Other types keep that default.
     */
    private fun setSeatHeaderImage(itemData: RoomMember, itemView: VoiceRoomSeatItemView) {
        when (VoiceChatRoomInfoManager.instance.extraRoomData.seats_type) {
            TYPE_2222_1_MICS -> {
                val iconUrl = VoiceChatRoomInfoManager.instance.extraRoomData.theme_resource?.empty_seat
                val headerView = itemView.binding?.headerView
                if (itemData.isLockMic) {
                    ImageLoader.res(requestHost, R.drawable.skin_voice_room_seat_locked)
                        .circle().into(headerView?.headerView)
                    return
                }
                ImageLoader.url(requestHost, iconUrl ?: "")
                    .placeholder(R.drawable.skin_voice_room_seat_unlock)
                    .apng()
                    .loop(-1)
                    .into(headerView?.headerView)
            }
            TYPE_4_MICS -> {
                ImageLoader.res(requestHost, if (itemData.isLockMic) R.drawable.skin_voice_room_seat_locked_2 else R.drawable.skin_voice_room_seat_unlock_2)
                    .circle().into(itemView.binding?.headerView?.headerView)
            }
            else -> {
            }
        }
    }


    private fun setUserInfoView(itemView: VoiceRoomSeatItemView, itemData: RoomMember) {
        itemView.binding?.apply {
            llName.toVisible()
            tvMicNum.toGone()
            tvName.text = itemData.name

            RichResourceUtils.setNameTextColorDark(tvName, itemData.rich_card_level, itemData.rich_card_access_status, R.color.skin_voice_text_white)

            ImageUtils.getHeaderUrl(0, itemData.avatar).let {
                headerView.setHeaderPendantView(requestHost, it, itemData.avatar_pendant_halo, itemData.avatar_pendant_halo_apng, true)
                // When the avatar url is empty, the default avatar is loaded into the header after
                // the pendant call.
                if (TextUtils.isEmpty(it)) {
                    ImageLoader.drawable(requestHost, AvatarUtils.getUserDefaultAvatar())
                        .circle().into(headerView.headerView)
                }
            }
        }
    }

    /**
     * Hides every occupied-seat indicator and clears the header's pendant and apng cache.
     */
    private fun setEmptySeatView(itemView: VoiceRoomSeatItemView?, itemData: RoomMember) {
        itemView?.binding?.apply {
            tvMicNum.toVisible()
            llName.toGone()
            ivAudioSilent.toGone()
            ivAudioSilentBy.toGone()
            ivAudioVolume.toGone()
            ivBgm.toGone()
            svgBgm.toGone()
            val resourceId = if (itemData.isLockMic) R.drawable.skin_voice_room_seat_locked else R.drawable.skin_voice_room_seat_unlock
            ImageLoader.res(requestHost, resourceId).circle().into(headerView.headerView)
            headerView.pendantView.toGone()
            headerView.clearApngCache()
        }
    }

    /**
     * Reads the muted-by flag that setSeatData stored from is_mic_mute_by.
     */
    private fun updateSilentByView(itemView: VoiceRoomSeatItemView, itemData: RoomMember) {
        val isMicMuteBy = VoiceChatRoomInfoManager.instance.userMicByStateMap["${itemData.uid}"] == true
        if (isMicMuteBy) {
            itemView.binding?.ivAudioSilentBy?.toVisible()
            return
        }
        itemView.binding?.ivAudioSilentBy?.toGone()
    }

    /**
     * 更新用户静音状态
     */
    private fun updateSilentView(itemView: VoiceRoomSeatItemView, itemData: RoomMember) {
        // The muted-by icon takes priority, then the bgm icons. Only when neither is visible does
        // is_mic_mute decide.
        if (itemView.binding?.ivAudioSilentBy?.visibility == View.VISIBLE) {
            itemView.binding?.ivAudioSilent?.toGone()
            return
        }
        if (itemView.binding?.ivBgm?.visibility == View.VISIBLE || itemView.binding?.svgBgm?.visibility == View.VISIBLE) {
            itemView.binding?.ivAudioSilent?.toGone()
            return
        }
        if (itemData.is_mic_mute == 1) {
            itemView.binding?.ivAudioSilent?.toVisible()
        } else {
            itemView.binding?.ivAudioSilent?.toGone()
        }
    }

    /**
     * music_state 1 plays the animated bgm icon, 2 shows the static one, and any other value hides
     * both; a muted-by seat also hides both. The animation is decoded only when the animated view
     * is not yet visible, so a redraw does not restart it.
     */
    private fun setMicBgmStateView(itemView: VoiceRoomSeatItemView, itemData: RoomMember) {
        val binding = itemView.binding ?: return
        if (itemView.binding?.ivAudioSilentBy?.visibility == View.VISIBLE) {
            itemView.binding?.ivBgm?.toGone()
            itemView.binding?.svgBgm?.toGone()
            return
        }
        when (itemData.music_state) {
            1 -> {
                if (itemView.binding?.svgBgm?.visibility != View.VISIBLE) {
                    val parser = SVGAParser.shareParser()
                    parser.decodeFromAssets("svga/voice_bgm_player.svga", object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            binding.svgBgm.setImageDrawable(SVGADrawable(videoItem))
                            binding.svgBgm.scaleType = ImageView.ScaleType.FIT_XY
                            binding.svgBgm.startAnimation()
                        }

                        override fun onError() {}
                    })
                }
                itemView.binding?.ivBgm?.toGone()
                itemView.binding?.svgBgm?.toVisible()
            }
            2 -> {
                itemView.binding?.ivBgm?.toVisible()
                itemView.binding?.svgBgm?.toGone()
            }
            else -> {
                itemView.binding?.ivBgm?.toGone()
                itemView.binding?.svgBgm?.toGone()
            }
        }
    }

    /**
     * A state from onUserMicStateChanged takes precedence over is_mic_mute. A muted or muted-by
     * user has the volume icon hidden and the stored volume set to zero, so the next report above
     * the threshold counts as a rising edge. Otherwise the icon is shown only when the stored
     * volume is above MIN_VOLUME, and a lower value leaves it as it is.
     */
    private fun updateVolumeView(itemView: VoiceRoomSeatItemView, itemData: RoomMember) {
        val micState = VoiceChatRoomInfoManager.instance.userMicStateMap["${itemData.uid}"]
        val isMicMute = if (micState == null) itemData.is_mic_mute == 1 else !micState
        val isMicMuteBy = VoiceChatRoomInfoManager.instance.userMicByStateMap["${itemData.uid}"] == true
        itemView.binding ?: return
        if (isMicMute || isMicMuteBy) {
            itemView.binding?.ivAudioVolume?.toGone()
            userVolumeMap["${itemData.uid}"] = 0
        } else {
            val integer = userVolumeMap["${itemData.uid}"] ?: 0
            if (integer > MIN_VOLUME) {
                setVolumeVisible(itemView.layoutPosition, true)
            }
        }
    }

    private fun setBeansView(itemView: VoiceRoomSeatItemView, itemData: RoomMember) {
        itemView.binding?.let {
            it.tvBeans.text = AudioUtils.getUserBeanMKString(itemData.beans.toString())
            it.tvBeansPk.text = AudioUtils.getUserBeanMKString(itemData.beans.toString())
        }
    }

    /**
     * A null list is ignored, and an empty list unlocks every seat. Locks are written into mData
     * in place, and every seat is redrawn.
     */
    fun onSeatLockChange(lockSeats: List<Int>?) {
        if (lockSeats == null) return
        updateSeatLockMap(lockSeats)
        for (index in 0 until mData.size) {
            val roomMember = mData[index]
            roomMember.isLockMic = lockSeatMap["${toSeatNum(index)}"] != null
        }
        refreshAllItemView()
    }

    /**
     * Picks the last free seat and goes through onSeatClicked, so the lock, manager and apply
     * rules all still apply. A full room shows a toast.
     */
    fun onItemClick() {
        val emptySeatIndex = findEmptySeatIndex()
        if (emptySeatIndex == -1) {
            ToastManager.showToast(R.string.bd_voice_micfull_toast)
            return
        }

        mData.getOrNull(emptySeatIndex)?.run {
            onSeatClicked(this, toSeatNum(emptySeatIndex))
        }
    }

    /**
     * Showing the icon requires a stored volume above MIN_VOLUME. The animation from the member's
     * animation url loads only when the icon goes from gone to visible, so repeated reports do not
     * restart it.
     */
    fun setVolumeVisible(layoutPosition: Int, isVolumeView: Boolean) {
        if (!hasSeatView(layoutPosition) || !isSeatIndexValid(layoutPosition)) {
            return
        }

        val itemView = seatViews[layoutPosition]!!
        val itemData = mData[layoutPosition]

        val volumeIv = itemView.binding?.ivAudioVolume
        if (!isVolumeView) {
            volumeIv?.toGone()
        } else {
            val integer = userVolumeMap["${itemData.uid}"] ?: 0
            if (integer > MIN_VOLUME) {
                if (volumeIv?.visibility == View.GONE) {
                    volumeIv.toVisible()
                    ImageLoader.url(requestHost, itemData.animation).loop(-1)
                        .apng(layoutPosition)
                        .into(volumeIv)
                }
            } else {
                volumeIv?.toGone()
            }
        }
    }

    /**
     * Reports a user who speaks above MIN_VOLUME without being on a mic and who is not the PK
     * partner's trtc user. AudioUtils.isFastClickEvent limits how often these uploads are sent.
     */
    private fun dealUserSpeakOffMicError(volumeInfo: TRTCCloudDef.TRTCVolumeInfo?) {
        if ((volumeInfo?.volume ?: 0) > MIN_VOLUME) {
            val pkSelfTrtcUserId = VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache?.pkSelfRoom?.trtc_user_id ?: "null"
            if (!VoiceChatRoomInfoManager.instance.isOnMic(volumeInfo?.userId)) {
                if ((pkSelfTrtcUserId != volumeInfo?.userId)) {
                    if (!AudioUtils.isFastClickEvent(5740, 15000L)) {
                        AudioHttpUtils.uploadErrorMicUid(object : BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(null) {
                            override fun onUIUpdate(parseData: BluedEntityA<AudioRoomChatExtraData>) {
                            }
                        }, VoiceChatRoomInfoManager.instance.roomId, volumeInfo?.userId ?: "")
                    }
                }
            }
        }
    }
}
