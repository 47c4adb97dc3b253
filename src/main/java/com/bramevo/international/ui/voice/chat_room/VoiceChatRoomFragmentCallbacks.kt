package com.bramevo.international.ui.voice.chat_room

import android.view.View
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.svgaplayer.SVGACallback
import com.bramevo.android.module.svgaplayer.SVGADrawable
import com.bramevo.android.module.svgaplayer.SVGADynamicEntity
import com.bramevo.android.module.svgaplayer.SVGAImageView
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.gift.animation.LiveAnimationListener
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra
import com.bramevo.international.ui.voice.manager.VoiceRoomDialogManager
import com.bramevo.international.ui.voice.pk.model.VoicePkRoomData
import org.libpag.PAGImageView

/*
 * The voice room page's callbacks (VoiceChatRoomFragment): answers of its PK requests, its SVGA
 * and PAG animations, the full-screen gift queue and the daily task guide.
 */

/** The answer to muting (or not) the PK opponent's room: the cached PK state flips and the PK seats redraw. */
open class RemotePkRoomMuteCallback(requestHost: IRequestHost?) :
    BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
    override fun onUIUpdate(data: BluedEntityA<Any>?) {
        val selfRoom = VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache?.pkSelfRoom ?: return
        selfRoom.target_room_mute = if (selfRoom.target_room_mute == 1) 0 else 1
        VoiceChatRoomInfoManager.instance.fragment?.refreshPkSeatView()
    }
}

/** The answer to quitting the PK: the PK views close. */
class QuitePkCallback(requestHost: IRequestHost?) : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
    override fun onUIUpdate(data: BluedEntityA<Any>?) {
        VoiceChatRoomInfoManager.instance.fragment?.closePkSeatView()
    }
}

/** Plays the BGM player's animation once it is parsed. */
class roomBgSettingCallback(private val binding: FragmentAudioRoomBinding) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        binding.svgBgm.setImageDrawable(SVGADrawable(videoItem))
        binding.svgBgm.startAnimation()
    }

    override fun onError() {}
}

/** The box guide hides when its single run ends. */
class VoiceChatRoomFragmentBoxGuideListener(private val binding: FragmentAudioRoomBinding) :
    PAGImageView.PAGImageViewListener {
    override fun onAnimationStart(view: PAGImageView?) {
        binding.boxGuidePag.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(view: PAGImageView?) {
        binding.boxGuidePag.visibility = View.GONE
        binding.boxGuidePag.removeListener(this)
    }

    override fun onAnimationCancel(view: PAGImageView?) {
        onAnimationEnd(view)
    }

    override fun onAnimationRepeat(view: PAGImageView?) {}

    override fun onAnimationUpdate(view: PAGImageView?) {}
}

/** The daily task guide: accepting opens the room's task list. */
@Suppress("UNUSED_PARAMETER")
class VoiceChatRoomFragmentDailyTaskListener(dailyTaskModel: Any?) : BaseTipsDialog.DialogClickListener() {
    override fun onClickYes() {
        VoiceRoomDialogManager.instance.showTaskDialog()
    }
}

/** One full-screen gift ended: it leaves the queue and the next one plays. */
class GiftAnimationEndListener(private val task: LiveMsgGiftMsgExtra, private val fragment: VoiceChatRoomFragment) :
    LiveAnimationListener {
    override fun onAnimationStart() {}

    override fun onAnimationEnd() {
        fragment.presenter?.giftAnimManager?.gifTaskList?.remove(task)
        fragment.fullScreenAnimPlaying = false
        fragment.playFullScreenAnim()
    }
}

/** The gift button's guide animation hides when it has played. */
class GiftGuideSvgaCallback(private val view: SVGAImageView) : SVGACallback {
    override fun onPause() {}

    override fun onFinished() {
        view.visibility = View.GONE
    }

    override fun onRepeat() {}

    override fun onStep(frame: Int, percentage: Double) {}
}

/** Plays the gift button's guide animation once it is parsed. */
class GiftGuideSvgaLoadCallback(private val view: SVGAImageView) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        view.visibility = View.VISIBLE
        view.setVideoItem(videoItem)
        view.startAnimation()
    }

    override fun onError() {
        view.visibility = View.GONE
    }
}

/**
 * Plays the PK start animation with both rooms' avatars once it is parsed; a parse error gives the
 * PK animation's root the visibility errorVisibility.
 */
class PkStartAnimCallback(
    private val selfRoom: VoicePkRoomData?,
    private val targetRoom: VoicePkRoomData?,
    private val errorVisibility: Int,
    private val binding: FragmentAudioRoomBinding
) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val dynamic = SVGADynamicEntity()
        selfRoom?.room_avatar?.let { dynamic.setDynamicImage(it, "avatar1") }
        targetRoom?.room_avatar?.let { dynamic.setDynamicImage(it, "avatar2") }
        binding.svgPkRoot.visibility = View.VISIBLE
        binding.svgPk.setImageDrawable(SVGADrawable(videoItem, dynamic))
        binding.svgPk.startAnimation()
    }

    override fun onError() {
        binding.svgPkRoot.visibility = errorVisibility
    }
}

/** The PK start animation's root hides when the animation has played. */
class PkStartSvgaCallback(private val binding: FragmentAudioRoomBinding) : SVGACallback {
    override fun onPause() {}

    override fun onFinished() {
        binding.svgPkRoot.visibility = View.GONE
    }

    override fun onRepeat() {}

    override fun onStep(frame: Int, percentage: Double) {}
}
