/*
 * Shows a full-screen tip about a frozen family, whose text and OK-button action depend on
 * dialogType. show sets the type and cancelAble as plain fields and displays the fragment;
 * onViewCreated then calls initView to pick the text and wire the clicks. For "dissolution", OK
 * posts LIVE_FAMILY_FROZEN_CLOSE with a null payload and does not dismiss here; for "resume", it
 * closes the dialog; for any other type, OK does nothing. A tap on the backdrop view closes the
 * dialog only while cancelAble is true.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveFamilyFrozenTipsBinding
import com.bramevo.international.ui.live.util.LiveUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class LiveFamilyFrozenTipsDialog : BaseDialogFragment(), View.OnClickListener {

    // default, dissolution, resume
    var dialogType: String? = "default"
    /**
     * Controls both the back key and the dialog_frozen tap; neither is stored in arguments, so a
     * recreated fragment falls back to true and "default".
     */
    var cancelAble = true
    private var binding: DialogLiveFamilyFrozenTipsBinding? = null

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(
            manager: FragmentManager?,
            type: String? = "default",
            cancelAble: Boolean = true
        ): LiveFamilyFrozenTipsDialog? {
            return LiveFamilyFrozenTipsDialog().also {
                it.dialogType = type
                it.cancelAble = cancelAble
                // manager must be non-null, because !! throws otherwise; the empty tag is passed
                // as given.
                it.show(manager!!, "")
            }
        }
    }

    private fun initView() {
        // Returning true consumes BACK only when cancelAble is false, so that key then cannot
        // close the dialog.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK && !cancelAble
        }

        binding?.apply {
            dialogFrozen?.setOnClickListener(this@LiveFamilyFrozenTipsDialog)
            btnOk?.setOnClickListener(this@LiveFamilyFrozenTipsDialog)

            // Any type other than these two keeps the text from the layout.
            if (dialogType == "dissolution") {
                tvTips.text = ResourceUtils.getString(R.string.bd_live_Starship_dissolve)
            }else if(dialogType == "resume") {
                tvTips.text = ResourceUtils.getString(R.string.bd_live_Starship_recover)
            }
        }
    }

    /**
     * Routes dismiss, including the calls in onClick, through dismissAllowingStateLoss, so closing
     * after state is saved does not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onClick(v: View?) {
        // Clicks that ClickUtils.isFastDoubleClick flags for this id are dropped.
        if (v != null && !ClickUtils.isFastDoubleClick(v.id)) {
            when (v.id) {
                R.id.dialog_frozen -> {
                    if (cancelAble) {
                        dismiss()
                    }
                }
                R.id.btn_ok -> {
                    // String comparison against the same literals used in initView, so a type set
                    // to any other value leaves OK with no action.
                    if (dialogType == "dissolution") {
                        //发送冻结关闭事件
                        LiveEventBus.get<Any>("LIVE_FAMILY_FROZEN_CLOSE").post(null)
                    } else if (dialogType == "resume") {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window fills the screen, is anchored at the bottom, and shows without animation over
        // a transparent background.
        val dialog = Dialog(requireActivity(), R.style.transparentFrameWindowStyleLive)
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.dialog_live_family_frozen_tips, null)
        dialog.setContentView(
            view,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        val window = dialog.window
        val lp = window?.attributes
        window?.apply {
            lp?.gravity = Gravity.BOTTOM
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = lp
            setWindowAnimations(0)
            setBackgroundDrawableResource(R.color.transparent)
            LiveUtils.setStatusBarTransparent(this)
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding root returned here is the view initView configures; binding stays null until
        // this runs.
        binding = DialogLiveFamilyFrozenTipsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs after the view exists, so the binding and dialog it uses are both set.
        initView()
    }
}
