/*
 * Shows a full-screen helper dialog whose only action is an OK button that closes it. show sets
 * cancelAble and displays the fragment. onCreateDialog sizes the window to the screen with no
 * animation and a transparent background, onCreateView inflates the binding, and onViewCreated
 * then wires the back key and the button through initView.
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
import com.bramevo.international.databinding.DialogLiveFamilyCrewManagerHelperBinding
import com.bramevo.international.ui.live.util.LiveUtils
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class LiveFamilyManagerHelperDialog : BaseDialogFragment(), View.OnClickListener {

    /**
     * Used only by the back-key listener; it is a plain field, so a recreated fragment has it back
     * at true.
     */
    var cancelAble = true
    private var binding: DialogLiveFamilyCrewManagerHelperBinding? = null

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(
            manager: FragmentManager?,
            cancelAble: Boolean = true
        ): LiveFamilyManagerHelperDialog? {
            return LiveFamilyManagerHelperDialog().also {
                it.cancelAble = cancelAble
                // manager must be non-null, because !! throws otherwise.
                it.show(manager!!, "")
            }
        }
    }

    private fun initView() {
        // Returning true swallows BACK while cancelAble is false, so the dialog can then be closed
        // only through the OK button.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK && !cancelAble
        }

        binding?.apply {
            btnOk?.setOnClickListener(this@LiveFamilyManagerHelperDialog)
        }
    }

    /**
     * Any dismiss call goes through dismissAllowingStateLoss and does not throw after state is
     * saved.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onClick(v: View?) {
        // Repeated taps that ClickUtils.isFastDoubleClick reports for the id are ignored.
        if (v != null && !ClickUtils.isFastDoubleClick(v.id)) {
            when (v.id) {
                R.id.btn_ok -> {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The full-screen, bottom-anchored window with no animation is shared with the other
        // dialogs in this package.
        val dialog = Dialog(requireActivity(), R.style.transparentFrameWindowStyleLive)
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.dialog_live_family_crew_manager_helper, null)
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
        // Inflated without attaching to container; initView reaches btnOk through this binding.
        binding = DialogLiveFamilyCrewManagerHelperBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
