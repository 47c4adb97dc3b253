/*
 * Shows a pinned top-mark bar in a voice chat room with the sender's avatar, a title and a
 * countdown. initView inflates the layout once and loads the avatar. It then picks one of three
 * states from the model: an active pin (top_ttl), a queued pin (top_queue_ttl) or no pin. Each
 * timer is observed with the fragment as lifecycle owner, and its ticks go to companion helpers
 * that rewrite the duration text. The active-pin timer also hides the bar and calls goneAction
 * when it reaches zero. isShow records whether the bar should be visible so resetShowView can
 * restore it later, while isShowVoiceParty and the room's party and event state can keep it
 * hidden.
 */
package com.bramevo.international.ui.voice.bizView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewVoiceTopMarkBinding
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomFragment
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.dialogfragment.VoiceUserCard
import com.bramevo.international.ui.voice.modle.AudioUserCardModel
import com.bramevo.international.ui.voice.modle.VoiceTopMarkModel
import com.bramevo.international.utils.DateUtils

class VoiceTopMarkView : ConstraintLayout {
    /**
     * Created lazily by initView and cleared by onReleaseView; null means the layout is not
     * inflated.
     */
    var mViewBinding: ViewVoiceTopMarkBinding? = null
    /**
     * Set true when initView shows the bar for an active or queued pin; cleared when there is no
     * pin or the pin countdown reaches zero, and read by resetShowView.
     */
    var isShow = false
    /**
     * Never written in this class; while true, initView and resetShowView skip making the view
     * visible, but the title and timers are still set.
     */
    var isShowVoiceParty = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 初始化View
     */
    @SuppressLint("SetTextI18n")
    fun initView(
        fragment: VoiceChatRoomFragment,
        stopTopMarkModel: VoiceTopMarkModel?,
        visibleAction: (() -> Unit),
        goneAction: (() -> Unit)
    ) {
        // Inflating only when no binding exists lets initView be called again for a new model
        // without stacking duplicate layouts.
        if (mViewBinding == null) {
            mViewBinding = ViewVoiceTopMarkBinding.inflate(LayoutInflater.from(context), this, true)
        }
        val viewBinding = mViewBinding ?: return
        // A null model returns right after inflation, leaving visibility and both callbacks
        // untouched.
        stopTopMarkModel ?: return

        // Avatar setup is wrapped so that an exception there is only printed and the countdown
        // logic below still runs.
        try {
            val fromUser = stopTopMarkModel.from_user
            // A missing user or uid falls back to ID 0, which is then passed to the user card.
            val fromUserID = (fromUser?.uid?.toLong() ?: 0)
            val avatar = fromUser?.avatar
            if (avatar != null) {
                viewBinding.ivAvatar.toVisible()
                ImageLoader.url(fragment.fragmentActive, avatar)
                    .circle()
                    .into(viewBinding.ivAvatar)
                // 点击用户
                viewBinding.ivAvatar.setOnClickedListener {
                    showUserCard(fromUserID, fragment, it)
                }
            } else {
                viewBinding.ivAvatar.toGone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 计算倒计时
        if (stopTopMarkModel.top_ttl > 0) {
            // The bar is shown and visibleAction runs only if isShowVoiceParty is false, the room
            // is not a voice party and eventType is not "start"; otherwise visibility stays as it
            // was.
            if (!isShowVoiceParty) {
                // 语音派对或活动进行中时不显示
                if (!VoiceChatRoomInfoManager.instance
                        .isVoiceParty && "start" != VoiceChatRoomInfoManager.instance.eventType
                ) {
                    isShow = true
                    this.toVisible()
                    visibleAction()
                }
            }
            viewBinding.tvTitle.setText(R.string.bd_heerocard_pinning)

            // The TTL is multiplied by 1000 for the timer, so top_ttl 90 becomes 90000, and each
            // tick is divided back by 1000 before formatting.
            LiveEventTimer.get(
                "TYPE_TOP_MARK",
                stopTopMarkModel.top_ttl.toInt() * 1000
            ).observe(fragment) { time ->
                onTopMarkTick(viewBinding, this, goneAction, time.toInt())
            }
        } else if (stopTopMarkModel.top_queue_ttl > 0) {
            if (!isShowVoiceParty) {
                // 语音派对或活动进行中时不显示
                if (!VoiceChatRoomInfoManager.instance
                        .isVoiceParty && "start" != VoiceChatRoomInfoManager.instance.eventType
                ) {
                    isShow = true
                    this.toVisible()
                    visibleAction()
                }
            }
            // 排队中，显示排队
            viewBinding.tvTitle.setText(R.string.bd_heerocard_queue)
            // The queue timer only refreshes the duration text; unlike the pin timer, it never
            // hides the bar or calls goneAction when it reaches zero.
            LiveEventTimer.get(
                "TYPE_TOP_MARK_WAIT",
                stopTopMarkModel.top_queue_ttl.toInt() * 1000
            ).observe(fragment) { time ->
                updateTopMarkDuration(viewBinding, time.toInt())
            }
        } else {
            // Neither TTL is positive, so the bar is hidden and goneAction runs regardless of the
            // voice-party and event checks.
            isShow = false
            this.toGone()
            goneAction()
        }
    }

    /**
     * Restores visibility only if initView had marked the bar shown and the same party and event
     * checks pass; it never hides the view.
     */
    fun resetShowView() {
        if (isShow && !isShowVoiceParty) {
            // 语音派对或活动进行中时不显示
            if (!VoiceChatRoomInfoManager.instance.isVoiceParty && "start" != VoiceChatRoomInfoManager.instance.eventType) {
                this.toVisible()
            }
        }
    }

    /**
     * 释放资源
     */
    fun onReleaseView() {
        // Dropping the children and the binding makes the next initView inflate a fresh layout.
        this.removeAllViews()
        mViewBinding = null
    }

    companion object {
        private fun showUserCard(
            fromUserID: Long,
            fragment: VoiceChatRoomFragment,
            view: View
        ) {
            val vm = AudioUserCardModel(
                ChatRoomProtos.Source.UNKNOWN_SOURCE,
                -1,
                VoiceChatRoomInfoManager.instance.roomId,
                fromUserID
            )
            // The card is shown through the fragment's child fragment manager, so it is tied to
            // the chat room fragment.
            VoiceUserCard.show(fragment.childFragmentManager, vm)
        }

        private fun onTopMarkTick(
            viewBinding: ViewVoiceTopMarkBinding, topMarkView: VoiceTopMarkView,
            goneAction: (() -> Unit),
            time: Int
        ) {
            // Integer division drops the remainder, so a tick of 59999 is formatted as 59 seconds.
            val mTimerDuration: String = DateUtils.formatMins(time.toLong() / 1000)
            viewBinding.tvDuration.text = mTimerDuration
            // Only an exact 0 tick hides the bar and reports the change through goneAction.
            if (time == 0) {
                topMarkView.isShow = false
                topMarkView.toGone()
                goneAction()
            }
        }

        private fun updateTopMarkDuration(viewBinding: ViewVoiceTopMarkBinding, time: Int) {

            val mTimerDuration: String = DateUtils.formatMins(time.toLong() / 1000)

            viewBinding.tvDuration.text = mTimerDuration

        }
    }
}
