/*
 * Shows a centered dialog with a title, body, button label and minute text over a looping PAG
 * animation, and logs an ad-popup show event when its view is set up. The companion show() sets
 * the plain fields and then shows the fragment. onInitView later turns fromCode into pageFrom,
 * before initView binds the texts and sends the event that carries pageFrom.
 */
package com.bramevo.international.ui.vip.fragment

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.ad.AdProtos
import com.bramevo.international.databinding.FragmentVipRewardedBinding
import com.bramevo.international.log.protoTrack.ProtoAdUtils

class VipRewardedFragment : CommonMvpDialogFragment<FragmentVipRewardedBinding>() {
    private var title: String? = null
    private var content: String? = null
    private var button1Text: String? = null
    private var minute: String? = null
    /**
     * Left at 0 unless show() sets it; 0 falls into the else branch, so it maps to VIP_PAGE.
     */
    private var fromCode = 0
    /**
     * Recomputed in onInitView from fromCode; the initial value only matters if nothing reads it
     * before that.
     */
    private var pageFrom = AdProtos.PageFrom.VIP_PAGE
    private var buttonClickedListener : OnButtonClickedListener? = null

    interface OnButtonClickedListener {
        fun buttonClicked()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Tapping outside the dialog does not close it.
     */
    override fun getDialogCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Maps the code to the tracked page: 21 → MESSAGE_LIST, 1 → SVIP_PAGE, 37 → VISIT, any
        // other value → VIP_PAGE. This must run before initView, because the show event reads
        // pageFrom.
        when(fromCode) {
            21 -> {
                pageFrom = AdProtos.PageFrom.MESSAGE_LIST
            }
            1 -> {
                pageFrom = AdProtos.PageFrom.SVIP_PAGE
            }
            37 -> {
                pageFrom = AdProtos.PageFrom.VISIT
            }
            else -> {
                pageFrom = AdProtos.PageFrom.VIP_PAGE
            }
        }
        initView()
    }

    private fun initView() {
        // If the binding is null, nothing is bound and no show event is sent.
        mViewBinding?.let {
            it.tvTitle.text = title?:""
            it.tvContent.text = content?:""
            it.tvButton1.text = button1Text?:""
            it.tvMinute.text = minute?:""
            it.imgVipBg.repeatCount = -1
            it.imgVipBg.playAsset("pag/skin_chat_reward_ad_vip.pag")
            // The dialog is dismissed before the listener runs, so the listener sees it already
            // closing.
            it.tvButton1.setOnClickedListener {
                dismiss()
                buttonClickedListener?.buttonClicked()
            }
            // Sent on every view setup, so a recreated view reports the show again.
            ProtoAdUtils.pushMessage(AdProtos.Event.MOTIVATE_VIDEO_AD_POP_SHOW, pageFrom, null, null, null, null, null, null, true);
        }
    }

    /**
     * Routes every dismissal, including the button click, through dismissAllowingStateLoss, so
     * closing after the host has saved its state does not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager, title: String?, content: String?, button1Text:String?,minute:String?,fromCode:Int,buttonClickedListener:OnButtonClickedListener? = null): VipRewardedFragment {
            val vipIntroductionFragment = VipRewardedFragment()
            vipIntroductionFragment.title = title
            vipIntroductionFragment.content = content
            vipIntroductionFragment.button1Text = button1Text
            vipIntroductionFragment.buttonClickedListener = buttonClickedListener
            vipIntroductionFragment.minute = minute
            vipIntroductionFragment.fromCode = fromCode
            vipIntroductionFragment.show(manager, "VipRewardedFragment")
            return vipIntroductionFragment
        }
    }
}
