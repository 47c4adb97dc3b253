/*
 * A bottom control bar for the flash video chat screen. initView inflates the layout once, wires
 * each button to the owning FlashChatFragment, and reports most clicks as ChatRoomProtos events.
 * The fragment then drives the bar in two ways. Status methods (preview, matching, matched, agree,
 * chatting) choose which controls are visible, and countdown methods restart or stop the two
 * progress bars. The binding and fragment are shared state: initView sets them and onReleaseView
 * clears them, so the binding-guarded methods do nothing before the first and after the second.
 */
package com.bramevo.android.module.flashvideo.bizview.flashchat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.flashvideo.R
import com.bramevo.android.module.flashvideo.databinding.FlashBottomContentViewBinding
import com.bramevo.android.module.flashvideo.fragment.FlashChatFragment
import com.bramevo.android.module.flashvideo.fragment.SmialDialogFragment
import com.bramevo.android.module.flashvideo.listener.SmialCheckListenering
import com.bramevo.android.module.flashvideo.model.EmjoyModle
import com.bramevo.android.module.flashvideo.utils.AnimUtils
import com.bramevo.android.module.flashvideo.utils.FlashChatProtoUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.chatroom.ChatRoomProtos

class FlashChatBottomView(context: Context, attrs: AttributeSet?, defStyleAttr: Int): FrameLayout(context, attrs, defStyleAttr) {
    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    /**
     * This is the owner that receives button actions and countdown progress. It stays null until
     * initView, and onReleaseView nulls it again, after which the listeners' safe calls do
     * nothing.
     */
    private var fragment: FlashChatFragment? = null
    private var smileDialog: SmialDialogFragment? = null
    private var binding: FlashBottomContentViewBinding? = null

    fun initView(fg:FlashChatFragment){
        // Inflation is guarded so a repeated initView reuses the existing layout and only
        // reassigns the listeners and resets the status.
        if (binding == null) {
            binding = FlashBottomContentViewBinding.inflate(LayoutInflater.from(context), this, true)
        }
        fragment = fg
        binding?.run {
            imgOpenEnjoy.setOnClickedListener {
               showSmileDialog()
                FlashChatProtoUtils.pushEvent(ChatRoomProtos.Event.QUICK_CHAT_MSG_EMOJI_CLICK)
            }
            imgChattingSwitch.setOnClickedListener {
                fragment?.getMPresenter()?.onSwitchCamera()
                FlashChatProtoUtils.pushEvent(ChatRoomProtos.Event.QUICK_CHAT_MSG_SHOT_CLICK)
            }
            tvChatMessage.setOnClickedListener {
                fragment?.sendMsg()
            }
            imgChattingFilter.setOnClickedListener {
                fragment?.chattingBeauty()
                FlashChatProtoUtils.pushEvent(ChatRoomProtos.Event.QUICK_CHAT_MSG_BEAUTY_CLICK)
            }
            imgChattingSticker.setOnClickedListener {
                fragment?.chattingSticker()
                FlashChatProtoUtils.pushEvent(ChatRoomProtos.Event.QUICK_CHAT_MSG_MASK_CLICK)
            }

            // Every tick of the main bar is forwarded to the fragment; the second value is
            // ignored.
            timeProgressbar.setCountdownProgressListener { progress, second ->
                fragment?.countdownProgress(progress)

            }
            // The exit bar matters only when it reaches 0, which makes the fragment hide the
            // splash. onPlaying starts it with a total of 5.
            timeExitProgressbar.setCountdownProgressListener { progress, second ->
                if(progress ==0){
                    fragment?.chattingFlashSplashHide()
                }
            }
        }
        // initView always leaves the bar in preview state: the view itself is visible and every
        // control and the match label are gone.
        onChatPreviewStatus()
    }

    private fun showSmileDialog() {
        // This needs fragment to be set, since it uses !!. The dialog callbacks hide this bar
        // while the dialog is showing and show it again on dismiss. Each picked emoji is passed to
        // the fragment.
        smileDialog = SmialDialogFragment.show(fragment!!.requireActivity(), object : SmialCheckListenering {
            override fun onDialogDismiss() {
                this@FlashChatBottomView.toVisible()
            }

            override fun onDialogShow() {
                this@FlashChatBottomView.toInVisible()
            }

            override fun smialCheck(emjoyModle: EmjoyModle) {
                fragment?.onEmojiClick(emjoyModle)
            }
        })
    }

    /**
     * The main bar restarts with Int.MAX_VALUE, the largest Int, and the exit bar restarts with 5.
     * The exit bar's later drop to 0 triggers the splash hide set up in initView.
     */
    fun onPlaying() {
        binding?.run {
            timeProgressbar.reStart(Int.MAX_VALUE)
            timeExitProgressbar.reStart(5)
        }
    }

    /**
     * Only the main bar is restarted, with the caller's total. The exit bar is left as it is.
     */
    fun countDownRestart(totalProgress: Int) {
        binding?.run {
            timeProgressbar.reStart(totalProgress)
        }
    }

    fun showOnlyClockTime(totalProgress: Int) {
        binding?.run {
            timeProgressbar.showOnlyClockTime(totalProgress)
        }
    }

    /**
     * Both bars are stopped together, unlike countDownRestart, which touches only the main bar.
     */
    fun onCountDownStop() {
        binding?.run {
            timeProgressbar.stop()
            timeExitProgressbar.stop()
        }
    }

    fun clearViewAnimation() {
        binding?.run {
            AnimUtils.clearAnimation(timeProgressbar)
        }
    }

    /**
     * This starts the alpha animation on the main bar and restarts it with 8 without progress.
     * stopConnecting reverses both steps.
     */
    fun showConnecting() {
        binding?.run {
            AnimUtils.statAndStopAnimWithAlpha(timeProgressbar, true)
            timeProgressbar.reStartNoProgress(8)
        }
    }

    fun stopConnecting() {
        binding?.run {
            AnimUtils.statAndStopAnimWithAlpha(timeProgressbar, false)
            timeProgressbar.stop()
        }
    }

    fun statAndStopAnimWithAlpha(start: Boolean) {
        binding?.run {
            AnimUtils.statAndStopAnimWithAlpha(timeProgressbar, start)
        }
    }

    /**
     * This returns true while the exit bar still has progress above 0. For example, progress 3
     * gives true and 0 gives false. It also returns false once the binding is released.
     */
    fun timeExitProgressbarCountDown() :Boolean{
        binding?.run {
            return timeExitProgressbar.progress > 0
        }
        return false
    }

    fun chattingFilter(filer : Any? = null) {
        binding?.run {
            if(filer==null){
                imgChattingFilter.setImageResource(R.drawable.skin_flash_chat_beaty_mark)
            }else{
                imgChattingFilter.setImageResource(R.drawable.skin_flash_chat_beaty_mark)
            }
        }
    }

    fun dismissEmoji(){
        // The dialog is dismissed only when it is visible. A null smileDialog makes the comparison
        // false, so nothing happens.
        if(smileDialog?.isVisible==true){
            smileDialog?.dismiss()
        }
    }

    /**
     * Each status method first calls bringToFront and shows this view, then sets the controls. In
     * preview even the match label is hidden.
     */
    fun onChatPreviewStatus() {
        binding?.run {
            bringToFront()
            this@FlashChatBottomView.toVisible()
            tvPreviewMatchLeft.toGone()
            imgOpenEnjoy.toGone()
            tvChatMessage.toGone()
            imgChattingSwitch.toGone()
            imgChattingSticker.toGone()
            imgChattingFilter.toGone()

        }
    }
    /**
     * When the price is above 0, the label shows the bean icon and the price text; for example, 10
     * gives bd_quickchat_price filled with "10". When the price is 0 or below, the icon is cleared
     * and the remaining match count is shown instead.
     */
    fun updateMatchesCountView(mMatchPrice:Int,mMatchesCount:Int) {
        binding?.run {
            if (mMatchPrice > 0) {
                tvPreviewMatchLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_flash_chat_bean_mark),
                    null,
                    null,
                    null
                )
                tvPreviewMatchLeft.text = context.getString(
                    R.string.bd_quickchat_price,
                    mMatchPrice.toString()
                )
            } else {
                tvPreviewMatchLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                tvPreviewMatchLeft.text = context.getString(
                    R.string.bd_message_quickchat_remains,
                    mMatchesCount.toString()
            )
            }
        }
    }

    /**
     * The matching, matched and agree states all look the same: only the match label is visible
     * and all five controls are gone.
     */
    fun onChatMatchingStatus() {
        binding?.run {
            bringToFront()
            this@FlashChatBottomView.toVisible()
            tvPreviewMatchLeft.toVisible()
            imgOpenEnjoy.toGone()
            tvChatMessage.toGone()
            imgChattingSwitch.toGone()
            imgChattingSticker.toGone()
            imgChattingFilter.toGone()

        }
    }

    fun onChatMatchedStatus() {
        binding?.run {
            bringToFront()
            this@FlashChatBottomView.toVisible()
            tvPreviewMatchLeft.toVisible()
            imgOpenEnjoy.toGone()
            tvChatMessage.toGone()
            imgChattingSwitch.toGone()
            imgChattingSticker.toGone()
            imgChattingFilter.toGone()

        }
    }
    fun onChatMatchedAgreeStatus() {
        binding?.run {
            bringToFront()
            this@FlashChatBottomView.toVisible()
            tvPreviewMatchLeft.toVisible()
            imgOpenEnjoy.toGone()
            tvChatMessage.toGone()
            imgChattingSwitch.toGone()
            imgChattingSticker.toGone()
            imgChattingFilter.toGone()

        }
    }
    /**
     * Chatting is the only state that shows the five controls, and it hides the match label.
     */
    fun onChattingStatus() {
        binding?.run {
            bringToFront()
            this@FlashChatBottomView.toVisible()
            tvPreviewMatchLeft.toGone()
            imgOpenEnjoy.toVisible()
            tvChatMessage.toVisible()
            imgChattingSwitch.toVisible()
            imgChattingSticker.toVisible()
            imgChattingFilter.toVisible()

        }
    }

    /**
     * Both progress bars are destroyed before the binding is dropped, because afterwards no method
     * can reach them. Clearing fragment turns any late listener callbacks into no-ops.
     */
    fun onReleaseView() {
        binding?.run {
            timeProgressbar.onDestroy()
            timeExitProgressbar.onDestroy()
        }
        binding=null
        fragment = null
    }
}
