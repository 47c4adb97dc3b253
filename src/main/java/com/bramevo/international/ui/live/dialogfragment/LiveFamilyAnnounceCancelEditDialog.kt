/*
 * Shows a full-screen confirmation dialog with two buttons, used when leaving the editing of a
 * family announcement. Both show() overloads create the dialog, set cancelAble and listener, and
 * attach an empty argument bundle. onViewCreated runs initView, which may block key code 4 and
 * routes both buttons through onClick. Neither button dismisses the dialog itself; each just
 * passes the dialog to the listener, which must close it.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveFamilyAnnounceCancelEditBinding
import com.bramevo.international.ui.live.util.LiveUtils

class LiveFamilyAnnounceCancelEditDialog : BaseDialogFragment(), View.OnClickListener {

    /**
     * Both callbacks get the dialog typed as BaseDialogFragment, so the receiver can dismiss it.
     */
    interface OnButtonClickListener {
        fun onCommitClick(dialog: BaseDialogFragment)
        fun onCancelClick(dialog: BaseDialogFragment)
    }

    /**
     * The listener is set only through show(). A fragment re-created by the system starts with it
     * null, and button clicks then do nothing.
     */
    private var listener: OnButtonClickListener? = null
    var cancelAble: Boolean = true
    private var binding: DialogLiveFamilyAnnounceCancelEditBinding? = null

    companion object {
        @JvmStatic
        fun show(
            manager: FragmentManager?,
            listener: OnButtonClickListener,
        ): LiveFamilyAnnounceCancelEditDialog? {
            // This overload makes the dialog cancelable by the back key.
            return show(manager, true, listener)
        }

        @JvmStatic
        fun show(
            manager: FragmentManager?,
            cancelAble: Boolean,
            listener: OnButtonClickListener,
        ): LiveFamilyAnnounceCancelEditDialog? {
            val dialog = LiveFamilyAnnounceCancelEditDialog()
            dialog.cancelAble = cancelAble
            dialog.listener = listener
            val bundle = Bundle()
            // The bundle is empty, so all state lives in fields rather than arguments.
            dialog.arguments = bundle
            // A null manager throws here, so the returned value is never null despite the nullable
            // type.
            dialog.show(manager!!, "")
            return dialog
        }
    }


    private fun initView() {
        // The event is consumed only for key code 4 while cancelAble is false. Everything else
        // goes to default handling.
        dialog?.setOnKeyListener { di, i, event ->
            if (i == 4) {
                if (!cancelAble) {
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
        binding?.run {
            btnCommit.setOnClickListener(this@LiveFamilyAnnounceCancelEditDialog)
            // btnEdit is wired to onCancelClick and btnCommit to onCommitClick.
            btnEdit.setOnClickListener(this@LiveFamilyAnnounceCancelEditDialog)
        }
    }

    override fun dismiss() {
        dismissAllowingStateLoss()
    }
    override fun onClick(v: View?) {
        // A null view or a fast repeat click on the same id is ignored, guarding the listener
        // against double calls.
        if (v == null || ClickUtils.isFastDoubleClick(v.id)) {
            return
        }
        when (v.id) {
            R.id.btn_commit -> {
                listener?.onCommitClick(this)
            }
            R.id.btn_edit -> {
                listener?.onCancelClick(this)
            }
            else -> {}
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window is sized and placed like LiveExitFollowDialog, but uses this style and the
        // vb3000000 color as background.
        val dialog = Dialog(requireActivity(), R.style.transparentFrameWindowStyleLive)
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.dialog_live_family_crew_manager_helper, null)
        dialog.setContentView(
            view, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            lp?.gravity = Gravity.BOTTOM
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialogWindow.attributes = lp
            dialogWindow.setWindowAnimations(0)
            dialogWindow.setBackgroundDrawableResource(R.color.vb3000000)
            LiveUtils.setStatusBarTransparent(dialogWindow)
        }
        // Outside touches cancel the dialog even when cancelAble is false, because that flag only
        // governs the key listener.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView uses this binding to wire the buttons, so it must be set before onViewCreated
        // runs.
        binding = DialogLiveFamilyAnnounceCancelEditBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

}
