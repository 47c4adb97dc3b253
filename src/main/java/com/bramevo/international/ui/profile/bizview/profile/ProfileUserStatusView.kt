/*
 * Shows one status card on a profile page: a live or voice-room card, a private-club or
 * live-reservation card, and a go-invisible entry that leads to SVIP purchase. initView must run
 * first; it stores the fragment, reads the user id from its presenter, inflates and scales the
 * layout once, and subscribes to two event-bus keys for the fragment's view lifecycle. The live,
 * voice and private-club setters share profileLiveRoot and livePrivateClubRootView and decide what
 * to show from which of them is already visible, so the order of calls changes the result.
 * onReleaseView drops the binding and fragment, after which every setter does nothing visible.
 */
package com.bramevo.international.ui.profile.bizview.profile

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.sp2px
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.IncludeProfileStatusLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.live.dialogfragment.private_club.LivePreviewPlayingListDialog
import com.bramevo.international.ui.live.dialogfragment.private_club.LiveReservationListDialogFragment
import com.bramevo.international.ui.live.model.private_club.PrivateClubTicketModel
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity
import com.bramevo.international.ui.profile.model.LivesUserInfoEntity
import com.bramevo.international.ui.profile.model.VoiceChatRoomInfoEntity
import com.bramevo.international.ui.profile.presenter.ProfilePresenter
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.max

/**
 * 个人主页状态卡片：直播 / 语音房、私播房 / 预约直播、隐身入口
 */
class ProfileUserStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until initBinding inflates the layout and again after onReleaseView; every setter goes
     * through binding?., so calls made outside that window change nothing.
     */
    private var binding: IncludeProfileStatusLayoutBinding? = null
    /**
     * Set only by initView; each click handler and tracking call reads the presenter through it,
     * so none of them act after onReleaseView.
     */
    private var fragment: ProfileFragment? = null
    /**
     * Last non-null entity given to setLivePrivateClubNewData; the private-club refresh event
     * edits its subscribe status and renders it again.
     */
    private var userInfo: BasicUserInfoEntity? = null
    /**
     * Presenter's mUserId, or empty when that is null; only used as the user id in tracking
     * events.
     */
    private var userId: String = ""

    /**
     * 基于当前屏幕宽度 / 设计稿(375dp)求得缩放比例：
     * - 360dp 屏幕时 ratio ≈ 0.96
     * - 375dp 屏幕时 ratio = 1.0
     */
    private val scaleFactor: Float
        get() {
            // The 375dp design width in pixels, at least 1 so the division cannot be by zero.
            // Example: 1080px screen at density 3 gives 1080 / 1125 = 0.96.
            val floor = UiUtils.dip2px(context, 375f).coerceAtLeast(1).toFloat()
            return UiUtils.getScreenWidth(context) / floor
        }

    /** 按缩放比例调整单个控件的固定 dp 尺寸 / margin，设计稿(375dp)下缩放比例为 1，无视觉变化 */
    private fun scaleDp(scale: Float, dpValue: Float): Int =
        max(1, (dpValue.toInt().dp2px(context).toInt() * scale).toInt())

    /** 按缩放比例调整单个文字控件的字号（按指定 sp 重设 px 值） */
    private fun setScaledTextSize(scale: Float, textView: TextView, sp: Float) {
        // The sp value is cut to an Int, converted to pixels, then scaled and set in PX units.
        // Example: 13sp at scaled density 3 gives 39px, and 39 × 0.96 = 37.44px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp.toInt().sp2px(context).toInt() * scale)
    }

    /** 把状态卡片的所有「固定尺寸 / 字号 / margin」按当前比例统一缩放一次 */
    private fun applyScaledLayout(binding: IncludeProfileStatusLayoutBinding) {
        // scaleFactor is recomputed on each read, so it is read once here and every size below
        // uses the same ratio.
        val scale = scaleFactor

        // ── 0) 私播房卡片
        binding.livePrivateClubRootView.layoutParams.height = scaleDp(scale, 34f)

        // The existing params object is changed in place; margins are set only when the params are
        // MarginLayoutParams, so any other type keeps its margins.
        binding.profilePrivateLiveAnim.layoutParams.apply {
            width = scaleDp(scale, 16f)
            height = scaleDp(scale, 16f)
        }
        (binding.profilePrivateLiveAnim.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.marginStart = scaleDp(scale, 7f)

        setScaledTextSize(scale, binding.tvTime, 12f)
        setScaledTextSize(scale, binding.joinNow, 13f)
        (binding.joinNow.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.marginStart = scaleDp(scale, 2f)

        binding.imgPrivateLiveArrow.layoutParams.apply {
            width = scaleDp(scale, 12f)
            height = scaleDp(scale, 12f)
        }
        (binding.imgPrivateLiveArrow.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = scaleDp(scale, 1f)
            marginEnd = scaleDp(scale, 6f)
        }

        // ── 1) 隐身人 SVIP 卡片
        binding.profileInvisibleRoot.layoutParams.height = scaleDp(scale, 30f)
        (binding.profileInvisibleRoot.layoutParams as? ConstraintLayout.LayoutParams)
            ?.goneTopMargin = scaleDp(scale, 20f)
        // Children are reached by index: 0 is the icon and 2 is the trailing image. The childCount
        // >= 3 guard keeps getChildAt(2) in range; with fewer children only the root height and
        // gone margin get scaled.
        binding.profileInvisibleRoot.apply {
            if (childCount >= 3) {
                getChildAt(0)?.apply {
                    layoutParams.apply {
                        width = scaleDp(scale, 20f)
                        height = scaleDp(scale, 20f)
                    }
                    (layoutParams as? ViewGroup.MarginLayoutParams)
                        ?.marginStart = scaleDp(scale, 5f)
                }
                setScaledTextSize(scale, binding.profileTvGoInvisible, 14f)
                (binding.profileTvGoInvisible.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.apply {
                        marginStart = scaleDp(scale, 4f)
                        marginEnd = scaleDp(scale, 8f)
                    }
                getChildAt(2)?.apply {
                    layoutParams.apply {
                        width = scaleDp(scale, 36.5f)
                        height = scaleDp(scale, 20f)
                    }
                    (layoutParams as? ViewGroup.MarginLayoutParams)
                        ?.marginEnd = scaleDp(scale, 6f)
                }
            }
        }

        // ── 2) 直播 / 电台卡片
        binding.profileLiveRoot.layoutParams.height = scaleDp(scale, 34f)
        binding.profileAnim.layoutParams.apply {
            width = scaleDp(scale, 16f)
            height = scaleDp(scale, 16f)
        }
        (binding.profileAnim.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.marginStart = scaleDp(scale, 7f)
        setScaledTextSize(scale, binding.profileTvGoToLive, 13f)
        (binding.profileTvGoToLive.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = scaleDp(scale, 2f)
            marginEnd = scaleDp(scale, 12f)
        }
        // 末尾的小图
        binding.profileLiveRoot.apply {
            // Takes the last child by position; return@apply leaves only this block when the root
            // has no children, so nothing else is skipped.
            val lastChild = getChildAt(childCount - 1) ?: return@apply
            lastChild.layoutParams?.apply {
                width = scaleDp(scale, 12f)
                height = scaleDp(scale, 12f)
            }
            (lastChild.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.marginEnd = scaleDp(scale, 6f)
        }
    }

    /**
     * Must run before the data setters. The presenter is cast without a safe operator, so a
     * presenter that is not a ProfilePresenter throws here.
     */
    fun initView(fg: ProfileFragment) {
        fragment = fg
        userId = (fragment?.presenter as ProfilePresenter).mUserId ?: ""
        // Runs after fragment is set, because initBinding reads the presenter's ifSelf to decide
        // whether the invisible entry shows.
        initBinding()

        // Both observers are bound to the fragment's view lifecycle owner, so they stop delivering
        // when that view is destroyed.
        val vifRoot = fragment?.viewLifecycleOwner
        vifRoot?.apply {
            // 徽章佩戴状态变化
            LiveEventBus.get("key_event_badge_wear", Boolean::class.java).observe(this) { isWear ->
                if (isWear == true) {
                    (fragment?.presenter as? ProfilePresenter)?.updateBasicInfo()
                }
            }
            // Copies is_subscribe into the cached user's private_club and renders it again; when
            // no user has been cached, setLivePrivateClubNewData returns at once.
            LiveEventBus.get(
                "LIVE_REFRESH_APPOINTMENT_PRIVATE_CLUB_STATUS",
                PrivateClubTicketModel::class.java
            ).observe(
                this
            ) { privateClubTicketModel: PrivateClubTicketModel ->
                userInfo?.let {
                    if (it.private_club != null) {
                        it.private_club.private_club_user_subscribe_status =
                            privateClubTicketModel.is_subscribe
                    }
                }
                setLivePrivateClubNewData(userInfo)
            }
        }
    }

    /**
     * False before inflation or after release, since every safe call then gives null.
     */
    fun isViewShow(): Boolean =
        (binding?.livePrivateClubRootView?.isVisible == true) || (binding?.profileInvisibleRoot?.isVisible == true) || (binding?.profileLiveRoot?.isVisible == true)


    /** Hides the invisibility card, which SVIP users do not need offered. */
    fun hideSVIPView() {
        binding?.profileInvisibleRoot?.visibility = View.GONE
    }

    private fun initBinding() {
        // Inflates once and attaches the layout as a child of this FrameLayout; later calls skip
        // both scaling and the visibility choice.
        if (binding == null) {
            binding =
                IncludeProfileStatusLayoutBinding.inflate(LayoutInflater.from(context), this, true)
            binding?.let { root ->
                // 进入即应用：按屏幕比例（375dp 设计稿）缩放
                applyScaledLayout(root)
                // 隐身人入口：仅「非 SVIP 且是自己」时显示，点击前往开通 SVIP
                if (!VipConfigManager.isSVIP() && (fragment?.presenter as? ProfilePresenter)?.ifSelf == true) {
                    // The show event is pushed once, at inflation, and only for a non-SVIP user
                    // viewing their own profile.
                    root.profileInvisibleRoot.toVisible()
                    ProtoProfileUtils.pushEvent(PersonalProfileProtos.Event.PERSONAL_PROFILE_OWNER_GO_INVISIBLE_SHOW)
                } else {
                    root.profileInvisibleRoot.toGone()
                }
                root.profileInvisibleRoot.setOnClickedListener {
                    fragment?.let { f ->
                        val sensorsUtils =
                            (f.presenter as ProfilePresenter).mFromCode
                        // Maps the presenter's source code to an entrance name: 14 or 53 give the
                        // avatar entrance, 307 the pop-up entrance, and any other code the profile
                        // entrance.
                        val entrance = when (sensorsUtils) {
                            14, 53 ->
                                "explore_avatar_go_invisible"
                            307 ->
                                "explore_go_invisible_pop"
                            else ->
                                "personal_profile_go_invisible"
                        }
                        VipPayMainFragment.show(context, 1, entrance, true)
                    }
                }
            }
        }
    }

    /**
     * Only binding and fragment are cleared; userInfo and userId stay, and the event-bus observers
     * end with the view lifecycle rather than here.
     */
    fun onReleaseView() {
        binding = null
        fragment = null
    }

    /**
     * Puts voice-room content on the shared live card and hides the private card. Unlike
     * setLiveNewData it does not check the non-SVIP self case, and its click listener replaces
     * whatever listener was set before.
     */
    fun showVoiceRoom(voiceChatRoomInfoEntity: VoiceChatRoomInfoEntity) {
        binding?.apply {
            // 文案
            profileTvGoToLive.setText(R.string.bd_homepage_btn_voice)
            profileTvGoToLive.toVisible()
            profileLiveRoot.toVisible()
            livePrivateClubRootView.toGone()
            // live_start_bg 换肤
            imgLiveStartBg.setImageResource(R.drawable.skin_profile_voice_start_bg)
            // pag 动画，无限循环
            profileAnim.setRepeatCount(-1)
            // A repeat count of -1 makes the animation loop, and resetting to frame 0 restarts it
            // from the beginning on each call.
            profileAnim.setCurrentFrame(0)
            profileAnim.playAsset("pag/skin_nearby_voice_tag.pag")
            // 事件
            profileLiveRoot.setOnClickedListener {
                (fragment?.presenter as? ProfilePresenter)?.gotoVoiceRoom("PROFILE_PAGE")
            }
            // profile 页面上报：voice room 曝光
            ProtoFlashAudioRoomUtils.roomDraw(
                "" + voiceChatRoomInfoEntity.chatroom_id, userId,
                -1, 0, "", 0, ChatRoomProtos.Source.PROFILE_PAGE
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun setLiveNewData(mLivesUserInfoEntity: LivesUserInfoEntity) {
        // After release the fragment is null, so the method does nothing.
        val fg = fragment ?: return
        val live = mLivesUserInfoEntity.live
        val liveshow = mLivesUserInfoEntity.liveshow
        // When live is 0 or less the card is left as it is, not hidden.
        if (live > 0) {
            binding?.apply {
                // 「非 SVIP 且是自己」时不展示开播卡片
                if (!VipConfigManager.isSVIP() && (fg.presenter as? ProfilePresenter)?.ifSelf == true) {
                    // Because apply is inline, this return leaves setLiveNewData itself: no
                    // tracking event is sent and no card is shown.
                    return
                }
                if (liveshow != null) {
                    // The icon-show event is pushed only when a liveshow object is present, using
                    // its session id.
                    ProtoLiveUtils.pushMessage(
                        LiveProtos.Event.PERSONAL_LIVE_ICON_SHOW, userId,
                        liveshow.session_id, (fg.presenter as ProfilePresenter).liveType
                    )
                }
                // live_start_bg 换肤
                imgLiveStartBg.setImageResource(R.drawable.skin_profile_live_start_bg)
                // pag 动画，无限循环
                profileAnim.setRepeatCount(-1)
                profileAnim.setCurrentFrame(0)
                profileAnim.playAsset("pag/skin_nearby_live_tag.pag")
                // 事件
                profileLiveRoot.setOnClickedListener {
                    (fragment?.presenter as? ProfilePresenter)?.gotoLivePlaying()
                }
                // The live card is shown and the private card hidden, so a later
                // setLivePrivateClubNewData without an active private club sees profileLiveRoot
                // visible and shows no reservation.
                profileTvGoToLive.setText(R.string.bd_homepage_btn_live)
                profileTvGoToLive.toVisible()
                profileLiveRoot.toVisible()
                livePrivateClubRootView.toGone()
            }
        }
    }

    /**
     * Priority: an active private club replaces the live card; otherwise a visible live or private
     * card is kept; otherwise a live reservation is shown if there is one. Null input returns
     * without touching the cache.
     */
    fun setLivePrivateClubNewData(basicUserInfo: BasicUserInfoEntity?) {
        if (basicUserInfo == null) return
        // Cached before the binding check, so the refresh event can use it even when the layout is
        // gone.
        userInfo = basicUserInfo

        binding?.let { root ->
            // 私播房开播中：显示私播卡片
            if (basicUserInfo.private_club != null && basicUserInfo.private_club.private_club_hot != -1L && basicUserInfo.private_club.is_private_club == 1) {
                // Shown when private_club_hot is not -1 and is_private_club is 1; the live card is
                // hidden even if setLiveNewData just showed it.
                root.livePrivateClubRootView.toVisible()
                root.profileLiveRoot.toGone()
                //显示私播pag动画卡片
                root.profilePrivateLiveAnim.setRepeatCount(-1)
                root.profilePrivateLiveAnim.setCurrentFrame(0)
                root.profilePrivateLiveAnim.playAsset("pag/skin_nearby_private_tag.pag")
                root.imgPrivateLiveStartBg.setImageResource(R.drawable.skin_profile_live_private_start_bg)
                root.joinNow.text = context.getString(R.string.bd_live_private_list_hotlist_Join)
                root.imgPrivateLiveArrow.toVisible()
                root.tvTime.toGone()
                // Only the join text handles the tap here, while the reservation card puts its
                // listener on the whole root.
                root.joinNow.setOnClickedListener {
                    fragment?.let { f ->
                        (f.presenter as ProfilePresenter?)?.gotoPrivateClubLivePlaying()
                    }
                }
            } else if (root.profileLiveRoot.isVisible) {
                //优先级最高为开播中，开播中不显示预约直播
                return
            } else if (root.livePrivateClubRootView.isVisible) {
                // A private or reservation card already on screen is kept, so a second call does
                // not refresh its time or text.
                return
            } else {
                if (userInfo != null) {
                    val mLiveReservationModel = basicUserInfo.last_live_reservation
                    // A reservation counts only when its reservation_id is non-null and non-empty.
                    if (mLiveReservationModel != null && !mLiveReservationModel.reservation_id.isNullOrEmpty()) {
                        //预约直播
                        root.livePrivateClubRootView.toVisible()
                        root.imgPrivateLiveStartBg.setImageResource(R.drawable.skin_profile_live_event_start_bg)
                        // Start time is turned into display text by LiveUtil.formatPreviewTime2.
                        root.tvTime.text =
                            LiveUtil.formatPreviewTime2(mLiveReservationModel.start_time)
                        root.joinNow.text =
                            context.getString(R.string.bd_live_private_notify_event_title_3)
                        root.tvTime.toVisible()
                        // The profile owner gets their own reservation list; other viewers get the
                        // preview list for the shown user's uid.
                        root.livePrivateClubRootView.setOnClickedListener {
                            fragment?.let { f ->
                                if ((f.presenter as ProfilePresenter).ifSelf) {
                                    LiveReservationListDialogFragment.show(
                                        f.childFragmentManager,
                                        LiveProtos.Source.PERSONAL_PROFILE
                                    )
                                } else {
                                    LivePreviewPlayingListDialog.show(
                                        f.childFragmentManager,
                                        userInfo?.uid,
                                        LiveProtos.Source.PERSONAL_PROFILE
                                    )
                                }
                            }
                        }
                        // False when the fragment has already been released.
                        val isSelf = fragment?.let { f ->
                            (f.presenter as ProfilePresenter).ifSelf
                        } == true
                        // The entrance point is STARS for the owner and USERS for other viewers.
                        ProtoLiveUtilsKt.pushMessage(
                            LiveProtos.Event.LIVE_PREVIEW_LIST_ENTRANCE_SHOW,
                            entrance_point = if (isSelf) "STARS" else "USERS",
                            source = LiveProtos.Source.PERSONAL_PROFILE
                        )
                    } else {
                        // No valid reservation, so the card stays hidden.
                        root.livePrivateClubRootView.toGone()
                    }
                } else {
                    root.livePrivateClubRootView.toGone()
                }
            }
        }
    }

    /**
     * Only the first element is examined. The voice room is shown only when its chatroom_id is
     * above 0, the config exists and is_open_chatroom is 1; in every other case the card is left
     * as it is, not hidden.
     */
    fun setVoiceNewData(result: List<*>?) {
        if (result != null && result.isNotEmpty()) {
            val voiceChatRoomInfoEntity = TypeUtils.cast<VoiceChatRoomInfoEntity>(result[0])
            if (voiceChatRoomInfoEntity != null && voiceChatRoomInfoEntity.chatroom_id > 0L) {
                if (BluedConfigHelper.getInstance().bluedConfig != null) {
                    if (BluedConfigHelper.getInstance().bluedConfig.is_open_chatroom == 1) {
                        showVoiceRoom(voiceChatRoomInfoEntity)
                    }
                }
            }
        }
    }

    companion object
}
