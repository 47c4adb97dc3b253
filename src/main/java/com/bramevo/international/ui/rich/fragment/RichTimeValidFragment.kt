/*
 * Shows a full-screen dialog telling when the rich level takes effect. Its confirm button takes
 * the level's gradient and text colours. Tapping outside the panel or tapping confirm closes it,
 * and the level comes from a static field that show() sets before creating the fragment.
 */
package com.bramevo.international.ui.rich.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.setSkinNoTextColor
import com.bramevo.international.databinding.FragmentRichTimeValidBinding
import com.bramevo.international.ui.rich.utils.RichResourceUtils
import kotlin.jvm.JvmStatic

/**
 * 财富等级-生效时间
 */
class RichTimeValidFragment : CommonMvpDialogFragment<FragmentRichTimeValidBinding>() {
    companion object {
        /**
         * A static field read by initView. It keeps the last value passed to show() across
         * instances.
         */
        var level = 1

        @JvmStatic
        fun show(activity: FragmentActivity, level: Int) {
            // The Companion qualifier sets the static field rather than the parameter of the same
            // name.
            Companion.level = level
            RichTimeValidFragment().show(activity.supportFragmentManager, "RichTimeValidFragment")
        }
    }


    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    private fun initView() {
        // Giving bodyView a null listener still makes it clickable, so taps on the panel are
        // consumed and never reach root's close handler.
        mViewBinding?.apply {
            //监听外面
            root.setOnClickedListener { onRootClicked(it) }
            //监听背景
            bodyView.setOnClickListener(null)
            //确定
            tvConfirm.setOnClickedListener { onConfirmClicked(it) }
            //皮肤
            val levelColorModel = RichResourceUtils.getLevelColors(level)
            // Each gradient stop is resolved from the level's colour resource into a colour int.
            // The model is then reassigned through the setter.
            tvConfirm.shapeModel = tvConfirm.shapeModel.apply {
                startColorResId = levelColorModel.buttonStartRes
                startColor = ContextCompat.getColor(requireContext(), startColorResId)

                centerColorResId = levelColorModel.buttonCenterRes
                centerColor = ContextCompat.getColor(requireContext(), centerColorResId)

                endColorResId = levelColorModel.buttonEndRes
                endColor = ContextCompat.getColor(requireContext(), endColorResId)
            }
            tvConfirm.setSkinNoTextColor(levelColorModel.buttonTextRes)
        }
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }


    //Events
    private fun onRootClicked(it: View) {
        // Closing is the only action here; confirm behaves the same.
        finish()
    }

    private fun onConfirmClicked(it: View) {
        finish()
    }
}
