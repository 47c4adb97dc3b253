/*
 * Shows a one-button notice using the shared tips layout, through the MVP dialog base, which takes
 * its gravity and width from this class. show puts the title and content into the arguments, and
 * onInitView reads them back and hides the cancel button.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.os.Bundle
import android.view.Gravity
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.international.databinding.DialogLiveTipsBinding

/**
 * A notice from the server ("title", "content" arguments) with one button; the button runs the
 * ok listener, then the dialog closes.
 */
class LiveEmbedmentDialogFragment : MvpDialogFragment<MvpPresenter, DialogLiveTipsBinding>() {

    fun interface OnOkClickListener {
        fun onOkClick()
    }

    /**
     * Not stored in the arguments, so a recreated dialog has no listener and its button only
     * closes it.
     */
    private var okClickListener: OnOkClickListener? = null

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager, title: String?, content: String?): LiveEmbedmentDialogFragment {
            val dialog = LiveEmbedmentDialogFragment()
            dialog.arguments = Bundle().apply {
                putString("title", title)
                putString("content", content)
            }
            dialog.show(manager, LiveEmbedmentDialogFragment::class.java.simpleName)
            return dialog
        }
    }

    fun setOnOkClickListener(listener: OnOkClickListener?) {
        okClickListener = listener
    }

    override fun getDialogGravity(): Int = Gravity.CENTER

    /**
     * Screen width less 75 dp as converted by UiUtils.dip2px: on a 1080-pixel screen where that
     * gives 225 pixels, the dialog is 855 pixels wide.
     */
    override fun getDialogWidth(): Int = resources.displayMetrics.widthPixels - UiUtils.dip2px(context, 75f)

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Without a binding, nothing is wired.
        val binding = mViewBinding ?: return
        val title = arguments?.getString("title")
        binding.tvTitle.text = title
        binding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvContent.text = arguments?.getString("content")
        binding.tvCancel.visibility = View.GONE
        binding.tvOk.setOnClickListener {
            okClickListener?.onOkClick()
            dismissAllowingStateLoss()
        }
    }
}
