/*
 * Shows room-entrance banners one at a time in a host container, from a FIFO queue fed by
 * addEntranceEffect. processQueue takes the head of the queue and either hands its mp4 effect to
 * VoiceChatRoomManager, or inflates the banner layout and passes the model to showEntrance.
 * showEntrance fills one of four layouts, slides the banner in and posts a delayed slide-out. When
 * the slide-out ends, isBusy is cleared and the queue advances. An mp4 handoff blocks the queue
 * until unLock() is called or, once 10 seconds have passed, until the next processQueue call.
 */
package com.bramevo.international.ui.voice.manager

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.chat.utils.MsgPackHelper
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.image.ImageWrapper
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.Logger
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.LayoutEntranceEffectAudioBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.ui.live.util.setTextColor
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.dialogfragment.VoiceUserCard
import com.bramevo.international.ui.voice.modle.AudioEntranceModel
import com.bramevo.international.ui.voice.modle.AudioUserCardModel
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.international.ui.voice.utils.getStringForCharacterLength
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.ResourceUtils
import java.util.HashMap
import java.util.LinkedList

/**
 * fragment supplies the image-loading scope, context and child fragment manager; it is a var so
 * onRelease can drop it. container hosts the banner view and must be non-null whenever a banner is
 * shown.
 */
class AudioEntranceEffectManager constructor(var fragment: BaseFragment?, val container: ViewGroup?) {

    /**
     * Kept so onRelease can cancel the animation. Nulled when the slide-in ends.
     */
    private var showAnimation: Animation? = null
    /**
     * Non-null only while a slide-out is running; the new-invite click uses that to avoid starting
     * a second slide-out.
     */
    private var hideAnimation: Animation? = null
    /**
     * FIFO of pending banners. Items are added at the tail and taken from index 0.
     */
    private val queue: MutableList<AudioEntranceModel> = LinkedList()

    /**
     * Inflated lazily on the first dequeue that has a fragment context, then reused for every
     * banner until onRelease.
     */
    private var binding: LayoutEntranceEffectAudioBinding? = null
    /**
     * True from dequeue until the slide-out ends. While it is set, processQueue returns without
     * taking a new item.
     */
    private var isBusy = false
    /**
     * Once set, the animation callbacks and pending hides stop touching the view or advancing the
     * queue.
     */
    private var isReleased = false
    // set while an mp4 entrance effect is handed off to the room; cleared by unLock() or after 10s
    private var isMp4Playing = false
    /**
     * Wall-clock start of the current mp4 handoff, or -1 when none is running.
     */
    private var mp4StartTime = -1L

    // set when the banner was already hidden by a click, so the pending auto-hide is skipped
    private var skipNextHide = false

    /**
     * Shares the instance monitor with processQueue and unLock, so adding and dequeuing do not
     * interleave.
     */
    @Synchronized
    fun addEntranceEffect(audioEntranceModel: AudioEntranceModel?) {
        // A null model is dropped without touching the queue.
        if (audioEntranceModel == null) {
            return
        }
        queue.add(audioEntranceModel)
        processQueue(false)
    }

    /**
     * Builds a fresh 300 ms slide-in on each call.
     */
    private fun showSlideIn() {
        // Moves the banner on X from one of its own widths away to its resting place: from the
        // right in LTR, from the left in RTL.
        showAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, if (!UiUtils.isRtl()) 1f else -1f, Animation.RELATIVE_TO_SELF,
            0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        )

        showAnimation?.duration = 300L
        showAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // After release, a slide-in that is still running must not make the detached view
                // visible again.
                if (isReleased) {
                    return
                }
                binding?.root?.let {
                    it.toVisible()
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                // Only the reference is cleared here; the banner stays visible until the delayed
                // hide runs.
                showAnimation = null
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        binding?.root?.startAnimation(showAnimation)
    }

    /**
     * Starts a 300 ms slide-out whose end advances the queue.
     */
    private fun hideSlideOut() {
        // Moves the banner from its place by one width: to the left in LTR, to the right in RTL.
        // It therefore exits on the side opposite to where it entered.
        hideAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
            if (!UiUtils.isRtl()) -1f else 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        )

        hideAnimation?.duration = 300L
        hideAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Once released, the view is not hidden and the queue is not resumed, so isBusy
                // stays as onRelease left it.
                if (isReleased) {
                    return
                }
                binding?.root?.toGone()
                hideAnimation = null
                // Apart from the mp4 handoff and onRelease, this is the only place isBusy is
                // cleared, so each banner blocks the next until its slide-out completes.
                isBusy = false

                processQueue()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        binding?.root?.startAnimation(hideAnimation)
    }

    /**
     * Picks one of four layouts in this order: new-invite, welcome, own-entrance invite, or plain
     * entrance. It then attaches and reveals the banner and schedules its hide. fromUnLock marks a
     * banner shown right after an mp4 effect.
     */
    private fun showEntrance(entranceModel: AudioEntranceModel?, fromUnLock: Boolean) {
        binding?.run {
            val loginUid = UserInfo.getInstance().userId
            // A missing related_uid becomes "0", which is then compared as a string with the
            // logged-in user id.
            val relatedUid = (entranceModel?.related_uid ?: 0).toString()
            val isMe = relatedUid == loginUid

            val extend = entranceModel?.invite_extend
            val isUnLimitMic = entranceModel?.is_unlimited_mic
            val manager = VoiceChatRoomInfoManager.getInstance().isOneSelfRoomManager
            val sManager = VoiceChatRoomInfoManager.getInstance().isRoomSuperManager()
            val sel = VoiceChatRoomInfoManager.getInstance().isOneSelfOnMic()

            Logger.d("上麦值", "extend=$extend, mic=$isUnLimitMic, manager=$manager, sManager=$sManager, selMic=$sel")
            // True only when invite_extend is 1 and the viewer qualifies. With is_unlimited_mic 0,
            // the viewer must be a room manager or super manager; with 1, being on mic is also
            // enough. Example: extend=1, mic=1, ordinary viewer on mic gives true; the same viewer
            // with mic=0 gives false.
            val isNewInvite = (extend != null && extend == 1 && ((isUnLimitMic != null && isUnLimitMic == 0 && (manager || sManager)) || (isUnLimitMic != null && isUnLimitMic == 1 && (manager || sManager || sel))))
            val wJoinType = entranceModel?.welcome_join
            // True only when welcome_join is exactly 1; null counts as false.
            val isWelcomeJoin = entranceModel?.let { wJoinType?.let{ wJoinType == 1}?:false }?:false
            if (isNewInvite) {
                rootWelcome.toGone()
                rootInvite.toGone()
                ivInviteStroke.toGone()
                rootNormal.toGone()
                rootInviteNew.toVisible()
                ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_JOIN_ROOM_INVITE_BANNER_SHOW,
                    VoiceChatRoomInfoManager.getInstance().roomId)
                tvContentNew.text = entranceModel?.userData?.name
                // Manager viewers see the new-voice icon for new users. Otherwise the wealth badge
                // is loaded if there is one, and with neither, no badge shows.
                if (entranceModel?.is_voice_new == true&&(VoiceChatRoomInfoManager.getInstance().isOneSelfRoomManager||VoiceChatRoomInfoManager.getInstance().isRoomSuperManager())) {
                    imBadgeNewIcon.toVisible()
                    imBadgeNew.toGone()
                } else {
                    if (!TextUtils.isEmpty(entranceModel?.wealth_level_badge_icon)) {
                        ImageLoader.url(fragment?.fragmentActive, entranceModel?.wealth_level_badge_icon ?: "").into(imBadgeNew)
                        imBadgeNew.toVisible()
                        imBadgeNewIcon.toGone()
                    } else {
                        imBadgeNew.toGone()
                        imBadgeNewIcon.toGone()
                    }
                }
                // This listener passes 1 and an empty string to inviteAnchor, while the
                // own-entrance invite button passes relatedUid and 0.
                tvInviteNew.setOnClickListener {
                    if (ClickUtils.isFastDoubleClick(it.id)) {
                        return@setOnClickListener
                    }

                    ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_JOIN_ROOM_INVITE_BANNER_CLICK, VoiceChatRoomInfoManager.getInstance().roomId)
                    VoiceChatRoomManager.getInstance()
                        .inviteAnchor(
                            null,
                            entranceModel?.userData?.uid?.toString(),
                            "",
                            1,
                            fragment?.fragmentActive
                        )

                    // Hides the banner at once on a click. skipNextHide makes the already-posted
                    // auto-hide skip instead of starting a second slide-out.
                    if (!isReleased && hideAnimation == null) {
                        hideSlideOut()
                        skipNextHide = true
                    }
                }
            } else {
                if (entranceModel?.let { isWelcomeJoin } == true) {
                    rootInviteNew.toGone()
                    rootWelcome.toVisible()
                    rootNormal.toGone()
                    rootInvite.toGone()
                    ivInviteStroke.toGone()

                    tvWelcomeTips.text = entranceModel.welcome_join_tips
                    ImageLoader.url(fragment?.fragmentActive, entranceModel.welcome_join_user?.avatar ?: "")
                        .placeholder(AvatarUtils.getUserDefaultAvatar("550", true, false))
                        .circle()
                        .into(imWelcome)
                } else {
                    // Counts how often the user's own entrance invite banner has been shown. It is
                    // reset to 0 when the invite button is tapped.
                    var inviteEntranceCount = AudioPreferencesUtils.getInviteEntranceCount()

                    if (isMe) {
                        // Forces the own-entrance banner to a 15 s run, which the hide delay below
                        // turns into 14700 ms.
                        entranceModel?.full_effects_time = 15
                        // The pre-increment means the comparison below uses the new count.
                        // Example: stored 2 becomes 3, and with hide_invite_btn_times 5, 3 < 5
                        // keeps the button path open.
                        AudioPreferencesUtils.setInviteEntranceCount(++inviteEntranceCount)
                        rootInviteNew.toGone()
                        rootWelcome.toGone()
                        rootNormal.toGone()
                        rootInvite.toVisible()
                        ivInviteStroke.toVisible()

                        ImageLoader.url(fragment?.fragmentActive, entranceModel?.userData?.avatar ?: "")
                            .placeholder(AvatarUtils.getUserDefaultAvatar("550", true, false))
                            .circle()
                            .into(ivAvatar)

                        val name = entranceModel?.userData?.name ?: ""
                        // subName is the name after getStringForCharacterLength(10). It is what
                        // gets formatted into the copy and colored.
                        val subName = name.getStringForCharacterLength(10)

                        ivAvatar.setOnClickedListener {
                            VoiceUserCard.show(
                                fragment?.childFragmentManager, AudioUserCardModel(
                                    ChatRoomProtos.Source.UNKNOWN_SOURCE,
                                    -1,
                                    VoiceChatRoomInfoManager.getInstance().roomId,
                                    entranceModel?.userData?.uid
                                )
                            )
                        }

                        // Records whether the invite button was shown, for the show event sent
                        // after the text is chosen.
                        var showInviteBtn = false
                        tvInvite.setOnClickedListener {
                            ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_LIST_JOIN_ROOM_BANNER_INVITE_CLICK,
                                VoiceChatRoomInfoManager.getInstance().roomId.toString(), entranceModel?.userData?.uid?:0L)
                            AudioPreferencesUtils.setInviteEntranceCount(0)
                            VoiceChatRoomManager.getInstance()
                                .inviteAnchor(
                                    null,
                                    entranceModel?.userData?.uid?.toString(),
                                    relatedUid,
                                    0,
                                    fragment?.fragmentActive
                                )
                        }

                        // Once the count reaches hide_invite_btn_times, or when that value is
                        // missing (treated as 0), only copy3 without a button is shown.
                        if (inviteEntranceCount < (entranceModel?.hide_invite_btn_times ?: 0)) {
                            // Owner or managers get copy1 with the button. Otherwise an
                            // unlimited-mic room gets copy2 with the button, and any other room
                            // gets copy3 without it.
                            if (VoiceChatRoomInfoManager.getInstance()
                                    .isOneSelfRoomOwner || VoiceChatRoomInfoManager.getInstance()
                                    .isOneSelfRoomManager || VoiceChatRoomInfoManager.getInstance()
                                    .isRoomSuperManager()
                            ) {
                                showInviteBtn = true
                                tvContent.text =
                                    SpannableStringBuilder(String.format(
                                        ResourceUtils.getString(R.string.bd_voice_intive_enterroom_entrance_copy1),
                                        subName
                                    )).setTextColor(
                                        R.color.color_44FF3E, subName
                                    )
                                tvInvite.toVisible()
                            } else {
                                if (entranceModel?.is_unlimited_mic == 1) {
                                    showInviteBtn = true
                                    tvContent.text =
                                        SpannableStringBuilder(String.format(
                                            ResourceUtils.getString(R.string.bd_voice_intive_enterroom_entrance_copy2),
                                            subName
                                        )).setTextColor(
                                            R.color.color_44FF3E, subName
                                        )
                                    tvInvite.toVisible()
                                } else {
                                    tvContent.text =
                                        SpannableStringBuilder(String.format(
                                            ResourceUtils.getString(R.string.bd_voice_intive_enterroom_entrance_copy3),
                                            subName
                                        )).setTextColor(
                                            R.color.color_44FF3E, subName
                                        )
                                    tvInvite.toGone()
                                }
                            }
                        } else {
                            tvContent.text =
                                SpannableStringBuilder(String.format(
                                    ResourceUtils.getString(R.string.bd_voice_intive_enterroom_entrance_copy3),
                                    subName
                                )).setTextColor(
                                    R.color.color_44FF3E, subName
                                )
                            tvInvite.toGone()
                        }

                        ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_LIST_JOIN_ROOM_BANNER_SHOW,
                            VoiceChatRoomInfoManager.getInstance().roomId, entranceModel?.userData?.uid?:0L, showInviteBtn)
                    } else {
                        rootInviteNew.toGone()
                        rootWelcome.toGone()
                        rootInvite.toGone()
                        ivInviteStroke.toGone()
                        rootNormal.toVisible()
                        val template = ResourceUtils.getString(R.string.bd_voice_enter_room_message_copy)
                        entranceEffectContent.text =
                            String.format(template, entranceModel?.userData?.name)

                        if (!TextUtils.isEmpty(entranceModel?.wealth_level_badge_icon)) {
                            ImageLoader.url(fragment?.fragmentActive, entranceModel?.wealth_level_badge_icon ?: "").into(imBadge)
                            imBadge.visibility = View.VISIBLE
                        } else {
                            imBadge.visibility = View.GONE
                        }
                    }
                }
            }

            // The root is added to the container only when it has no ViewGroup parent, so the
            // reused binding is attached once and then kept.
            val parent = root.parent
            if (parent !is ViewGroup) {
                container!!.addView(
                    root, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
            root.toVisible()

            showSlideIn()

            // 动画执行完成的时长
            val showTime = entranceModel?.full_effects_time?.toLong()?.takeIf { it != 0L }?.let {
                it * 1000 - 300L
            } ?: 4100L
            // Example hide delays: full_effects_time 5 gives 4700 ms, and with the 300 ms
            // slide-out the banner lasts 5 s. A missing or 0 value gives 4100 ms. These apply only
            // after unLock or for the user's own entrance; new-invite banners use 3400 ms and all
            // others 2400 ms.
            AppInfo.getUIHandler().postDelayed({
                // Set by the new-invite click, which has already started the slide-out. This
                // consumes the flag so the banner is not hidden twice.
                if (skipNextHide) {
                    skipNextHide = false
                    return@postDelayed
                }
                if (!isReleased) {
                    hideSlideOut()
                }
            }, if (fromUnLock || isMe) showTime else if (isNewInvite) 3400L else 2400L)
        }
    }

    /**
     * Called from addEntranceEffect, the end of each slide-out, and unLock. This is the only place
     * a banner is dequeued.
     */
    @Synchronized
    private fun processQueue(fromUnLock: Boolean = false) {
        // The 10 s timeout is checked only when this method runs, so a stalled handoff is released
        // by the next add or by unLock.
        if (isMp4Playing) {
            val nowTime = System.currentTimeMillis()
            if (mp4StartTime != -1L && (nowTime - mp4StartTime) > 10000) {
                mp4StartTime = -1L
                isMp4Playing = false
            }
        }

        // Returns while a banner is showing, an mp4 effect is active, or nothing is queued.
        if (queue.size == 0 || isBusy || isMp4Playing) {
            return
        }

        isBusy = true

        // Peeks rather than removes, because an mp4 handoff leaves the model at the head.
        val peekModel = queue.getOrNull(0)

        val loginUid = UserInfo.getInstance().userId
        val relatedUid = (peekModel?.related_uid ?: 0).toString()
        val isMe = relatedUid == loginUid

        // Only entrances by other users, with the entrance-show preference on and a non-empty mp4,
        // are handed to the room's highest-priority task queue as an effect message.
        if (!isMe && peekModel != null && AudioPreferencesUtils.getEntranceShow() && !peekModel.entranceMp4.isNullOrEmpty()) {
            val chattingModel = ChattingModel()
            val map = HashMap<String?, Any?>()
            MsgPackHelper.putMapValue(map, "animation", 1L)
            MsgPackHelper.putMapValue(map, "is_effect", 1L)
            MsgPackHelper.putMapValue(map, "images_mp4", peekModel.entranceMp4)
            chattingModel.msgMapExtra = map
            VoiceChatRoomManager.getInstance().addTaskMaxPriority(chattingModel)
            // Clearing the mp4 keeps the model at the head but stops a second handoff. The next
            // run shows it as an ordinary banner.
            peekModel.entranceMp4 = ""
            // isBusy is cleared while isMp4Playing now blocks the queue, until unLock() or the
            // timeout.
            isBusy = false
            isMp4Playing = true
            mp4StartTime = System.currentTimeMillis()
            return
        }

        val model: AudioEntranceModel? = queue.removeAt(0)

        // If the fragment has no context, binding stays null and showEntrance draws nothing for
        // this model.
        if (binding == null) {
            fragment?.context?.let {
                binding = LayoutEntranceEffectAudioBinding.inflate(LayoutInflater.from(it))
            }
        }
        
        // Welcome banners skip the apng background handling and are shown immediately.
        model?.welcome_join?.let { 
            if(it == 1) {
                showEntrance(model, fromUnLock)
                return
            }
        }

        val relatedUid1 = (model?.related_uid ?: 0).toString()
        // The user's own entrance is also shown immediately, without loading msg_animation.
        if (relatedUid1 == loginUid) {
            showEntrance(model, fromUnLock)
            return
        }

        // Without a binding, the model is dequeued but no banner is shown.
        binding?.let {
            if (isReleased) {
                return
            }

            // With an apng background, showEntrance waits for the animation's first frame so
            // banner and background appear together. If the image fails to load or is not
            // animated, the banner is shown on the plain background, so the queue still advances.
            if (!TextUtils.isEmpty(model?.msg_animation)) {
                ImageLoader.url(fragment?.fragmentActive, model?.msg_animation ?: "")
                    .apngWithNoCache()
                    .setAnimationPlayStateListener(object : ImageWrapper.OnAnimationPlayStateListener {
                        override fun onStart() {
                            // showEntrance runs before the background visibility is set. Both
                            // happen in the same callback, before the slide-in draws.
                            showEntrance(model, fromUnLock)

                            it.imApng.visibility = View.VISIBLE
                            it.flBg.visibility = View.INVISIBLE
                            it.flBgEnd.visibility = View.INVISIBLE
                        }

                        override fun onStop() {}

                        override fun onFailed() {
                            showEntrance(model, fromUnLock)

                            it.imApng.visibility = View.INVISIBLE
                            it.flBg.visibility = View.VISIBLE
                            it.flBgEnd.visibility = View.VISIBLE
                        }
                    }).into(it.imApng)

            } else {
                showEntrance(model, fromUnLock)

                it.imApng.visibility = View.INVISIBLE
                it.flBg.visibility = View.VISIBLE
                it.flBgEnd.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Marks the manager released and stops the animations. It then clears the queue, detaches the
     * banner and drops the fragment and binding. If there is no container, only the flag is set.
     */
    fun onRelease() {
        isReleased = true
        if (container == null) {
            return
        }
        showAnimation?.cancel()
        hideAnimation?.cancel()
        queue.clear()
        isBusy = false
        container.removeView(binding?.root)
        fragment = null
        binding = null
    }

    /**
     * Ends an mp4 block and runs the queue with fromUnLock true. The next banner then uses the
     * full_effects_time-based hide delay.
     */
    @Synchronized
    fun unLock() {
        isMp4Playing = false
        processQueue(true)
    }

}
