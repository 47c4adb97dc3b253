/*
 * Shows a centred dialog with a title, a message and two buttons, and reports to the caller which
 * button was pressed. show sets the text fields, fromCode and the listener on a new instance
 * before showing it. onInitView then maps fromCode to an ad page source and binds the texts and
 * click handlers. Each button logs its own event, closes the dialog and then notifies the
 * listener, and a show event is logged when the view is set up.
 */
package com.bramevo.international.ui.vip.fragment

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.ad.AdProtos
import com.bramevo.international.databinding.FragmentVipRewardGuideBinding
import com.bramevo.international.log.protoTrack.ProtoAdUtils

class VipRewardGuideFragment : CommonMvpDialogFragment<FragmentVipRewardGuideBinding>() {

    var title: String? = null
    var content: String? = null
    var button1Text: String? = null
    var button2Text: String? = null

    var buttonClickedListener: OnButtonClickedListener? = null

    var fromCode = 0
    /**
     * Recomputed from fromCode in onInitView, so the value set here is replaced.
     */
    var pageFrom = AdProtos.PageFrom.VIP_PAGE

    companion object {
        @JvmStatic
        fun show(
            manager: FragmentManager,
            title: String?,
            content: String?,
            button1: String?,
            button2: String?,
            fromCode: Int = 0,
            buttonClicked: OnButtonClickedListener? = null,
        ): VipRewardGuideFragment {
            return VipRewardGuideFragment().apply {
                this.title = title
                this.content = content
                this.button1Text = button1
                this.button2Text = button2
                this.buttonClickedListener = buttonClicked
                this.fromCode = fromCode
                // The fields are assigned before show, so onInitView finds them when the view is
                // created.
                show(manager, "VipRewardGuideFragment")
            }
        }
    }

    private fun initView() {
        mViewBinding?.apply {
            // A null text shows as an empty label rather than the text "null".
            tvTitle.text = title ?: ""
            tvContent.text = content ?: ""
            tvButton1.text = button1Text ?: ""
            tvButton2.text = button2Text ?: ""

            tvButton1.setOnClickedListener {
                ProtoAdUtils.pushMessage(AdProtos.Event.MOTIVATE_VIDEO_POP_OK_CLICK, pageFrom)
                // The dialog is dismissed before the listener runs, so a listener that opens
                // another screen does so after this dialog has closed.
                dismiss()
                buttonClickedListener?.button1Clicked()
            }
            tvButton2.setOnClickedListener {
                ProtoAdUtils.pushMessage(AdProtos.Event.MOTIVATE_VIDEO_POP_CANCEL_CLICK, pageFrom)
                dismiss()
                buttonClickedListener?.button2Clicked()
            }

            ProtoAdUtils.pushMessage(AdProtos.Event.MOTIVATE_VIDEO_POP_SHOW, pageFrom, isReport = true)
        }
    }

    override fun dismiss() {
        // Every dismiss, including those from the button handlers, goes through the
        // state-loss-tolerant variant.
        dismissAllowingStateLoss()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // 1 maps to SVIP_PAGE, 37 maps to VISIT, and any other code, including the default 0, maps
        // to VIP_PAGE.
        pageFrom = when (fromCode) {
            1 -> AdProtos.PageFrom.SVIP_PAGE
            37 -> AdProtos.PageFrom.VISIT
            else -> AdProtos.PageFrom.VIP_PAGE
        }
        initView()
    }

    /**
     * Touching outside the dialog does not close it, so it closes only through a button.
     */
    override fun getDialogCanceledOnTouchOutside(): Boolean = false

    override fun getDialogGravity(): Int = Gravity.CENTER

    interface OnButtonClickedListener {
        /**
         * 按钮1点击事件
         */
        fun button1Clicked()

        /**
         * 按钮2点击事件
         */
        fun button2Clicked()
    }
}
