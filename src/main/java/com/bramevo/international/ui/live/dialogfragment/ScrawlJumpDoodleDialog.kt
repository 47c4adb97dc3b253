/*
 * Shows a full-screen, transparent, undimmed confirmation dialog with a cancel and an ok button.
 * Ok calls the registered OnJumpDoodleListener and then dismisses, while cancel only dismisses.
 * The listener comes in through the secondary constructor, the companion show helper or
 * setListener, and it is the only state shared with the caller. onCreateDialog sets up the window
 * and onCreateView inflates the binding. onViewCreated then wires clicks on that binding and
 * consumes the back key, so only the buttons close the dialog.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveScrawlJumpDoodleBinding

class ScrawlJumpDoodleDialog() : BaseDialogFragment(), View.OnClickListener {

    /**
     * Set in onCreateView, and initView wires clicks only when it is non-null, so wiring must
     * happen after inflation.
     */
    var _bindingJumpDoodle: DialogLiveScrawlJumpDoodleBinding? = null
    var isShowing: Boolean = false
    var onJumpDoodleListener: OnJumpDoodleListener? = null

    /**
     * The framework recreates fragments through the no-arg constructor, which leaves the listener
     * null, so after recreation ok only dismisses unless setListener is called again.
     */
    constructor(jumpDoodleListener: OnJumpDoodleListener) : this() {
        this.onJumpDoodleListener = jumpDoodleListener
    }

    private fun initView() {
        _bindingJumpDoodle?.apply {
            tvCancel.setOnClickListener(this@ScrawlJumpDoodleDialog)
            tvOk.setOnClickListener(this@ScrawlJumpDoodleDialog)
        }
    }

    fun setListener(listener: OnJumpDoodleListener?) {
        onJumpDoodleListener = listener
    }

    companion object {
        fun show(manager: FragmentManager, listener: OnJumpDoodleListener): ScrawlJumpDoodleDialog {
            val scrawlJumpDoodleDialog = ScrawlJumpDoodleDialog(listener)
            scrawlJumpDoodleDialog.arguments = Bundle()
            scrawlJumpDoodleDialog.show(manager, "")
            return scrawlJumpDoodleDialog
        }
    }

    /**
     * Returns -1 instead of a back stack id when showing throws IllegalStateException, for example
     * after the host has saved its state.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return try {
            super.show(transaction, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Every dismiss call goes through the state-loss variant, so closing after the host saved its
     * state does not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onClick(v: View?) {
        // Taps repeated within the ClickUtils window are ignored, so ok cannot fire the listener
        // twice.
        if (ClickUtils.isFastDoubleClick())
            return
        if (v?.id == R.id.tv_cancel) {
            dismissAllowingStateLoss()
        }else if (v?.id == R.id.tv_ok) {
            // The callback runs before dismissal, while the fragment is still attached.
            onJumpDoodleListener?.onJumpDoodleListener()
            dismissAllowingStateLoss()
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = activity
        // With no activity, the base dialog is returned without this layout or the window settings
        // below.
        if (context != null) {
            val dialog = Dialog(context)
            val view = LayoutInflater.from(this.context).inflate(R.layout.dialog_live_scrawl_jump_doodle, null)
            dialog.setContentView(view, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
            val window = dialog.window
            // A freshly built Dialog is expected to have a window, and a null one would throw
            // here.
            val attr = window!!.attributes
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
            attr.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = attr
            window.setBackgroundDrawableResource(R.color.transparent)
            // Zero dim and a transparent background leave the screen behind fully visible, and
            // ADJUST_NOTHING keeps the layout from resizing when a keyboard opens.
            window.setDimAmount(0f)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            return dialog
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _bindingJumpDoodle = DialogLiveScrawlJumpDoodleBinding.inflate(inflater, container, false)
        return _bindingJumpDoodle?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Swallow the back key so the dialog is not dismissed by it
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        })
    }

    interface OnJumpDoodleListener {
        fun onJumpDoodleListener()
    }

}
