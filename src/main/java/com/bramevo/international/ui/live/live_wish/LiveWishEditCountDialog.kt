/*
 * A centered number-entry dialog that returns its result over LiveEventBus instead of a callback.
 * LiveWishGiftPanelDialog observes EDIT_COUNT and writes the number into its selected count
 * option.
 */
package com.bramevo.international.ui.live.live_wish

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.databinding.DialogLiveWishEditCountLayoutBinding
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The host types an own count for the wished gift. "OK" hands a positive number to the wish gift
 * panel ("live_wish_edit_count") and closes; anything else is not taken. "Cancel" only closes.
 */
class LiveWishEditCountDialog : MvpDialogFragment<MvpPresenter, DialogLiveWishEditCountLayoutBinding>() {

    companion object {
        /**
         * Shared key: the gift panel observes this same constant with Int type, so key and type
         * must match on both sides or the count is never received.
         */
        const val EDIT_COUNT = "live_wish_edit_count"

        @JvmStatic
        fun show(manager: FragmentManager): LiveWishEditCountDialog {
            val dialog = LiveWishEditCountDialog()
            dialog.show(manager, "LiveWishEditCountDialog")
            return dialog
        }
    }

    override fun getDialogGravity(): Int = Gravity.CENTER

    /**
     * Screen width minus 75dp, e.g. 1080px at density 3 gives about 1080 - 225 = 855px.
     */
    override fun getDialogWidth(): Int = resources.displayMetrics.widthPixels - UiUtils.dip2px(context, 75f)

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        val binding = mViewBinding ?: return
        // The layout's loading overlay is hidden at once; this dialog never shows it.
        binding.llReplaceLoading.visibility = View.GONE
        binding.etInput.inputType = InputType.TYPE_CLASS_NUMBER
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvOk.setOnClickListener {
            // Blank text, or text toIntOrNull cannot parse such as "3000000000" (above
            // Int.MAX_VALUE), becomes 0 and is refused below.
            val count = binding.etInput.text?.toString()?.trim()?.toIntOrNull() ?: 0
            // On zero the click does nothing and the dialog stays open for another try.
            if (count > 0) {
                LiveEventBus.get(EDIT_COUNT, Int::class.java).post(count)
                dismissAllowingStateLoss()
            }
        }
    }
}
