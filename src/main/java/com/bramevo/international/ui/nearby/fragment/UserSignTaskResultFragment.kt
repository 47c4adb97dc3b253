/*
 * Shows a full-screen dialog with the text and icon of one SignTaskModel. show() puts the task
 * into the arguments under "task", and onInitView reads it back under the same key, so both places
 * must use the same string. Tapping the background, the close mark or the confirm button calls
 * finish().
 */
package com.bramevo.international.ui.nearby.fragment

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentUserSignTaskResultBinding
import com.bramevo.international.ui.nearby.model.SignTaskModel

/** Shows the reward of the day just signed in: its icon and text. */
class UserSignTaskResultFragment : CommonMvpDialogFragment<FragmentUserSignTaskResultBinding>() {

    /**
     * Full width and height, together with the full-screen window style below, make the dialog
     * cover the whole window.
     */
    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWindowStyle(): Int {
        return R.style.dialogFragmentFullScreen
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Without a binding there are no views to fill or wire, so setup stops here.
        val binding = mViewBinding ?: return
        // A missing argument, or one of another type, gives null: the text and icon then stay as
        // the layout has them, and the click handlers below are still set.
        val task = arguments?.getSerializable("task") as? SignTaskModel
        task?.let {
            binding.tvSignContent.text = it.content
            ImageLoader.url(fragmentActive, it.icon).into(binding.imgSignMark)
        }
        binding.root.setOnClickedListener { finish() }
        binding.imgCloseView.setOnClickedListener { finish() }
        binding.tvConfirm.setOnClickedListener { finish() }
    }

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity, task: SignTaskModel) {
            val fragment = UserSignTaskResultFragment()
            fragment.arguments = Bundle().apply { putSerializable("task", task) }
            fragment.show(activity.supportFragmentManager, "UserSignTaskResultFragment")
        }
    }
}
