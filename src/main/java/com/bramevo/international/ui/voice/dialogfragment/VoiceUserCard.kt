/*
 * Shows a voice-chat-room user card as an animated dialog. The companion show stores the card
 * model and room owner id on a new instance; onViewCreated then wires the listeners, queues a
 * one-time guard guide and requests the target's room profile. When that response arrives, the
 * user field is filled and the bind methods lay out the name, profile line, badges, gift wall,
 * family, guard avatar, action bar and room tools. Each button's visibility comes from the
 * viewer's and the target's roles as read from VoiceChatRoomInfoManager. Clicks open confirm
 * dialogs, send HTTP actions or event-bus messages and push analytics, and most of them close the
 * card; a failed profile request also closes it.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.EncryptTool
import com.bramevo.android.framework.utils.LocaleUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.base.user.UserProxy
import com.bramevo.android.module.i1v1.utils.ResourceUtls
import com.bramevo.android.module.svgaplayer.SVGADrawable
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceUserCardBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.family.fragment.FamilyInfoFragment
import com.bramevo.international.ui.family.fragment.JoinFamilyFragment
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.ui.live.bizview.tips_dialog.Common3BtnTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.util.getMyViewLocationOnScreen
import com.bramevo.international.ui.mine.guide_view.VoiceUserCardGuardGuideFragment
import com.bramevo.international.ui.mine.utils.MineHttpUtils
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.bramevo.international.ui.mine.utils.UserMineUtils
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.fragment.ReportV1Fragment
import com.bramevo.international.ui.rich.fragment.RichFragment
import com.bramevo.international.ui.rich.utils.RichResourceUtils
import com.bramevo.international.ui.voice.chat_room.TaskOrderManager
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.guard.fragment.RankGuardListDialog
import com.bramevo.international.ui.voice.manager.VoiceRoomDialogManager
import com.bramevo.international.ui.voice.modle.AudioUserCardModel
import com.bramevo.international.ui.voice.modle.MuteTipsDialogModel
import com.bramevo.international.ui.voice.modle.RoomUser
import com.bramevo.international.ui.voice.modle.VoiceMuteUserModel
import com.bramevo.international.ui.voice.modle.VoiceRoomChangeDialogModel
import com.bramevo.international.ui.voice.rich_host_system.fragment.VoiceLevelBadgeDetailDialog
import com.bramevo.international.ui.voice.utils.AudioHttpUtils
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AreaUtils
import com.bramevo.international.utils.ImageUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.net.URL

/**
 * Implements View.OnClickListener so most buttons share the single onClick dispatcher keyed by
 * view id; a few views instead get their own lambdas inside the bind methods, which capture values
 * at bind time.
 */
class VoiceUserCard : BaseAnimDialogFragment<DialogVoiceUserCardBinding>(), View.OnClickListener {
    /**
     * Request data assigned by the companion show before the dialog is shown; it supplies
     * targetUid, roomId, source and the pkFromOtherRoom flag used throughout, and every read falls
     * back with safe calls because it is nullable.
     */
    private var cardModel: AudioUserCardModel? = null
    /**
     * Profile returned by chatroomUserInfo; it stays null until onUIUpdate runs, which is why
     * every binder reads it through safe calls or returns early when it is missing.
     */
    private var user: RoomUser? = null
    /**
     * Created lazily on the first animated cover frame and reused for later decodes while this
     * card lives.
     */
    private var svgaParser: SVGAParser? = null
    /**
     * Copied from VoiceChatRoomInfoManager in show and passed to the analytics calls; each use
     * falls back to 0 when it is null.
     */
    private var roomOwnerId: Long? = 0L

    /**
     * Returning true asks the base animated dialog to draw its shadow layer behind the card.
     */
    override fun getNeedShadow(): Boolean {
        return true
    }

    /**
     * Hands bgRoot to the base dialog as the view for its animation hook; the result is null once
     * the binding has been cleared.
     */
    override fun getAnimView(): View? {
        return mViewBinding?.bgRoot
    }

    /**
     * Routes every dismiss through dismissAllowingStateLoss, so closing the card from an HTTP or
     * dialog callback after the host has saved its state does not throw IllegalStateException.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    /**
     * initView has to run before initData: it installs the listeners and the placeholder guard
     * header that the network response later overwrites.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * Removes any guide task still queued under the "VOICE_USER_CARD" tag in the shared
     * TaskOrderManager, so a guide queued by showGuardGuide does not run after this card's view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        TaskOrderManager.getInstance().remove("VOICE_USER_CARD")
    }

    /**
     * Fetches the target's room profile and, on success, performs the full bind. The response
     * object receives fragmentActive, the same lifecycle object that is passed to the request
     * below.
     */
    private fun initData() {
        val mHttpResponse: BluedUIHttpResponse<BluedEntityA<RoomUser>> =
            object : BluedUIHttpResponse<BluedEntityA<RoomUser>>(fragmentActive) {

                override fun onUIFailure(errorCode: Int, msg: String?): Boolean {
                    // Without a profile the card has nothing to show, so a failed request closes
                    // it before the default failure handling runs.
                    dismissAllowingStateLoss()
                    return super.onUIFailure(errorCode, msg)
                }

                override fun onUIUpdate(bluedEntityA: BluedEntityA<RoomUser>) {
                    mViewBinding?.apply {
                        // Stores the profile first, because every bind call below reads it from
                        // this field.
                        this@VoiceUserCard.user = bluedEntityA.singleData
                        val livePlay = VoiceChatRoomInfoManager.getInstance()
                        val isOneSelfRoomManager = livePlay.isOneSelfRoomManager
                        val isRoomSuperManager = VoiceChatRoomInfoManager.getInstance().isRoomSuperManager()
                        val isOneSelfRoomOwner = livePlay.isOneSelfRoomOwner
                        val isOnMic = livePlay.isOnMic(cardModel?.targetUid.toString())
                        val isRoomOwner = livePlay.isRoomOwner(cardModel?.targetUid.toString())
                        val isRoomManager = livePlay.isRoomManager(cardModel?.targetUid.toString())
                        val isTargetUserRoomSuperManager =
                            livePlay.isRoomSuperManager(cardModel?.targetUid.toString())
                        // Mute appears only for a target on the mic who is not the viewer. Because
                        // && binds tighter than ||, an owner viewer qualifies whenever those two
                        // hold, while a manager or super manager viewer qualifies only if the
                        // target is none of owner, manager or super manager. Example: manager
                        // viewer and on-mic plain target gives VISIBLE; the same viewer and a
                        // manager target gives GONE.
                        llMute.visibility = if (isOnMic && cardModel?.targetUid.toString() != UserInfo.getInstance().userId && (isOneSelfRoomOwner || (isOneSelfRoomManager || isRoomSuperManager) && !isRoomOwner && !isRoomManager && !isTargetUserRoomSuperManager)) View.VISIBLE else View.GONE

                        //是否是新用户
                        if (user?.is_voice_new == true && (livePlay.isOneSelfRoomManager || livePlay.isRoomSuperManager())) {
                            // Reached only when the profile flags a new voice user and the viewer
                            // is a manager or super manager; the owner role is not part of this
                            // check.
                            voiceNewTag.toVisible()
                        } else {
                            voiceNewTag.toGone()
                        }

                        // When is_mic_mute_by is 1, the button uses the muted drawable with the
                        // micon label; any other value, or a null user, shows the mute drawable
                        // with the micoff label.
                        ivMute.setImageResource(if (user?.is_mic_mute_by == 1) R.drawable.skin_voice_user_card_muted else R.drawable.skin_voice_user_card_mute)
                        tvMute.setText(if (user?.is_mic_mute_by == 1) R.string.bd_voice_room_usercard_button_micon else R.string.bd_voice_room_usercard_button_micoff)
                        // Order here: bindUserInfo fills the card, bindGuardHeader replaces the
                        // placeholder drawn in initView with the real guard avatar, and
                        // scheduleGuardGuide then reports where that header sits on screen.
                        bindUserInfo()
                        bindGuardHeader()
                        scheduleGuardGuide()

                        val isGuard = (user?.guard_user?.uid ?: 0) > 0 //用户是否是守护
                        val isSelf =
                            UserInfo.getInstance().userId == (cardModel?.targetUid ?: 0L).toString()//用户是否是自己

                        var isOpenRichView = "HAVE_LEVEL" //开通富豪入口状态：显示/未开通/状态待审核
                        // Worked cases: on the viewer's own card, access status 1 gives
                        // "FREEZE_STATUS" even at level 0, since status is checked first. Own card
                        // with status 0 and level 0 gives "NONE_LEVEL". Someone else's card at
                        // level 0 gives an empty string. Any positive level that reaches no other
                        // branch keeps "HAVE_LEVEL".
                        if (isSelf) {
                            if (user?.rich_card_access_status == 1) { //用户开通且已经冻结：待申明或审核失败
                                isOpenRichView = "FREEZE_STATUS"
                            } else if ((user?.rich_card_level ?: 0) <= 0) { //未开通
                                isOpenRichView = "NONE_LEVEL"
                            }
                        } else {//不是自己，只判断是否开通
                            if ((user?.rich_card_level ?: 0) <= 0) {
                                isOpenRichView = ""
                            }
                        }

                        // Card-shown analytics built from the freshly loaded profile and room
                        // state, so it fires once per successful load rather than when the dialog
                        // first opens.
                        ProtoAudioRoomUtils.pushUserCardShowEvent(
                            "" + cardModel?.roomId,
                            roomOwnerId ?: 0L,
                            cardModel?.targetUid ?: 0L,
                            cardModel?.source,
                            isGuard,
                            isOnMic,
                            isInGuardAnimList(),
                            (user?.group_info?.group_id ?: 0) > 0,
                            (user?.family_info?.family_id ?: 0) > 0,
                            (user?.gift_wall?.show_goods_icon?.size ?: 0) > 0,
                            isOpenRichView
                        )

                    }
                }
            }
        // A null card model sends 0 for both the target uid and the room id.
        AudioHttpUtils.chatroomUserInfo(
            mHttpResponse,
            cardModel?.targetUid ?: 0L,
            cardModel?.roomId ?: 0L,
            fragmentActive
        )
    }

    /**
     * Runs before the profile exists, so it only sets up what needs no user data: the decoration
     * entry, the listeners, the placeholder guard header and the guide queue.
     */
    private fun initView() {
        mViewBinding?.apply {
            // The decoration entry is shown only on the viewer's own card, and its exposure event
            // is pushed at the same moment with the current room id.
            if (isSelfUid((cardModel?.targetUid ?: 0L).toString())) {
                ProtoVocativeUtils.pushEventWithRoomIdAndSource(
                    VocativeProtos.Event.MINI_CARD_SUPER_PRIVILEGE_ENTRANCE_SHOW,
                    VoiceChatRoomInfoManager.getInstance().roomId,
                    VocativeProtos.Source.VOICE_CHAT
                )
                imDecoration.toVisible()
            } else {
                imDecoration.toGone()
            }
            // Tapping the dimmed background closes the card.
            alphaBg.setOnClickListener {
                dismiss()
            }
            llOffMic.setOnClickListener(this@VoiceUserCard)  // 下麦
            llDropMic.setOnClickListener(this@VoiceUserCard) // 删麦
            llKickOut.setOnClickListener(this@VoiceUserCard) // 踢出
            headerView.setOnClickListener(this@VoiceUserCard) //头像
            guardHeaderView.setOnClickListener(this@VoiceUserCard) //守护榜
            llAddManager.setOnClickListener(this@VoiceUserCard) //添加管理
            llRemoveManager.setOnClickListener(this@VoiceUserCard) //移除管理
            imReport.setOnClickListener(this@VoiceUserCard) //举报
            llMute.setOnClickListener(this@VoiceUserCard) //静音
            imPrivilege.setOnClickListener(this@VoiceUserCard) //特权
            imDecoration.setOnClickListener(this@VoiceUserCard) //装饰 超管特权
            bgAt.setOnClickListener(this@VoiceUserCard) //@
            imAtActionBarInvite.setOnClickListener(this@VoiceUserCard) //@
            // The remaining listeners all feed into onClick. tvGoHisRoom is only reachable in the
            // PK layout, where bindRoomTools makes it visible.
            tvGoHisRoom.setOnClickListener(this@VoiceUserCard)
            // user is still null here, so bindGuardHeader draws the special placeholder header
            // until initData binds it again with the loaded guard.
            bindGuardHeader()
            showGuardGuide()
        }
    }

    /**
     * Queues a guide task only while the guard-guide preference is unset. startTask is called on
     * both paths, whether or not a task was added here.
     */
    private fun showGuardGuide() {
        if (!AudioPreferencesUtils.getHasShowGuide(AudioPreferencesUtils.GUIDE_USER_CARD_GUARD)) {
            val task = TaskOrderManager.TaskSyncModel()
            // Sort 0 under tag "VOICE_USER_CARD" decides where this guide falls among other queued
            // voice-room tasks.
            task.sort = 0
            task.tag = "VOICE_USER_CARD"
            task.setTaskSyncListener(object : TaskOrderManager.TaskSyncListener {
                // The preference is written only when the task actually runs. If onDestroyView
                // removes the task first, the guide is offered again on a later card.
                override fun onRunTask() {
                    VoiceUserCardGuardGuideFragment.show(getContext())
                    AudioPreferencesUtils.setHasShowGuide(
                        AudioPreferencesUtils.GUIDE_USER_CARD_GUARD,
                        true
                    )
                }
            })
            TaskOrderManager.getInstance().addTask(task)
        }
        TaskOrderManager.getInstance().startTask()
    }

    /**
     * Binds everything derived from user. With user null, the badge and gift-wall binders return
     * early and the sections inside the null check below are skipped, while name, profile and
     * description fall back to their empty-state handling.
     */
    fun bindUserInfo() {
        mViewBinding?.apply {
            bindLevelBadges()
            bindActionBar()
            bindRoomTools()
            bindReportButton()
            bindGiftWall()
            // Avatar with the static and animated pendant halo fields; the uid falls back to an
            // empty string.
            headerView.setHeaderPendantView(
                fragmentActive,
                ImageUtils.getHeaderUrl(1, this@VoiceUserCard.user?.avatar),
                this@VoiceUserCard.user?.avatar_pendant_halo,
                this@VoiceUserCard.user?.avatar_pendant_halo_apng,
                false,
                this@VoiceUserCard.user?.uid ?: ""
            )
            // This local copy shadows the field, so the rest of the method and the family click
            // lambda use this snapshot of the profile.
            val user = this@VoiceUserCard.user
            if (!TextUtils.isEmpty(user?.name)) {
                tvName.text = user?.name
                tvName.visibility = View.VISIBLE
                // Name color and rich icon both depend on rich level and access status, and
                // missing values count as 0.
                RichResourceUtils.setNameTextColor(
                    tvName, user?.rich_card_level ?: 0, user?.rich_card_access_status ?: 0,
                    R.color.skin_text_color1
                )
                RichResourceUtils.setRichIcon(
                    user?.uid, imRichBadge, user?.rich_card_level ?: 0,
                    user?.rich_card_access_status ?: 0, null, true
                )
                // The rich page opens only if the overlay-permission check passes; in that case
                // the room is first shown as a floating window, then RichFragment opens with the
                // mini-card source.
                imRichBadge.setOnClickListener {
                    if (VoiceChatRoomManager.getInstance().checkOverlayPermissionNoCloseRoom()) {
                        VoiceChatRoomManager.getInstance().showFloatWindow(true)
                        RichFragment.show(
                            context, false, null,
                            VocativeProtos.Source.VOICE_CHAT_MINI_CARD
                        )
                    }
                }
            } else {
                tvName.visibility = View.GONE
            }
            // The distance text comes from the raw distance and its vague flag. It is replaced
            // entirely by the region-hidden copy when is_hide_distance_heesay is 1.
            val distance = ResourceUtils.getDistanceString(
                user?.distance ?: "",
                user?.is_vague_distance ?: 0
            )
            // Three spaces separate the location from the age, and height and weight follow with "
            // / ". Worked case: distance "2km", age "25", height "180", weight "70" gives "2km
            // 25 / 180 / 70".
            var profileText = if (user?.is_hide_distance_heesay == 1) {
                ResourceUtils.getString(R.string.bd_voice_room_usercard_regionhide_copy) + "   "
            } else {
                distance + "   "
            }
            if (!TextUtils.isEmpty(user?.age)) {
                profileText = profileText + user?.age
            }
            // When the unit setting resolves to 2 for the app locale, height and weight are
            // rewritten in place on the user object through the locale-aware converters before
            // they are appended.
            if (ResourceUtils.getUnit(
                    MinePreferencesUtils.getUNIT_SETTING(),
                    LocaleUtils.getAppInnerLocale()
                ) == 2
            ) {
                user?.height =
                    ResourceUtils.getHeightString(user?.height, LocaleUtils.getAppInnerLocale(), false)
                user?.weight =
                    ResourceUtils.getWeightStringNoUnit(user?.weight, LocaleUtils.getAppInnerLocale())
            }
            if (!TextUtils.isEmpty(user?.height)) {
                profileText = profileText + " / " + user?.height
            }
            if (!TextUtils.isEmpty(user?.weight)) {
                profileText = profileText + " / " + user?.weight
            }
            if (!TextUtils.isEmpty(profileText)) {
                tvProfile.text = profileText
                tvProfile.visibility = View.VISIBLE
            } else {
                tvProfile.visibility = View.GONE
            }

            // An empty description still shows the view, filled with the no-intro copy instead.
            if (!TextUtils.isEmpty(user?.description)) {
                tvDesc.text = user?.description
                tvDesc.visibility = View.VISIBLE
            } else {
                tvDesc.text =
                    ResourceUtils.getString(R.string.bd_voice_room_usercard_noneintro_copy)
                tvDesc.visibility = View.VISIBLE
            }

            // Cover decorations: an animated frame URL takes priority over the static one, and the
            // two frame views are toggled so that at most one of them shows.
            if (user != null) {
                if (!TextUtils.isEmpty(user.cover_frame_apng)) {
                    heroHeaderSvg.toVisible()
                    ivHeroHeader.toGone()
                    if (svgaParser == null) {
                        svgaParser = SVGAParser(getContext())
                    }
                    svgaParser?.decodeFromURL(
                        URL(user.cover_frame_apng),
                        object : SVGAParser.ParseCompletion {
                            // The decoded animation becomes the view's drawable and is started
                            // with loops set to 0.
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                heroHeaderSvg.setImageDrawable(SVGADrawable(videoItem))
                                heroHeaderSvg.loops = 0
                                heroHeaderSvg.startAnimation()
                            }

                            // Decode failures are ignored here.
                            override fun onError() {
                            }
                        })
                } else {
                    heroHeaderSvg.toGone()
                    if (!TextUtils.isEmpty(user.cover_frame_static)) {
                        ivHeroHeader.toVisible()
                        ImageLoader.url(fragmentActive, user.cover_frame_static)
                            .into(ivHeroHeader)
                    } else {
                        ivHeroHeader.toGone()
                    }
                }

                // The card background image is shown only when cover_bg is set.
                if (!TextUtils.isEmpty(user.cover_bg)) {
                    miniBg.visibility = View.VISIBLE
                    ImageLoader.url(fragmentActive, user.cover_bg).into(miniBg)
                } else {
                    miniBg.toGone()
                }

                val familyInfo = user.family_info
                // The family block needs a positive family_id. Inside it, the medal also needs
                // both a badge image and a badge name.
                if (familyInfo != null && familyInfo.family_id > 0) {
                    if (familyInfo.family_badge?.isNotEmpty() == true && familyInfo.family_badge_name?.isNotEmpty() == true) {

                        ivFamilyMedalRoot.toVisible()
                        ivFamilyMedalText.text = familyInfo.family_badge_name
                        ImageLoader.url(fragmentActive, familyInfo.family_badge ?: "")
                            .into(ivFamilyMedalImg)
                    }
                    groupFamily.toVisible()
                    flFamily.setImageResource(R.drawable.skin_mini_card_family_bg)
                    // The family avatar shows the group placeholder until the image loads and is
                    // drawn as a circle, like the level badge below.
                    ImageLoader.url(fragmentActive, user.family_info?.avatar ?: "")
                        .placeholder(R.drawable.skin_group_avatar).circle()
                        .into(ivFamilyAvatar)
                    ImageLoader.url(fragmentActive, user.family_info?.badge_small ?: "")
                        .circle()
                        .into(ivFamilyLevel)
                    tvFamilyName.text = user.family_info?.name
                    tvFamilyLocation.text =
                        AreaUtils.getCountryName(user.family_info?.geo_code ?: "")
                    tvFamilyPower.text = user.family_info?.month_power.toString()
                    tvFamilyCount.text = user.family_info?.count.toString()
                    // The tap requires the overlay check and an attached context, and puts the
                    // room into a floating window first. Worked cases: target family 12 and viewer
                    // family 12 opens FamilyInfoFragment; a viewer family of 0 or 34 opens
                    // JoinFamilyFragment.
                    flFamily.setOnClickedListener {
                        if (VoiceChatRoomManager.getInstance()
                                .checkOverlayPermissionNoCloseRoom() && context != null
                        ) {
                            VoiceChatRoomManager.getInstance().showFloatWindow(true)
                            val familyId = user.family_info?.family_id ?: 0
                            // The viewer's own family comes from the login user info; a missing
                            // value counts as 0, which always routes to the join page.
                            val myFamilyId =
                                UserInfo.getInstance().loginUserInfo?.family_info?.family_id
                                    ?: 0
                            if (familyId == 0L
                                || myFamilyId == 0L
                                || familyId != myFamilyId.toLong()
                            ) {
                                JoinFamilyFragment.show(
                                    getContext(),
                                    user.family_info?.family_id ?: 0,
                                    LiveProtos.Source.VOICE_PERSONAL_CARD
                                )
                            } else {
                                FamilyInfoFragment.show(
                                    getContext(),
                                    familyId,
                                    LiveProtos.Source.VOICE_PERSONAL_CARD
                                )
                            }
                        }
                    }
                } else {
                    groupFamily.toGone()
                }
            }

        }
    }

    /**
     * Draws the guard slot. It is called from initView with no user, which gives the placeholder,
     * and again after the profile loads.
     */
    fun bindGuardHeader() {
        mViewBinding?.apply {
            ImageLoader.res(fragmentActive, R.drawable.voice_guard_header_pendant)
                .into(guardHeaderView.pendantView)
            // The guard avatar is loaded only for a guard_user with a positive uid. A null
            // guard_user or uid 0 falls back to the special header drawable.
            if (this@VoiceUserCard.user?.guard_user != null) {
                if ((this@VoiceUserCard.user?.guard_user?.uid ?: 0) > 0L) {
                    ImageLoader.url(fragmentActive, this@VoiceUserCard.user?.guard_user?.avatar ?: "")
                        .placeholder(R.drawable.skin_user_default_avatar_circle_0)
                        .circle()
                        .into(guardHeaderView.headerView)

                } else {
                    ImageLoader.res(fragmentActive, R.drawable.voice_guard_special_header)
                        .into(guardHeaderView.headerView)

                }
            } else {
                ImageLoader.res(fragmentActive, R.drawable.voice_guard_special_header)
                    .into(guardHeaderView.headerView)

            }
            // Forces the inner header to a 46 dp square, converted to pixels for the current
            // screen density.
            val headParams = guardHeaderView.headerView.layoutParams
            headParams.width = UiUtils.dip2px(context, 46f)
            headParams.height = UiUtils.dip2px(context, 46f)
            guardHeaderView.headerView.layoutParams = headParams
            // Opens the guard ranking for the target and closes the card.
            guardHeaderView.setOnClickedListener {
                RankGuardListDialog.show(parentFragmentManager, user?.uid)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Decides which moderation tools appear, based on the viewer's role, the target's role, mic
     * state and whether the target is in the room.
     */
    fun bindRoomTools() {
        mViewBinding?.apply {
            // Everything is reset to GONE first, so each bind starts from a clean state and the
            // visibility checks at the end see only what this pass enabled.
            llAddManager.visibility = View.GONE
            llRemoveManager.visibility = View.GONE
            llKickOut.visibility = View.GONE
            llDropMic.visibility = View.GONE
            llOffMic.visibility = View.GONE
            viewLine.visibility = View.GONE
            llVoiceUserCardActionBarRoomTools.visibility = View.GONE
            // apply is inline, so this return leaves bindRoomTools itself. For a target outside
            // the room, the tools stay hidden and pushManagerShowEvents is skipped, unless the
            // card comes from a PK opponent's room.
            if (!isUserInRoom() && cardModel?.pkFromOtherRoom != true) return

            val isRoomOwner = VoiceChatRoomInfoManager.getInstance().isOneSelfRoomOwner
            val isRoomManager = VoiceChatRoomInfoManager.getInstance().isOneSelfRoomManager
            val isSuperManager = VoiceChatRoomInfoManager.getInstance().isRoomSuperManager()
            val isOnMicOneSelf = VoiceChatRoomInfoManager.getInstance().isOneSelfOnMic()
            val isSelf = isSelfUid(this@VoiceUserCard.user?.uid ?: "")
            val isManagerUser = VoiceChatRoomInfoManager.getInstance().isRoomManager(user?.uid)
            val isSuperManagerUser =
                VoiceChatRoomInfoManager.getInstance().isRoomSuperManager(user?.uid)
            val isOnMicTargetUser = VoiceChatRoomInfoManager.getInstance().isOnMic(user?.uid)
            // Only the owner manages admins, and never on their own card: add for a plain target,
            // remove for a manager or super manager target.
            if (isRoomOwner && !isSelf) {
                if (!isManagerUser && !isSuperManagerUser) {
                    llAddManager.visibility = View.VISIBLE
                }

            }
            if (isRoomOwner && !isSelf) {
                if (isManagerUser || isSuperManagerUser) {
                    llRemoveManager.visibility = View.VISIBLE
                    tvRemoveManager.text = getString(R.string.bd_voice_room_usercard_button_removeadmin)
                }
            }
            // Kick-out and drop-mic share one gate and differ only in whether the target is on the
            // mic. The viewer must be a manager or super manager. Admin targets are allowed only
            // when that viewer is also the owner. Example: a super manager viewer and an on-mic
            // manager target leaves drop-mic hidden.
            if ((isRoomManager || isSuperManager) && !isSelf && !isOnMicTargetUser) {
                if (isRoomOwner || (!isManagerUser && !isSuperManagerUser)) {
                    llKickOut.visibility = View.VISIBLE
                }
            }
            if ((isRoomManager || isSuperManager) && !isSelf && isOnMicTargetUser) {
                if (isRoomOwner || (!isManagerUser && !isSuperManagerUser)) {
                    llDropMic.visibility = View.VISIBLE
                }
            }

            // Off-mic appears only on the viewer's own card while the viewer is on the mic.
            if (isOnMicOneSelf && isSelf) {
                llOffMic.visibility = View.VISIBLE
            }
            if (cardModel?.pkFromOtherRoom == true) {//无工具栏，工具栏全隐藏
                viewLine.visibility = View.GONE
                llVoiceUserCardActionBarRoomTools.visibility = View.GONE
                // In PK the go-to-room button and the two spacers take the place of the hidden
                // tool bar.
                tvGoHisRoom.visibility = View.VISIBLE
                pkBlank.visibility = View.VISIBLE
                pkBlankTop.visibility = View.VISIBLE
            } else {
                // Outside PK, the divider and the tool bar show exactly when at least one tool
                // survived the checks above.
                if (llAddManager.visibility == View.GONE && llRemoveManager.visibility == View.GONE &&
                    llKickOut.visibility == View.GONE && llDropMic.visibility == View.GONE &&
                    llOffMic.visibility == View.GONE
                ) {
                    viewLine.visibility = View.GONE
                    llVoiceUserCardActionBarRoomTools.visibility = View.GONE
                } else {
                    viewLine.visibility = View.VISIBLE
                    llVoiceUserCardActionBarRoomTools.visibility = View.VISIBLE
                }
            }

        }
        // Runs after visibility is final, because the show events are chosen by reading it.
        pushManagerShowEvents()
    }

    /**
     * Chooses between the default and the invite-style action bar, then binds the follow, invite,
     * gift and @ buttons. PK cards and the viewer's own card get no action buttons at all.
     */
    fun bindActionBar() {
        mViewBinding?.apply {
            val isRoomOwner = VoiceChatRoomInfoManager.getInstance().isOneSelfRoomOwner
            val isRoomManager = VoiceChatRoomInfoManager.getInstance().isOneSelfRoomManager
            val isSuperManager = VoiceChatRoomInfoManager.getInstance().isRoomSuperManager()
            val isSelf = isSelfUid(this@VoiceUserCard.user?.uid ?: "")

            //自己是房主或管理，目标没在麦上，且在房间
            val isInCard = (isRoomOwner || isRoomManager || isSuperManager) && !isOnMicUser() && isUserInRoom()

            if (cardModel?.pkFromOtherRoom == true) {//PK用户挂件展示空白
                llVoiceUserCardActionBarDefault.visibility = View.GONE
                llVoiceUserCardActionBarInvite.visibility = View.GONE

                bgFollow.visibility = View.GONE
                imFollowActionBarInvite.visibility = View.GONE

                bgInvite.visibility = View.GONE

                bgSentGift.visibility = View.GONE
                tvSentGiftActionBarInvite.visibility = View.GONE

                bgAt.visibility = View.GONE
                imAtActionBarInvite.visibility = View.GONE
            } else if (isSelf) {
                llVoiceUserCardActionBarDefault.visibility = View.GONE
                llVoiceUserCardActionBarInvite.visibility = View.GONE

                bgFollow.visibility = View.GONE
                imFollowActionBarInvite.visibility = View.GONE

                bgInvite.visibility = View.GONE

                bgSentGift.visibility = View.GONE
                tvSentGiftActionBarInvite.visibility = View.GONE

                bgAt.visibility = View.GONE
                imAtActionBarInvite.visibility = View.GONE
            } else {
                // Exposure event for the send-gift button, pushed each time the bar is bound for
                // another user, with the target uid parsed to a long (0 if unparsable).
                ProtoVoiceRoomUtils.pushMessage(
                    ChatRoomProtos.Event.VOICE_MINI_CARD_SEND_GIFT_BTN_SHOW,
                    VoiceChatRoomInfoManager.getInstance().roomId.toString(),
                    VoiceChatRoomInfoManager.getInstance().roomOwnerId,
                    null,
                    isOnMicUser(),
                    StringUtils.StringToLong(user?.uid, 0)
                )
                // isInCard means the viewer can invite this in-room, off-mic target, so the invite
                // bar replaces the default one.
                llVoiceUserCardActionBarDefault.visibility = if (isInCard) View.GONE else View.VISIBLE
                llVoiceUserCardActionBarInvite.visibility = if (isInCard) View.VISIBLE else View.GONE

                // A missing relationship counts as 0 and gets the not-followed style.
                bindFollowButton(user?.relationship ?: 0)
                bindInviteButton(user?.uid)
                bindSendGiftButton()
                bindAtButton()
            }
        }
    }

    /**
     * 展示举报按钮
     */
    fun bindReportButton() {
        mViewBinding?.apply {
            val isSelf = isSelfUid(this@VoiceUserCard.user?.uid ?: "")
            if (isSelf) {
                imReport.visibility = View.GONE
            } else {
                imReport.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 目标用户是否在守护飘屏列表中
     */
    fun isInGuardAnimList(): Boolean {
        // Compares each entry of the room's guard animation list with the target uid as strings.
        // Any exception while reading the list is swallowed and gives false.
        try {
            VoiceChatRoomInfoManager.getInstance().extraRoomData.guard_anim_list?.forEach {
                if (TextUtils.equals(it?.uid.toString(), user?.uid)) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    fun isSelfUid(uid: String): Boolean {
        // Compares against the uid from UserProxy, while the self checks in initData use
        // UserInfo.getInstance().userId.
        return TextUtils.equals(UserProxy.getInstance().getUID(), uid)
    }

    /**
     * 目标用户是否在房间内
     */
    fun isUserInRoom(): Boolean {
        // Passes the target uid, which is null before the profile loads.
        return VoiceChatRoomInfoManager.getInstance().isInRoom(user?.uid)
    }

    /**
     * 目标用户是否在麦上
     */
    fun isOnMicUser(): Boolean {
        return VoiceChatRoomInfoManager.getInstance().isOnMic(user?.uid)
    }

    /**
     * Exposure events for the manager buttons, read from the final visibility. The remove event
     * carries the viewer's role: super manager when isRoomSuperManager() is true, otherwise
     * manager.
     */
    fun pushManagerShowEvents() {
        mViewBinding?.apply {
            if (llAddManager.visibility == View.VISIBLE) {
                ProtoVoiceRoomUtils.pushMessage(
                    ChatRoomProtos.Event.VOICE_CHAT_ADD_MANAGER_SHOW,
                    null, null, null, null, cardModel?.targetUid ?: 0L,
                    ChatRoomProtos.Source.USER_CARD
                )
            }

            if (llRemoveManager.visibility == View.VISIBLE) {
                ProtoVoiceRoomUtils.pushMessage(
                    ChatRoomProtos.Event.VOICE_CHAT_REMOVE_MANAGER_SHOW,
                    null,
                    null,
                    if (VoiceChatRoomInfoManager.getInstance().isRoomSuperManager()) ChatRoomProtos.Role.SUPER_MANAGER else ChatRoomProtos.Role.MANAGER,
                    null,
                    cardModel?.targetUid ?: 0L,
                    ChatRoomProtos.Source.USER_CARD
                )
            }

        }
    }

    /**
     * After 200 ms on the UI handler, posts the guard header's on-screen location on the guide
     * event key; the delay lets the views bound just before it lay out before their position is
     * read. A cleared binding passes null to getMyViewLocationOnScreen.
     */
    fun scheduleGuardGuide() {
        AppInfo.getUIHandler().postDelayed({
            LiveEventBus.get<Any>("KEY_EVENT_VOICE_USER_CARD_GUARD_GUIDE").post(
                getMyViewLocationOnScreen(
                    mViewBinding?.guardHeaderView
                )
            )
        }, 200)
    }

    /**
     * isMute is the target's current muted state. The analytics role takes the first match in
     * owner, manager, super manager order, and the event records !isMute, the state being
     * requested.
     */
    private fun applyMute(isMute: Boolean) {
        val role = when {
            VoiceChatRoomInfoManager.getInstance().isOneSelfRoomOwner -> ChatRoomProtos.Role.HOMEOWNER
            VoiceChatRoomInfoManager.getInstance().isOneSelfRoomManager -> ChatRoomProtos.Role.MANAGER
            VoiceChatRoomInfoManager.getInstance().isRoomSuperManager() -> ChatRoomProtos.Role.SUPER_MANAGER
            else -> ChatRoomProtos.Role.UNKNOWN_ROLE
        }
        ProtoVoiceRoomUtils.pushMessage(
            ChatRoomProtos.Event.VOICE_CHAT_CARD_MUTE_SETUP_CLICK,
            null,
            null,
            role,
            !isMute
        )
        if (isMute) {//解麦
            sendMuteEvent()
            return
        }
        // Muting asks first unless the viewer chose earlier to skip the prompt. The dialog's
        // checkbox is stored on Yes, so ticking it sends later mutes directly. Leaving the dialog
        // without Yes sends nothing and keeps the card open.
        if (!AudioPreferencesUtils.getVoiceUserMute()) {
            val title = getString(R.string.bd_voice_micoff_popup_title1)
            val content = getString(R.string.bd_voice_micoff_popup_copy1)

            val model = MuteTipsDialogModel(title, content)
            VoiceRoomMuteTipsDialog.show(
                childFragmentManager,
                model,
                object : VoiceRoomMuteTipsDialog.MuteDialogClickListener() {
                    override fun onClickYes(isChecked: Boolean) {
                        super.onClickYes(isChecked)
                        AudioPreferencesUtils.setVoiceUserMute(isChecked)
                        sendMuteEvent()
                    }
                })
            return
        } else {
            sendMuteEvent()
        }

    }

    private fun muteUser() {
        // Does nothing until the profile has loaded.
        user?.let { applyMute(it.is_mic_mute_by == 1) }
    }

    /**
     * Asks for the target's mute state to be flipped: is_mic_mute_by 1 posts 0, any other value
     * posts 1. Then it closes the card without updating the mute button itself.
     */
    fun sendMuteEvent() {
        LiveEventBus.get<Any>("key_event_voice_room_mute").post(
            VoiceMuteUserModel(
                user?.uid,
                if (user?.is_mic_mute_by == 1) 0 else 1
            )
        )
        dismissAllowingStateLoss()
    }

    /**
     * 绑定@按钮
     */
    fun bindAtButton() {
        // Both @ entries are shown together whenever the action bar binds for another user.
        mViewBinding?.apply {
            bgAt.visibility = View.VISIBLE
            imAtActionBarInvite.visibility = View.VISIBLE
        }
    }

    /**
     * 绑定关注按钮
     */
    fun bindFollowButton(relationship: Int) {
        // relationship 1 shows the followed style with muted text, 3 shows the mutual style, and
        // every other value, 0 included, shows the follow style.
        mViewBinding?.apply {
            bgFollow.visibility = View.VISIBLE
            imFollowActionBarInvite.visibility = View.VISIBLE
            when (relationship) {
                1 -> {
                    tvFollow.text =
                        ResourceUtils.getString(R.string.bd_voice_room_usercard_button_follow_copy2)
                    tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        BluedSkinUtils.getSkinDrawable(
                            context,
                            R.drawable.skin_voice_followed
                        ), null, null, null
                    )
                    tvFollow.setTextColor(
                        BluedSkinUtils.getSkinColor(
                            context,
                            R.color.skin_text_color3
                        )
                    )
                    imFollowActionBarInvite.setImageResource(R.drawable.skin_voice_followed_in_action_bar_invite)
                }

                3 -> {
                    tvFollow.text =
                        ResourceUtils.getString(R.string.bd_voice_room_usercard_button_follow_copy3)
                    tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        BluedSkinUtils.getSkinDrawable(
                            context,
                            R.drawable.skin_voice_follow_each
                        ), null, null, null
                    )
                    tvFollow.setTextColor(
                        BluedSkinUtils.getSkinColor(
                            context,
                            R.color.skin_text_color1
                        )
                    )
                    imFollowActionBarInvite.setImageResource(R.drawable.skin_voice_friend_in_action_bar_invite)
                }

                else -> {
                    tvFollow.text =
                        ResourceUtils.getString(R.string.bd_voice_room_usercard_button_follow_copy1)
                    tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        BluedSkinUtils.getSkinDrawable(
                            context,
                            R.drawable.skin_voice_no_follow
                        ), null, null, null
                    )
                    tvFollow.setTextColor(
                        BluedSkinUtils.getSkinColor(
                            context,
                            R.color.skin_text_color1
                        )
                    )
                    imFollowActionBarInvite.setImageResource(R.drawable.skin_voice_follow_in_action_bar_invite)
                }
            }

            // One listener serves both follow views and uses the relationship captured at bind
            // time. isFollowed is true when the tap should follow: relationship 1 or 3 sends
            // cancelUserFollow, and anything else sends addUserFollow and then shows the
            // permission-setup dialog. The analytics flag matches the chosen direction.
            val clickListener = View.OnClickListener {
                val isFollowed: Boolean =
                    if (relationship == 1 || relationship == 3) {
                        ProtoAudioRoomUtils.followBtn(
                            cardModel?.roomId ?: 0L,
                            roomOwnerId ?: 0L,
                            StringUtils.StringToLong(user?.uid, 0),
                            false
                        )
                        false
                    } else {
                        ProtoAudioRoomUtils.followBtn(
                            cardModel?.roomId ?: 0L,
                            roomOwnerId ?: 0L,
                            StringUtils.StringToLong(user?.uid, 0),
                            true
                        )
                        true
                    }

                if (isFollowed) {
                    MineHttpUtils.addUserFollow(
                        object : BluedUIHttpResponse<BluedEntityA<Any>>(
                            fragmentActive
                        ) {
                            override fun onUIUpdate(bluedEntity: BluedEntityA<Any>) {
                            }
                        },
                        UserInfo.getInstance().userId,
                        user?.uid,
                        "",
                        fragmentActive
                    )
                    //弹出去设置权限弹窗
                    UserMineUtils.showToSetDialog(1, childFragmentManager, fragmentActive)
                } else {
                    MineHttpUtils.cancelUserFollow(
                        object : BluedUIHttpResponse<BluedEntityA<Any>>(
                            fragmentActive
                        ) {
                            override fun onUIUpdate(bluedEntity: BluedEntityA<Any>) {
                            }
                        },
                        UserInfo.getInstance().userId,
                        user?.uid,
                        fragmentActive
                    )
                }
            }

            bgFollow.setOnClickListener { clickListener.onClick(it) }
            imFollowActionBarInvite.setOnClickListener { clickListener.onClick(it) }
        }


    }

    /**
     * 绑定邀请按钮
     */
    fun bindInviteButton(uid: String?) {
        // The invite request needs cardModel; without one, the method returns and the button keeps
        // its earlier state.
        val model = cardModel ?: return
        mViewBinding?.apply {
            // Same gate as isInCard in bindActionBar: a privileged viewer, and a target who is off
            // the mic and in the room.
            if ((VoiceChatRoomInfoManager.getInstance().isOneSelfRoomOwner || VoiceChatRoomInfoManager.getInstance().isOneSelfRoomManager || VoiceChatRoomInfoManager.getInstance().isRoomSuperManager())
                && !isOnMicUser() && isUserInRoom()
            ) {
                bgInvite.visibility = View.VISIBLE
                // is_invited 1 switches to the grey inviting style and turns taps into no-ops.
                val isInviting = user != null && user?.is_invited == 1
                if (isInviting) {
                    tvInvite.text =
                        ResourceUtils.getString(R.string.bd_voice_room_usercard_button_inviting)
                    tvInvite.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        BluedSkinUtils.getSkinDrawable(
                            context,
                            R.drawable.skin_voice_inviting
                        ), null, null, null
                    )
                    ShapeHelper.setGradientColor(bgInvite, R.color.skin_bg_2, R.color.skin_bg_2, R.color.skin_bg_2)
                    ShapeHelper.setTextColor(tvInvite, R.color.skin_text_color3)
                } else {
                    tvInvite.text =
                        ResourceUtils.getString(R.string.bd_voice_room_usercard_button_invite)
                    tvInvite.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        BluedSkinUtils.getSkinDrawable(
                            context,
                            R.drawable.skin_voice_invite
                        ), null, null, null
                    )
                    ShapeHelper.setGradientColor(bgInvite, R.color.skin_voice_btn_start, R.color.skin_voice_btn_center, R.color.skin_voice_btn_end)
                    ShapeHelper.setTextColor(tvInvite, R.color.skin_voice_text_white)
                }
                // isInviting is captured at bind time. On a successful invite, the callback sets
                // is_invited and calls bindInviteButton again, which restyles the button and
                // installs a listener that ignores further taps.
                bgInvite.setOnClickListener {
                    if (isInviting) return@setOnClickListener
                    VoiceChatRoomManager.getInstance().inviteAnchor({
                        if (it as Boolean && it) {//邀请成功
                            ToastManager.showToast(ResourceUtls.getString(R.string.bd_voice_invite_succeed_toast))
                            user?.is_invited = 1
                            bindInviteButton(user?.uid)
                        }
                    }, model.targetUid.toString(), "", 0, fragmentActive)

                    // Click analytics is pushed as soon as the request is sent, before its result.
                    // The role is owner, else super manager, else manager.
                    ProtoVoiceRoomUtils.pushMessage(
                        ChatRoomProtos.Event.CHAT_ROOM_USER_PROFILE_INVITE_CLICK,
                        model.roomId?.toString() ?: "0",
                        null,
                        if (VoiceChatRoomInfoManager.getInstance().isOneSelfRoomOwner) ChatRoomProtos.Role.HOMEOWNER else {
                            if (VoiceChatRoomInfoManager.getInstance().isRoomSuperManager()) ChatRoomProtos.Role.SUPER_MANAGER
                            else ChatRoomProtos.Role.MANAGER
                        },
                        null,
                        model.targetUid ?: 0L
                    )
                }

            } else {
                bgInvite.visibility = View.GONE
            }
        }

    }

    /**
     * 绑定送礼按钮
     */
    fun bindSendGiftButton() {
        // The gift button posts a VOICE_CHANGE_DIALOG model with -1, hands the target profile to
        // the gift panel through KEY_VOICE_USER_CARD_SHOW_GIFT_PANEL, logs the click and closes
        // the card.
        mViewBinding?.apply {
            bgSentGift.visibility = View.VISIBLE
            tvSentGiftActionBarInvite.visibility = View.VISIBLE
            val clickListener = View.OnClickListener {
                LiveEventBus
                    .get("VOICE_CHANGE_DIALOG", VoiceRoomChangeDialogModel::class.java)
                    .post(VoiceRoomChangeDialogModel(-1))
                LiveEventBus.get(
                    "KEY_VOICE_USER_CARD_SHOW_GIFT_PANEL",
                    RoomUser::class.java
                ).post(user)
                ProtoAudioRoomUtils.pushEventWithTargetIdAndRoomIdAndRoomUid(
                    ChatRoomProtos.Event.VOICE_CHAT_PERSON_CARD_SEND_GIFT_CLICK,
                    cardModel?.targetUid ?: 0L,
                    cardModel?.roomId ?: 0L,
                    roomOwnerId ?: 0L
                )
                dismiss()
            }

            bgSentGift.setOnClickListener { clickListener.onClick(it) }
            tvSentGiftActionBarInvite.setOnClickListener { clickListener.onClick(it) }
        }

    }

    /**
     * 绑定各等级徽章
     */
    fun bindLevelBadges() {
        // Needs a loaded profile. Each badge shows only when its small icon URL is set, and the
        // row hides when neither is.
        val user = this.user ?: return
        mViewBinding?.apply {
            var hasData = false
            user.anchor_level_info?.apply {
                if (!TextUtils.isEmpty(this.badge_icon_small)) {
                    hasData = true
                    ImageLoader.url(fragmentActive, user.anchor_level_info?.badge_icon_small)
                        .into(imgHostLevel)
                    imgHostLevel.visibility = View.VISIBLE
                }
            }

            user.wealth_level_info?.apply {
                if (!TextUtils.isEmpty(this.badge_icon_small)) {
                    hasData = true
                    ImageLoader.url(fragmentActive, user.wealth_level_info?.badge_icon_small)
                        .into(imgWealthLevel)
                    imgWealthLevel.visibility = View.VISIBLE
                }
            }

            llLevelRoot.visibility = if (hasData) View.VISIBLE else View.GONE

            // Tapping a badge sets its from marker (1 for the host badge, 2 for wealth) on the
            // level info before passing it to the detail dialog, then logs the level and closes
            // the card.
            imgHostLevel.setOnClickListener {
                user.anchor_level_info.from = 1
                VoiceLevelBadgeDetailDialog.show(parentFragmentManager, user.anchor_level_info)

                ProtoAudioRoomUtils.pushUserCardBadgeEvent(
                    ChatRoomProtos.Event.CHATROOM_PERSON_CARD_ANCHOR_BADGE_CLICK,
                    "${cardModel?.roomId}",
                    roomOwnerId ?: 0L,
                    cardModel?.targetUid ?: 0L,
                    user.anchor_level_info.level.toString()
                )
                dismissAllowingStateLoss()
            }
            imgWealthLevel.setOnClickListener {
                user.wealth_level_info.from = 2
                VoiceLevelBadgeDetailDialog.show(parentFragmentManager, user.wealth_level_info)

                ProtoAudioRoomUtils.pushUserCardBadgeEvent(
                    ChatRoomProtos.Event.CHATROOM_PERSON_CARD_WEALTH_BADGE_CLICK,
                    "${cardModel?.roomId}",
                    roomOwnerId ?: 0L,
                    cardModel?.targetUid ?: 0L,
                    user.wealth_level_info.level.toString()
                )
                dismissAllowingStateLoss()
            }

        }

    }

    /**
     * 礼物墙数据绑定
     */
    private fun bindGiftWall() {
        // Without a profile or a gift_wall, the wall views keep their layout defaults.
        val model = this.user ?: return
        val data = model.gift_wall ?: return
        mViewBinding?.apply {
            ivGiftWallBgStart.setImageResource(R.drawable.icon_voice_gift_wall_bg_start)
            ivGiftWallBgCenter.setImageResource(R.drawable.icon_voice_gift_wall_bg_center)
            // The nameplate icon and its divider are hidden or shown together.
            if (data.goods_nameplate_icon.isNullOrEmpty()) {
                ivGiftMedal.toGone()
                ivGiftMedalLine.toGone()
            } else {
                ivGiftMedal.toVisible()
                ivGiftMedalLine.toVisible()
                ImageLoader.url(fragmentActive, data.goods_nameplate_icon ?: "")
                    .into(ivGiftMedal)
            }

            // let is used rather than ?.let, so a missing list or index reaches isNullOrEmpty as
            // null and hides the slot. Example: two icons show slots one and two and hide three;
            // an empty list hides all three slots and shows the empty text.
            data.show_goods_icon?.getOrNull(0).let {
                if (it.isNullOrEmpty()) {
                    ivGiftWallOne.toGone()
                } else {
                    ivGiftWallOne.toVisible()
                    ImageLoader.url(fragmentActive, it)
                        .into(ivGiftWallOne)
                }
            }
            tvGiftWallEmpty.visibility =
                if (data.show_goods_icon.isNullOrEmpty()) View.VISIBLE else View.GONE
            data.show_goods_icon?.getOrNull(1).let {
                if (it.isNullOrEmpty()) {
                    ivGiftWallTwo.toGone()
                } else {
                    ivGiftWallTwo.toVisible()
                    ImageLoader.url(fragmentActive, it)
                        .into(ivGiftWallTwo)
                }
            }
            data.show_goods_icon?.getOrNull(2).let {
                if (it.isNullOrEmpty()) {
                    ivGiftWallThree.toGone()
                } else {
                    ivGiftWallThree.toVisible()
                    ImageLoader.url(fragmentActive, it)
                        .into(ivGiftWallThree)
                }
            }
            // The new marker shows for a non-empty new_tag unless the value stored for that tag is
            // 1. Tapping the wall or the nameplate records the tag through setGiftNameplateShow.
            if (data.new_tag.isNullOrEmpty()) {
                ivGiftWallNew.toGone()
            } else {
                if (AudioPreferencesUtils.getGiftNameplateShow(data.new_tag) == 1) {
                    ivGiftWallNew.toGone()
                } else {
                    ivGiftWallNew.toVisible()
                }
            }

            // The count is wrapped in parentheses; for example, 7 becomes "(7)".
            tvGiftWallCount.text = "(" + data.lighten_count + ")"

            // Wall and nameplate taps do the same work except for the analytics source: mark the
            // new tag, post the target uid, log whether any icon is worn, and close the card.
            flGiftWallBg.setOnClickedListener {
                AudioPreferencesUtils.setGiftNameplateShow(data.new_tag)

                // Uses the same VOICE_CHANGE_DIALOG key as the gift button, but typed String and
                // carrying the target uid, with 0 when the card model is missing.
                LiveEventBus.get("VOICE_CHANGE_DIALOG", String::class.java)
                    .post((this@VoiceUserCard.cardModel?.targetUid ?: 0L).toString())
                val roomId = cardModel?.roomId ?: 0L
                val targetUid = cardModel?.targetUid ?: 0L
                // Here the room owner id is read from the manager at click time rather than from
                // the roomOwnerId field.
                val roomOwnerId = VoiceChatRoomInfoManager.getInstance().roomOwnerId
                val isWearing = (this@VoiceUserCard.user?.gift_wall?.show_goods_icon?.size ?: 0) > 0
                ProtoAudioRoomUtils.pushUserCardBtnClick(
                    roomId.toString(),
                    roomOwnerId,
                    targetUid,
                    isWearing,
                    ChatRoomProtos.Source.GIFT_BTN
                )
                dismissAllowingStateLoss()
            }
            ivGiftMedal.setOnClickedListener {
                AudioPreferencesUtils.setGiftNameplateShow(data.new_tag)

                LiveEventBus.get("VOICE_CHANGE_DIALOG", String::class.java)
                    .post((this@VoiceUserCard.cardModel?.targetUid ?: 0L).toString())
                val roomId = cardModel?.roomId ?: 0L
                val targetUid = cardModel?.targetUid ?: 0L
                val roomOwnerId = VoiceChatRoomInfoManager.getInstance().roomOwnerId
                val isWearing = (this@VoiceUserCard.user?.gift_wall?.show_goods_icon?.size ?: 0) > 0
                ProtoAudioRoomUtils.pushUserCardBtnClick(
                    roomId.toString(),
                    roomOwnerId,
                    targetUid,
                    isWearing,
                    ChatRoomProtos.Source.NAMEPLATE_BTN
                )
                dismissAllowingStateLoss()
            }

        }
    }


    /**
     * Ignores null views and rapid repeat taps on the same view id before dispatching.
     */
    override fun onClick(v: View?) {
        if (v == null || ClickUtils.isFastDoubleClick(v.id)) return
        when (v.id) {
            R.id.ll_mute -> {
                muteUser()
            }

            // The profile opens only when the overlay check passes and the fragment is attached;
            // otherwise the card stays open.
            R.id.header_view -> {
                if (VoiceChatRoomManager.getInstance()
                        .checkOverlayPermissionNoCloseRoom() && context != null
                ) {
                    VoiceChatRoomManager.getInstance().showFloatWindow(true)
                    ProfileFragment.showFromUid(
                        requireContext(),
                        user?.uid ?: "",
                        54
                    )
                    dismiss()
                }
            }

            // This is the viewer's own off-mic entry. The exit click is logged when the dialog
            // opens, No logs a second event, and Yes sends tickOutAnchor for the target uid, which
            // here is the viewer.
            R.id.ll_off_mic -> {
                val dialogModel = CommonTipsDialogModel()
                dialogModel.contentString =
                    ResourceUtils.getString(R.string.bd_voice_room_pupup_dropmic_copy)
                dialogModel.yesString =
                    ResourceUtils.getString(R.string.bd_voice_room_pupup_dropmic_button1)
                dialogModel.noString =
                    ResourceUtils.getString(R.string.bd_voice_room_pupup_dropmic_button2)
                dialogModel.buttonType = 2
                dialogModel.buttonCount = 2
                CommonTipsDialog.showTipsDialog(
                    parentFragmentManager,
                    object : BaseTipsDialog.DialogClickListener() {
                        override fun onClickNo() {
                            super.onClickNo()
                            ProtoAudioRoomUtils.pushEventWithTargetIdAndRoomId(
                                ChatRoomProtos.Event.VOICE_CHAT_MIKE_EXIT_THINK_BUTTON_CLICK,
                                roomOwnerId ?: 0L,
                                cardModel?.roomId ?: 0L
                            )
                        }

                        override fun onClickYes() {
                            AudioHttpUtils.tickOutAnchor(
                                object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
                                    override fun onUIUpdate(parseData: BluedEntityA<Any>) {
                                        // Only a successful request closes the card; this callback
                                        // does not close it on failure.
                                        dismissAllowingStateLoss()
                                    }
                                },
                                cardModel?.roomId ?: 0L,
                                cardModel?.targetUid.toString()
                            )
                        }
                    },
                    dialogModel
                )
                ProtoAudioRoomUtils.pushEventWithTargetIdAndRoomId(
                    ChatRoomProtos.Event.VOICE_CHAT_MIKE_EXIT_BUTTON_CLICK,
                    roomOwnerId ?: 0L,
                    cardModel?.roomId ?: 0L
                )
            }

            // Same action as the guard-slot lambda in bindGuardHeader.
            R.id.guard_header_view -> {
                RankGuardListDialog.show(parentFragmentManager, user?.uid)
                dismissAllowingStateLoss()
            }

            R.id.ll_drop_mic -> { //下麦
                // Three-way dialog: button one takes the target off the mic, two kicks them from
                // the room, and three cancels with a log. The remove-mic click below is logged
                // when the dialog opens, with the viewer's role.
                Common3BtnTipsDialog.showThreeButton(
                    parentFragmentManager,
                    "",
                    ResourceUtils.getString(R.string.bd_voice_room_pupup_remove_copy),
                    ResourceUtils.getString(R.string.bd_voice_room_pupup_remove_button1),
                    ResourceUtils.getString(R.string.bd_voice_room_pupup_remove_button2),
                    ResourceUtils.getString(R.string.bd_voice_room_pupup_remove_button3),
                    object : Common3BtnTipsDialog.Dialog3BtnClickListener() {
                        override fun onClickOne() { //下麦
                            super.onClickOne()
                            AudioHttpUtils.tickOutAnchor(
                                object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
                                    override fun onUIUpdate(parseData: BluedEntityA<Any>) {
                                        dismissAllowingStateLoss()
                                    }
                                },
                                cardModel?.roomId ?: 0L,
                                cardModel?.targetUid.toString()
                            )
                        }

                        override fun onClickTwo() {//踢出房间
                            super.onClickTwo()
                            AudioHttpUtils.kickOut(
                                object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
                                    override fun onUIUpdate(parseData: BluedEntityA<Any>) {
                                        dismissAllowingStateLoss()
                                    }
                                },
                                cardModel?.roomId ?: 0L,
                                cardModel?.targetUid.toString()
                            )
                            // A kick from this dialog is logged with the mic-pop source, which
                            // keeps it apart from the kick-out-room source used by the ll_kick_out
                            // path.
                            ProtoAudioRoomUtils.pushEventWithTargetIdAndRoomIdAndSourceAndRole(
                                ChatRoomProtos.Event.VOICE_CHAT_ROOM_KICK_OUT_CLICK,
                                cardModel?.targetUid ?: 0L,
                                cardModel?.roomId ?: 0L,
                                ChatRoomProtos.Source.KICK_OUT_MIKE_POP
                            )

                        }

                        override fun onClickThree() {
                            super.onClickThree()
                            ProtoAudioRoomUtils.pushEventWithTargetIdAndRoomIdAndRole(
                                ChatRoomProtos.Event.VOICE_CHAT_REMOVE_MIKE_CANCEL_BUTTON_CLICK,
                                cardModel?.targetUid ?: 0L,
                                cardModel?.roomId ?: 0L
                            )
                        }
                    },
                    true,
                    true,
                    2
                )
                ProtoVoiceRoomUtils.pushMessage(
                    ChatRoomProtos.Event.VOICE_CHAT_PERSON_CARD_REMOVE_MIKE_CLICK,
                    cardModel?.roomId?.toString() ?: "0", null,
                    if (VoiceChatRoomInfoManager.getInstance().isOneSelfRoomOwner) ChatRoomProtos.Role.HOMEOWNER else {
                        if (VoiceChatRoomInfoManager.getInstance().isRoomSuperManager()) ChatRoomProtos.Role.SUPER_MANAGER
                        else ChatRoomProtos.Role.MANAGER
                    },
                    null,
                    cardModel?.targetUid ?: 0L
                )
            }

            R.id.ll_kick_out -> { //踢出直播间
                // Confirmation before kickOut. No only logs. Yes sends kickOut and logs with the
                // kick-out-room source, and the card closes when the request succeeds.
                val dialogModel = CommonTipsDialogModel()
                dialogModel.contentString =
                    ResourceUtils.getString(R.string.bd_voice_room_pupup_kickout_newcopy)
                dialogModel.yesString =
                    ResourceUtils.getString(R.string.bd_voice_room_pupup_kickout_button1)
                dialogModel.noString =
                    ResourceUtils.getString(R.string.bd_voice_room_pupup_kickout_button2)
                dialogModel.buttonType = 2
                dialogModel.buttonCount = 2
                CommonTipsDialog.showTipsDialog(
                    parentFragmentManager,
                    object : BaseTipsDialog.DialogClickListener() {
                        override fun onClickNo() {
                            ProtoAudioRoomUtils.pushEventWithTargetIdAndRoomIdAndRole(
                                ChatRoomProtos.Event.VOICE_CHAT_KILL_OUT_THINK_BUTTON_CLICK,
                                cardModel?.targetUid ?: 0L,
                                cardModel?.roomId ?: 0L
                            )
                        }

                        override fun onClickYes() {
                            AudioHttpUtils.kickOut(
                                object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
                                    override fun onUIUpdate(parseData: BluedEntityA<Any>) {
                                        dismissAllowingStateLoss()
                                    }
                                },
                                cardModel?.roomId ?: 0L,
                                cardModel?.targetUid.toString()
                            )
                            ProtoAudioRoomUtils.pushEventWithTargetIdAndRoomIdAndSourceAndRole(
                                ChatRoomProtos.Event.VOICE_CHAT_ROOM_KICK_OUT_CLICK,
                                cardModel?.targetUid ?: 0L,
                                cardModel?.roomId ?: 0L,
                                ChatRoomProtos.Source.KICK_OUT_ROOM
                            )
                        }
                    },
                    dialogModel
                )
                ProtoVoiceRoomUtils.pushMessage(
                    ChatRoomProtos.Event.VOICE_CHAT_PERSON_CARD_KICK_OUT_BUTTON_CLICK,
                    cardModel?.roomId?.toString() ?: "0", null,
                    if (VoiceChatRoomInfoManager.getInstance().isOneSelfRoomOwner) ChatRoomProtos.Role.HOMEOWNER else {
                        if (VoiceChatRoomInfoManager.getInstance().isRoomSuperManager()) ChatRoomProtos.Role.SUPER_MANAGER
                        else ChatRoomProtos.Role.MANAGER
                    },
                    null,
                    cardModel?.targetUid ?: 0L
                )
            }

            R.id.ll_add_manager -> { //添加管理员
                // The click is logged before the dialog. Button one adds a manager and button two
                // a super manager, each logging its own confirm event with that role; button three
                // logs the cancel.
                ProtoVoiceRoomUtils.pushMessage(
                    ChatRoomProtos.Event.VOICE_CHAT_ADD_MANAGER_CLICK,
                    null, null, null, null, cardModel?.targetUid ?: 0L,
                    ChatRoomProtos.Source.USER_CARD
                )
                Common3BtnTipsDialog.showThreeButton(
                    parentFragmentManager, "",
                    ResourceUtils.getString(R.string.bd_voice_admin_minicard_add_confirmpopup1_copy),
                    ResourceUtils.getString(R.string.bd_voice_admin_minicard_add_confirmpopup1_button1),
                    ResourceUtils.getString(R.string.bd_voice_admin_minicard_add_confirmpopup1_button2),
                    ResourceUtils.getString(R.string.bd_voice_admin_popup_cancelbutton),
                    object : Common3BtnTipsDialog.Dialog3BtnClickListener() {
                        override fun onClickOne() { //添加管理员
                            super.onClickOne()
                            AudioHttpUtils.addRoomManager(
                                object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
                                    override fun onUIUpdate(parseData: BluedEntityA<Any>) {
                                        dismissAllowingStateLoss()
                                    }
                                },
                                cardModel?.roomId?.toString() ?: "0",
                                cardModel?.targetUid.toString(),
                                1 //管理员
                            )
                            ProtoVoiceRoomUtils.pushMessage(
                                ChatRoomProtos.Event.VOICE_CHAT_ADD_MANAGER_TRUE_CLICK,
                                null, null, ChatRoomProtos.Role.MANAGER, null,
                                cardModel?.targetUid ?: 0L,
                                ChatRoomProtos.Source.USER_CARD
                            )
                        }

                        override fun onClickTwo() {//添加超管
                            super.onClickTwo()
                            AudioHttpUtils.addRoomManager(
                                object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
                                    override fun onUIUpdate(parseData: BluedEntityA<Any>) {
                                        dismissAllowingStateLoss()
                                    }
                                },
                                cardModel?.roomId?.toString() ?: "0",
                                cardModel?.targetUid.toString(),
                                0 //超级管理员
                            )
                            ProtoVoiceRoomUtils.pushMessage(
                                ChatRoomProtos.Event.VOICE_CHAT_ADD_MANAGER_TRUE_CLICK,
                                null, null, ChatRoomProtos.Role.SUPER_MANAGER, null,
                                cardModel?.targetUid ?: 0L,
                                ChatRoomProtos.Source.USER_CARD
                            )
                        }

                        override fun onClickThree() {
                            ProtoVoiceRoomUtils.pushMessage(
                                ChatRoomProtos.Event.VOICE_CHAT_ADD_MANAGER_CANCEL_CLICK,
                                null, null, null, null, cardModel?.targetUid ?: 0L,
                                ChatRoomProtos.Source.USER_CARD
                            )
                        }
                    },
                    true,
                    true,
                    3
                )
            }

            R.id.ll_remove_manager -> { //去管理
                // The target's role is read once and picks both the dialog copy and every role
                // field logged below.
                val isSuperManager =
                    VoiceChatRoomInfoManager.getInstance().isRoomSuperManager(user?.uid)
                val dialogModel = CommonTipsDialogModel()
                dialogModel.contentString = ResourceUtils.getString(
                    if (isSuperManager) R.string.bd_voice_admin_minicard_remove_confirmpopup1_copy else R.string.bd_voice_adminset_delete_popup1_copy
                )
                dialogModel.yesString =
                    ResourceUtils.getString(R.string.bd_voice_adminset_delete_popup1_button1)
                dialogModel.noString =
                    ResourceUtils.getString(R.string.bd_voice_adminset_delete_popup1_button2)
                dialogModel.buttonType = 2
                dialogModel.buttonCount = 2
                // Shown on childFragmentManager, unlike the other confirmations, which use
                // parentFragmentManager, so this dialog belongs to the card and is removed along
                // with it.
                CommonTipsDialog.showTipsDialog(
                    childFragmentManager,
                    object : BaseTipsDialog.DialogClickListener() {
                        override fun onClickNo() {
                            ProtoVoiceRoomUtils.pushMessage(
                                ChatRoomProtos.Event.VOICE_CHAT_REMOVE_MANAGER_CANCEL_CLICK,
                                null, null,
                                if (isSuperManager) ChatRoomProtos.Role.SUPER_MANAGER else ChatRoomProtos.Role.MANAGER,
                                null, cardModel?.targetUid ?: 0L,
                                ChatRoomProtos.Source.USER_CARD
                            )
                        }

                        override fun onClickYes() {
                            AudioHttpUtils.removeManager(
                                object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
                                    override fun onUIUpdate(parseData: BluedEntityA<Any>) {
                                        dismissAllowingStateLoss()
                                    }
                                },
                                cardModel?.roomId ?: 0L,
                                cardModel?.targetUid.toString()
                            )
                            ProtoVoiceRoomUtils.pushMessage(
                                ChatRoomProtos.Event.VOICE_CHAT_REMOVE_MANAGER_TRUE_CLICK,
                                null, null,
                                if (isSuperManager) ChatRoomProtos.Role.SUPER_MANAGER else ChatRoomProtos.Role.MANAGER,
                                null,
                                cardModel?.targetUid ?: 0L,
                                ChatRoomProtos.Source.USER_CARD
                            )
                        }
                    },
                    dialogModel
                )
                // 移除管理，说明用户是管理员或者超管
                ProtoVoiceRoomUtils.pushMessage(
                    ChatRoomProtos.Event.VOICE_CHAT_REMOVE_MANAGER_CLICK,
                    null,
                    null,
                    if (isSuperManager) ChatRoomProtos.Role.SUPER_MANAGER else ChatRoomProtos.Role.MANAGER,
                    null,
                    cardModel?.targetUid ?: 0L,
                    ChatRoomProtos.Source.USER_CARD
                )
            }

            // Opens the report page on the hosting activity, logs the target uid and closes the
            // card.
            R.id.im_report -> {
                ReportV1Fragment.show(
                    requireActivity(),
                    6,
                    "0"
                )
                ProtoAudioRoomUtils.pushEventWithTargetId(
                    ChatRoomProtos.Event.VOICEC_CHAT_REPORT_USER_CLICK,
                    cardModel?.targetUid ?: 0L
                )
                dismiss()
            }

            // The decoration dialog is opened through the room dialog manager on the host activity
            // before the card closes.
            R.id.im_decoration -> {
                VoiceRoomDialogManager.getInstance().showDecorationDialog(activity)
                dismissAllowingStateLoss()
            }

            // The @ mention maps the display name to the hashids-encoded uid in the room's mAtMap,
            // then posts the name on the @ event key. With a null user nothing happens and the
            // card stays open.
            R.id.bg_at, R.id.im_at_action_bar_invite -> {
                user?.apply {
                    VoiceChatRoomInfoManager.getInstance().mAtMap.put(
                        name,
                        EncryptTool.hashidsEncode(uid)
                    )
                    LiveEventBus.get("key_event_voice_user_at", String::class.java)
                        .post(name)
                    dismissAllowingStateLoss()
                }
            }

            // Reached from the PK layout; the jump is delegated to the room fragment if one is
            // set, and the card closes either way.
            R.id.tv_go_his_room -> {
                VoiceChatRoomInfoManager.getInstance().fragment?.pkJumpOtherRoomClick()
                dismissAllowingStateLoss()
            }

        }
    }


    companion object {

        const val GUIDE_0 = 0

        const val GUIDE_1 = 1

        @JvmStatic
        @JvmOverloads
        fun show(
            fragmentManager: FragmentManager?,
            data: AudioUserCardModel? = null
        ): VoiceUserCard {
            pushProfileClick(data)
            val dialog = VoiceUserCard()
            dialog.cardModel = data
            dialog.roomOwnerId = VoiceChatRoomInfoManager.getInstance().roomOwnerId
            dialog.show(fragmentManager!!, "")
            return dialog
        }


        /**
         * Sends nothing for a null model. A null source sends the short form with the room id
         * only; otherwise the target uid and source are included.
         */
        fun pushProfileClick(data: AudioUserCardModel?) {
            data?.apply {
                if (this.source == null) {
                    ProtoAudioRoomUtils.pushMessage(
                        ChatRoomProtos.Event.VOICE_CHAT_ROOM_PROFILE_CLICK,
                        this.roomId ?: 0L
                    )
                } else {
                    ProtoAudioRoomUtils.pushMessage(
                        ChatRoomProtos.Event.VOICE_CHAT_ROOM_PROFILE_CLICK,
                        this.roomId ?: 0L,
                        this.targetUid ?: 0L,
                        this.source
                    )
                }
            }
        }

    }
}
