/*
 * Lets the user pick a start time and enter a short title, then creates a live preview
 * reservation. Tapping the time row opens LivePreviewChooseTimeDialog, and its pick comes back on
 * the LiveEventBus key "LIVE_LIVE_PREVIEW_CHOOSE_TIME_RESULT". The pick is kept in chosenTime
 * until the commit button sends it, with the trimmed text, through LiveHttpUtils.createPreview.
 * Closing is coordinated over "KEY_LIVE_PREVIEW_CLOSE_ALL_DIALOG": the close icon posts
 * CREATE_CLOSE, and this dialog dismisses itself when TIME_CLOSE is posted. A successful create
 * posts a list refresh, shows a toast, sends a tracking event and dismisses.
 */
package com.bramevo.international.ui.live.dialogfragment.private_club

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos.Event
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLivePreviewCreatLayoutBinding
import com.bramevo.international.listener.EditTextBackListener
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt.pushMessage
import com.bramevo.international.ui.live.model.ChooseTimeData
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.mine.mvvm.base.dialog_fragment.SimpleMvvmDialogFragment
import com.bramevo.international.utils.NewEditTextUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 创建预约
 */
class LivePreviewCreateDialog: SimpleMvvmDialogFragment<DialogLivePreviewCreatLayoutBinding>() {

    companion object {

        /**
         * Posted on the close-all key when the close icon here is tapped; this dialog's own
         * observer ignores it, because the icon already dismisses the dialog directly.
         */
        const val CREATE_CLOSE = 0

        /**
         * The only close-all value that this dialog's observer answers by dismissing.
         */
        const val TIME_CLOSE = 1

        /**
         * The limit passed to the input listener, also shown as the counter's denominator, as in
         * "7/20".
         */
        const val MAX_CHAR = 20

        /**
         * Unlike the millisecond constants below, this is in seconds: 30 * 60 = 1800, added to the
         * current epoch second to get the earliest start handed to the time picker.
         */
        const val FUTURE_INTERVAL = 30 * 60             // 半小时（秒）

        const val FUTURE_DAYS = 14                      // 选择时间范围天数

        const val LIVE_DEFAULT_TIME = 30 * 60 * 1000    // 预约直播时间

        /**
         * 20 * 60 * 1000 = 1,200,000 milliseconds, that is twenty minutes.
         */
        const val FUTURE_INTERVAL_MIN = 20 * 60 * 1000

        @JvmStatic
        fun show(manager: FragmentManager?): LivePreviewCreateDialog? {
            // Without a manager no dialog is created and null is returned, so callers must handle
            // a null result.
            manager ?: return null
            val dialog = LivePreviewCreateDialog()
            dialog.show(manager, "")
            return dialog
        }

    }

    /**
     * Set only by the time-picker result observer; a null value or a non-positive time makes
     * submitPreview refuse to send.
     */
    private var chosenTime: ChooseTimeData? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        mViewBinding?.apply {
            frRoot.setOnClickedListener {
                dismiss()
            }
            cardRoot.apply {
                val lp = layoutParams
                // Fixes the card at 70% of the portrait screen height, so a height of 2000 px
                // gives 1400 px.
                lp.height = (AppInfo.screenHeightForPortrait * 0.7f).toInt()
                layoutParams = lp
            }

            // 上面区域
            ivBack.setOnClickedListener {
                dismiss()
            }
            ivClose.setOnClickedListener {
                dismiss()

                // 关闭全部 dialog
                LiveEventBus.get<Int>("KEY_LIVE_PREVIEW_CLOSE_ALL_DIALOG").post(CREATE_CLOSE)
            }
            // 提交
            tvCommit.setOnClickedListener {
                submitPreview()

                // Sent after submitPreview returns, so it fires even when no time is chosen;
                // startTime is then "0".
                pushMessage(
                    event = Event.LIVE_PREVIEW_CREATE_CLICK,
                    startTime = (chosenTime?.time?: 0L).toString(),
                )
            }

            // 选择开始日期和时间区域
            layoutTimeContainer.setOnClickedListener {
                showChooseTimeDialog()
            }

            // 选择时间返回结果
            LiveEventBus
                .get("LIVE_LIVE_PREVIEW_CHOOSE_TIME_RESULT", ChooseTimeData::class.java)
                .observe(this@LivePreviewCreateDialog) {
                    // Each result replaces the previous choice, so the last pick is the one
                    // submitPreview sends.
                    chosenTime = it
                    // 时间描述
                    tvTimeDesc.text = chosenTime?.time_str
                }

            // 关闭全部 dialog
            LiveEventBus
                .get("KEY_LIVE_PREVIEW_CLOSE_ALL_DIALOG", Int::class.java)
                .observe(this@LivePreviewCreateDialog) {
                    // CREATE_CLOSE is ignored here because the close icon has already dismissed
                    // this dialog before posting it.
                    if (it == TIME_CLOSE) {
                        dismiss()
                    }
                }

            // 输入框
            tvEditCountTips.text = "${etInput.text?.length?: 0}/${MAX_CHAR}"
            NewEditTextUtils.editTextInputListener(
                mViewBinding?.etInput,
                MAX_CHAR,
                1,
                false,
                object: EditTextBackListener {

                    override fun inputTextNum(inputNum: Int) {
                        // Replaces the initial counter text set just above with the count reported
                        // by the listener.
                        tvEditCountTips.text = inputNum.toString() + "/$MAX_CHAR"
                    }

                }
            )
        }
    }

    /**
     * 弹出选择时间dialog
     */
    private fun showChooseTimeDialog() {
        // startTime is in epoch seconds: 1,700,000,000,000 ms / 1000 gives 1,700,000,000, and
        // adding 1800 gives 1,700,001,800.
        LivePreviewChooseTimeDialog.showDialog(
            // 传入时间戳（当前时间向后偏移半小时）
            activity = context as FragmentActivity,
            startTime = System.currentTimeMillis() / 1000 + FUTURE_INTERVAL
        )
    }

    /**
     * 提交
     */
    private fun submitPreview() {
        // A missing choice becomes 0, so a null or non-positive time stops here with a toast and
        // sends no request.
        val time = chosenTime?.time?: 0L
        if (time <= 0) {
            ToastManager.showToast(R.string.bd_live_private_notify_pick_time_toast)
            return
        }
        // Surrounding spaces are removed; an unbound view or null text sends an empty string.
        val text = (mViewBinding?.etInput?.text?.toString()?.trim()?: "")

        LiveHttpUtils.createPreview(
            object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {

                override fun onUIStart() {
                    super.onUIStart()
                    // Disabling the button while the request runs blocks repeat submissions;
                    // onUIFinish turns it back on.
                    mViewBinding?.tvCommit?.isEnabled = false
                }

                override fun onUIFinish() {
                    super.onUIFinish()
                    mViewBinding?.tvCommit?.isEnabled = true
                }

                override fun onUIUpdate(data: BluedEntityA<Any>?) {
                    // Lets an open preview list reload so that the new reservation appears in it.
                    LiveEventBus.get<Int>("KEY_LIVE_PREVIEW_LIST_REFRESH").post(1)
                    ToastManager.showToast(R.string.bd_live_private_notify_created)

                    // 添加预约成功出现才Toast，打点
                    pushMessage(Event.LIVE_PREVIEW_CREATE_SUCCESS_TOAST_SHOW,
                        startTime = time.toString()
                    )

                    // The reply can arrive after the host has saved its state, and at that point a
                    // plain dismiss would throw IllegalStateException.
                    dismissAllowingStateLoss()
                }

            },
            fragmentActive,
            time,
            text
        )
    }

    override fun getNeedShadow(): Boolean = true

    override fun getAnimView(): View? = mViewBinding?.cardRoot

    override fun getBlankCancelAble(): Boolean = true

    override fun getBackKeyCancelAble(): Boolean = true

}
