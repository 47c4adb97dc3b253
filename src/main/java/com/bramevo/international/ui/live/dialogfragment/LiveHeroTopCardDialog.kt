package com.bramevo.international.ui.live.dialogfragment

import android.os.Bundle
import android.view.Gravity
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.databinding.DialogLiveHeroTopCardBinding

/**
 * Asks before a hero top card is used; the argument "count" is how many cards the user holds.
 * "Yes" tells the listener, then the dialog closes; "cancel" only closes.
 */
class LiveHeroTopCardDialog : MvpDialogFragment<MvpPresenter, DialogLiveHeroTopCardBinding>() {

    open class BtnClickListener {
        open fun onClickYes() {}
    }

    private var listener: BtnClickListener? = null

    fun setListener(listener: BtnClickListener?) {
        this.listener = listener
    }

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDialogWidth(): Int = resources.displayMetrics.widthPixels - UiUtils.dip2px(context, 75f)

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        val binding = mViewBinding ?: return
        binding.tvKickOutCount.text = "x${arguments?.getLong("count") ?: 0L}"
        binding.tvKickOut.setOnClickListener {
            listener?.onClickYes()
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
    }
}
