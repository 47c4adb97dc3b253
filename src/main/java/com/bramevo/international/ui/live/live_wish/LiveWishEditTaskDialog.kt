/*
 * Collects free text for a wish challenge and posts it on the "live_wish_task_edit_task"
 * LiveEventBus key with String type, so it reaches only observers of that exact key and type.
 */
package com.bramevo.international.ui.live.live_wish

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.databinding.DialogLiveWishEditTaskBinding
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The host writes an own challenge for the selected wish. "OK" hands the text to the wish setting
 * ("live_wish_task_edit_task") and closes; blank text is not taken. "Cancel" only closes.
 */
class LiveWishEditTaskDialog : MvpDialogFragment<MvpPresenter, DialogLiveWishEditTaskBinding>() {

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager): LiveWishEditTaskDialog {
            val dialog = LiveWishEditTaskDialog()
            dialog.show(manager, "LiveWishEditTaskDialog")
            return dialog
        }
    }

    override fun getDialogGravity(): Int = Gravity.CENTER

    /**
     * Screen width minus 75dp, the same width as the count dialog.
     */
    override fun getDialogWidth(): Int = resources.displayMetrics.widthPixels - UiUtils.dip2px(context, 75f)

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        val binding = mViewBinding ?: return
        // The layout's loading overlay is hidden; this dialog never uses it.
        binding.llReplaceLoading.visibility = View.GONE
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvOk.setOnClickListener {
            // Trimming first means input of only spaces becomes empty, so the click is ignored and
            // the dialog stays open.
            val task = binding.etInput.text?.toString()?.trim()
            if (!task.isNullOrEmpty()) {
                // A literal key: it must match the observer's string exactly, since no shared
                // constant ties the two together.
                LiveEventBus.get("live_wish_task_edit_task", String::class.java).post(task)
                dismissAllowingStateLoss()
            }
        }
    }
}
