/*
 * Implements a hold-to-talk voice message control for the chat screen: touches go to a
 * GestureDetector, whose callbacks start a 300 ms long-press timer, check the microphone
 * permission, and then drive MediaRecordHelper. The helper reports progress through
 * onRecording(recordTime, db), which updates the labels and can end the recording when
 * maxRecordTime is reached. Lifting the finger calls finishRecording, which sends, cancels or
 * discards the file and tells OnRecordListener. recordTime, recordStartTime, lastClickTime and
 * isCancelling are shared between the gesture callbacks and the helper callback. setRecordPath
 * creates the helper and onInitView inflates the binding and gesture handling; until both have
 * run, recording does nothing.
 */
package com.bramevo.international.ui.chat.bizview.chat

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.pool.ThreadExecutor
import com.bramevo.android.framework.permission.PermissionCallbacks
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.message.MessageProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewMsgVoiceRootBinding
import com.bramevo.international.log.protoTrack.ProtoChatUtils
import com.bramevo.international.ui.chat.bizview.GestureDetector
import com.bramevo.international.ui.chat.bizview.OnScrollListener
import com.bramevo.international.ui.chat.controller.tools.IMV4Constant
import com.bramevo.international.ui.chat.controller.tools.MediaRecordHelper
import com.bramevo.international.ui.chat.fragment.MsgChattingFragment
import com.bramevo.international.utils.ResourceUtils
import java.io.File

class VoiceRecordView : FrameLayout, MediaRecordHelper.OnRecordingListener {

    /**
     * Set by an upward drag during recording; when set, releasing the finger cancels the recording
     * instead of sending it.
     */
    private var isCancelling = false
    /**
     * -1 marks a recording that has ended, 0 a started one with no progress yet, and larger values
     * are the last progress the helper reported.
     */
    var recordTime = 0
    private var recordHelper: MediaRecordHelper? = null
    private var recordListener: OnRecordListener? = null
    private var recordPath: String = ""
    private var binding: ViewMsgVoiceRootBinding? = null
    private var gestureDetector: GestureDetector? = null
    private var chattingFragment: MsgChattingFragment? = null
    private var vibrator: Vibrator? = null
    private var pressTimer: CountDownTimer? = null
    /**
     * Pairs onButtonDown with onButtonUp, so a failed start or a denied permission only reports
     * "up" if "down" was reported.
     */
    private var isRecordStarted = false
    /**
     * Press time used to throttle presses closer than 1000 ms; reset to 0 after a send or a
     * slide-to-cancel so the next press is never throttled.
     */
    private var lastClickTime: Long = 0
    /**
     * Set to -1 by a throttled press so that onActionFinish ignores the matching release.
     */
    private var recordStartTime: Long = 0
    /**
     * -1 disables the length limit; otherwise recording is finished once the reported recordTime
     * reaches this value.
     */
    var maxRecordTime = -1

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Must be called before recording can start, because it is the only place the
     * MediaRecordHelper is created and given this view as its listener.
     */
    fun setRecordPath(recordPath: String) {
        this.recordPath = recordPath

        // The parent directory is created on a background executor, so this call returns before
        // the directory exists.
        CoroutineManager.get().start(object : ThreadExecutor("downloadMp4Resource") {
            override fun execute() {
                File(this@VoiceRecordView.recordPath).parentFile?.let {
                    if (!it.exists()) it.mkdirs()
                }
            }
        })
        // Reuses an existing helper with the new path; only the first call creates one.
        recordHelper?.setRecordPath(this.recordPath) ?: let {
            recordHelper = MediaRecordHelper(this.recordPath)
            recordHelper?.setOnRecordingListener(this)
        }
    }

    /**
     * 删除录音文件
     */
    private fun deleteRecordFile() {
        if (StringUtils.isEmpty(recordPath)) {
            return
        }
        CoroutineManager.get().start(object : ThreadExecutor("cancelRecord") {
            override fun execute() {
                val file = File(recordPath)
                if (file.exists()) {
                    file.delete()
                }
            }
        })
    }

    /**
     * 录音结束
     */
    private fun finishRecording() {
        // recordTime is -1 once a recording has been ended, so a second finish call does nothing.
        // Example: with maxRecordTime 60, the tick at 60 finishes and sends, then the finger lift
        // calls this again and returns here.
        if (recordTime == -1) {
            return
        }
        stopRecording()
        //过滤一些特殊情况，避免崩溃
        if (binding == null) {
            return
        }
        // A press that recorded for under a second is discarded: the file is deleted and no
        // listener is told about a finished recording.
        if (System.currentTimeMillis() - recordStartTime < 1000) {
            showToast(R.string.record_time_is_too_short)
            deleteRecordFile()
            resetView()
            return
        } else {
            if (isCancelling) {
                cancelRecord()
            } else {
                // Only a recording with progress and a listener is handed on; with recordTime 0
                // the empty file is deleted instead.
                if (recordListener != null && recordTime != 0) {
                    recordListener?.onFinishRecord(recordTime)
                    lastClickTime = 0
                } else if (recordTime == 0) {
                    deleteRecordFile()
                }

                resetView()
            }
        }
        // Marks the recording as ended so that later finish or progress paths return early.
        recordTime = -1
    }

    /**
     * 重置输入按钮
     */
    private fun resetView() {
        //过滤一些特殊情况，避免崩溃
        val binding = binding ?: return
        // Puts back the idle label and the click handlers that apply while the recording board is
        // shown.
        binding.contentView.text = resources.getString(R.string.press_talk)
        //录音中的状态切换回语音模式
        binding.imgVoiceChangeInput.setOnClickedListener {
            if (chattingFragment != null) {
                IMV4Constant.isRecording = false
                chattingFragment!!.changeBoard()
            }
        }
        //录音中的状态点击文件为空，屏蔽被顶层recyclerview穿透的操作
        binding.imgVoiceChangeGift.setOnClickedListener { }
    }

    /**
     * 进入录音后的状态
     */
    private fun beginRecording() {
        //过滤一些特殊情况，避免崩溃
        val binding = binding ?: return
        recordStartTime = System.currentTimeMillis()
        recordTime = 0
        // Shows 0 at once, before the helper's first progress callback replaces it.
        binding.tvTimesView.text = "$recordTime''"
        binding.contentView.text = resources.getString(R.string.msg_release_send)
        isCancelling = false
        startRecording()
    }

    /**
     * 录音进度回调，更新时长和提示文字
     */
    @SuppressLint("SetTextI18n")
    override fun onRecording(recordTime: Int, db: Int) {
        // Stored before the binding check so that finishRecording still sees the latest time after
        // the view has been released.
        this.recordTime = recordTime
        //过滤一些特殊情况，避免崩溃
        val binding = binding ?: return
        binding.tvTimesView.text = "$recordTime''"
        if (isCancelling) {
            binding.contentView.text = resources.getString(R.string.msg_release_cancel)
        } else {
            binding.contentView.text = resources.getString(R.string.msg_release_send)
        }
        //如果录音因为各种异常意外结束了，只要状态没到空闲状态，就结束录音
        recordHelper?.run {
            // If the helper reports it is no longer recording while ticks still arrive, the
            // recording is cancelled and its file is deleted.
            if (!isRecording) {
                cancelRecord()
            }
            // Forces a send rather than a cancel when the limit is hit, even if the finger is
            // currently dragged into the cancel zone.
            if (maxRecordTime != -1 && recordTime >= maxRecordTime) {
                isCancelling = false
                //超时
                ToastManager.showToast(ResourceUtils.getString(R.string.message_chat_record_tip))
                finishRecording()
            }
        }


    }

    /**
     * 显示Toast
     *
     * @param resId
     */
    private fun showToast(resId: Int) {
        ToastManager.showToast(resId)
    }

    /**
     * 开始录音
     */
    private fun startRecording() {
        // If the helper throws on start, the listener is told the button is up and the view
        // returns to idle, so nothing is left showing the recording state.
        try {
            recordHelper?.startRecord()
        } catch (e: Exception) {
            e.printStackTrace()
            if (isRecordStarted) {
                recordListener?.onButtonUp()
                isRecordStarted = false
            }
            onRecordingIdle()
        }
    }

    /**
     * 停止录音
     */
    private fun stopRecording() {
        // Tells the helper whether any progress was reported before stopping.
        recordHelper?.stopRecord(recordTime == 0);
    }

    private fun cancelRecord() {
        if (recordHelper == null) {
            return
        }
        resetView()
        // Marks the recording as ended before the file is deleted in the background.
        recordTime = -1

        CoroutineManager.get().start(object : ThreadExecutor("cancelRecord") {
            override fun execute() {
                val file = File(recordPath)
                if (file.exists()) {
                    file.delete()
                }
            }
        })
    }

    /**
     * 关闭底部弹出布局
     */
    fun closeBodyView() {
        //过滤一些特殊情况，避免崩溃
        val binding = binding ?: return
        binding.root.toGone()
    }

    /**
     * 录音中
     */
    fun onRecording() {
        //过滤一些特殊情况，避免崩溃
        if (binding == null) {
            return
        }
        showRecordingView()
    }

    /**
     * 录音空闲状态
     */
    fun onRecordingIdle() {
        //过滤一些特殊情况，避免崩溃
        if (binding == null) {
            return
        }
        showIdleView()
    }

    /**
     * 初始化数据
     */
    fun onInitView(fragment: MsgChattingFragment) {
        chattingFragment = fragment
        if (binding == null) {
            // Inflated only once, so calling onInitView again keeps the same views.
            binding = ViewMsgVoiceRootBinding.inflate(LayoutInflater.from(context), this, true)
        }
        // May be null on devices without a vibrator; it is only used through a safe call.
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        resetView()
        gestureDetector = GestureDetector(context)
        gestureDetector?.setOnScrollListener(object : OnScrollListener {
            override fun onHorizontalScroll(distance: Float) {
            }

            override fun onScrollStop() {
            }

            override fun onScrollStart(isVerticalScroll: Boolean) {
            }

            @SuppressLint("SetTextI18n")
            override fun onVerticalScroll(distance: Float) {
                //过滤一些特殊情况，避免崩溃
                val binding = binding ?: return
                binding.tvTimesView.text = "${recordTime}''"
                // A positive distance counts as dragging toward cancel, any other value as
                // dragging back.
                if (distance > 0) {
                    // 需要取消录音
                    binding.contentView.text = resources.getString(R.string.msg_release_cancel)
                    //状态变化时才执行动画
                    if (!isCancelling) {
                        // Enlarges the cancel mark from 1.0 to 1.4 over 200 ms, only on the change
                        // into the cancel state.
                        val layoutSx = ObjectAnimator.ofFloat(binding.imgVoiceCancelMark, "scaleX", 1.0f, 1.4f)
                        val layoutSy = ObjectAnimator.ofFloat(binding.imgVoiceCancelMark, "scaleY", 1.0f, 1.4f)
                        val animatorSet = AnimatorSet()
                        animatorSet.duration = 200
                        animatorSet.play(layoutSx).with(layoutSy)
                        animatorSet.start()
                    }
                    // After a drag-to-cancel, the next press is not throttled.
                    lastClickTime = 0
                    isCancelling = true
                } else {
                    // 不取消录音
                    binding.contentView.text = resources.getString(R.string.msg_release_send)
                    //状态变化时才执行动画
                    if (isCancelling) {
                        val layoutSx = ObjectAnimator.ofFloat(binding.imgVoiceCancelMark, "scaleX", 1.4f, 1.0f)
                        val layoutSy = ObjectAnimator.ofFloat(binding.imgVoiceCancelMark, "scaleY", 1.4f, 1.0f)
                        val animatorSet = AnimatorSet()
                        animatorSet.duration = 200
                        animatorSet.play(layoutSx).with(layoutSy)
                        animatorSet.start()
                    }
                    isCancelling = false
                }
            }

            override fun onActionStart() {
                // A press within 1000 ms of the previous press start is rejected. Example: a press
                // at t=0 and another at t=600 gets the toast, and lastClickTime moves to 600.
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    lastClickTime = System.currentTimeMillis()
                    // Makes the matching release skip finishRecording.
                    recordStartTime = -1
                    showToast(R.string.record_too_ofen)
                } else {
                    ProtoChatUtils.pushEvent(
                            MessageProtos.Event.MSG_PAGE_BOTTOM_HOLD_TO_TALK_BTN_CLICK,
                            chatId = chattingFragment?.sessionId
                    )
                    lastClickTime = System.currentTimeMillis()
                    pressTimer?.cancel()
                    // Recording starts only if the finger is still down after 300 ms; an earlier
                    // release cancels this timer in onActionFinish.
                    pressTimer = object : CountDownTimer(300, 300) {
                        override fun onTick(millisUntilFinished: Long) {}
                        override fun onFinish() {
                            // Waits 50 ms, vibrates 50 ms, and does not repeat (-1).
                            vibrator?.vibrate(longArrayOf(50, 50), -1)
                            //初步判断下录音权限，减少权限部分判断
                            if (!PermissionHelperUtils.hasPermissions(Manifest.permission.RECORD_AUDIO)) {
                                PermissionHelperUtils.checkMicroPhone(object : PermissionCallbacks {
                                    // Granting the permission does not start recording; the user
                                    // has to press again.
                                    override fun onPermissionsGranted() {
                                        isRecordStarted = false
                                        onRecordingIdle()
                                    }

                                    override fun onPermissionsDenied(perms: Array<String>) {
                                        if (isRecordStarted) {
                                            recordListener?.onButtonUp()
                                            isRecordStarted = false
                                        }
                                        onRecordingIdle()
                                    }
                                })
                            } else {
                                // With the permission already held, the listener is told first,
                                // then the recording view is shown and the helper is started.
                                recordListener?.onButtonDown()
                                isRecordStarted = true
                                onRecording()
                                beginRecording()
                            }
                        }
                    }
                    pressTimer?.start()
                }
            }

            override fun onActionFinish() {
                // A release within 300 ms of the press stops the long-press timer, so recording
                // never starts.
                if (System.currentTimeMillis() - lastClickTime < 300) {
                    pressTimer?.cancel()
                }
                // 录音结束操作
                if (recordStartTime == -1L) {
                    return
                }
                // The listener always gets onButtonUp after finishing here, even when
                // finishRecording returned early.
                finishRecording()
                recordListener?.onButtonUp()
                onRecordingIdle()
            }

        })
        // Starts in the idle look, with the hold-to-talk text in the time label.
        onRecordingIdle()
    }

    /**
     * 释放View
     */
    fun onReleaseView() {
        // Afterwards most UI methods return early on the null binding, but a recording in progress
        // is still stopped by finishRecording.
        chattingFragment = null
        binding = null
    }

    override fun onNotStop() {
        showToast(R.string.record_too_ofen)
    }

    override fun onClickTooOften() {
        showToast(R.string.record_by_long_click)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Before onInitView there is no detector, so touches are not consumed.
        return gestureDetector?.onTouchEvent(event) ?: false
    }

    fun setOnRecordListener(recordListener: OnRecordListener?) {
        this.recordListener = recordListener
    }

    interface OnRecordListener {
        fun onButtonDown()
        fun onButtonUp()
        fun onFinishRecord(recordTime: Int)
    }

    fun showIdleView() {
        //过滤一些特殊情况，避免崩溃
        val binding = binding ?: return
        if (chattingFragment != null) {
            IMV4Constant.isRecording = false
        }
        // A 1 ms animation snaps the cancel mark back to normal scale before it is hidden, so the
        // next recording does not start enlarged.
        val layoutSx = ObjectAnimator.ofFloat(binding.imgVoiceCancelMark, "scaleX", 1.4f, 1.0f)
        val layoutSy = ObjectAnimator.ofFloat(binding.imgVoiceCancelMark, "scaleY", 1.4f, 1.0f)
        val animatorSet = AnimatorSet()
        animatorSet.duration = 1
        animatorSet.play(layoutSx).with(layoutSy)
        animatorSet.start()
        binding.imgVoiceCancelMark.toGone()
        binding.contentView.toGone()
        binding.imgVoiceAnimView.toGone()
        ShapeHelper.setSolidColor(binding.bodyViewVoice, R.color.Color_Bg05)

        binding.tvTimesView.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.Color_Text01))
        binding.tvTimesView.text = resources.getString(R.string.bd_msg_search_Hold_to_Talk)

    }

    fun showRecordingView() {
        //过滤一些特殊情况，避免崩溃
        val binding = binding ?: return
        binding.run {
            root.toVisible()
            imgVoiceCancelMark.toVisible()
            contentView.toVisible()
            imgVoiceAnimView.toVisible()
            // Loads the looping animated image from the assets, tied to the fragment's active
            // state.
            ImageLoader.assets(chattingFragment?.fragmentActive, "apng/skin_msg_chat_voice_anpg.png")
                    .originalSize().apng().loop(-1).into(imgVoiceAnimView)
            ShapeHelper.setSolidColor(bodyViewVoice, R.color.skin_bg_new1)
            tvTimesView.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.Color_Primary01))
        }
    }

    fun showBodyView() {
        val binding = binding ?: return
        binding.root.toVisible()
    }

    companion object
}
