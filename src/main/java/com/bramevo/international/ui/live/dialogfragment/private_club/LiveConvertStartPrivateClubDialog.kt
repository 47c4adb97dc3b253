/*
 * Shows a centred 296dp dialog asking the user to switch to a private club room. Confirming calls
 * LiveUtil.startPrivateClub(true) and then dismisses the dialog, while cancel only dismisses it.
 * showDialog shows a new instance on the given FragmentManager and returns it, or returns null
 * when there is no manager.
 */
package com.bramevo.international.ui.live.dialogfragment.private_club

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogConvertStartPrivateClubBinding
import com.bramevo.international.ui.live.util.LiveUtil

/**
 * 切换私密房间弹窗
 */
class LiveConvertStartPrivateClubDialog : MvpDialogFragment<MvpPresenter, DialogConvertStartPrivateClubBinding>() {
    override fun getDialogWidth(): Int {
        return context?.let { 296.dp2px(it).toInt() } ?: ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            // The background, title and shape images are set here in code, so changing them means
            // editing these lines rather than the layout.
            ivBg.setBackgroundResource(R.drawable.icon_live_convert_start_private_club_bg)
            ivTitleBg.setImageResource(R.drawable.icon_private_club_covert_title)
            ivShape.setImageResource(R.drawable.icon_live_convert_start_private_club_shape)

            tvCancel.setOnClickedListener {
                dismissAllowingStateLoss()
            }

            tvStartPrivateClub.setOnClickedListener {
                // The private club is started before the dialog dismisses; this handler does not
                // wait for any result.
                LiveUtil.startPrivateClub(true)
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun showDialog(manager: FragmentManager?): LiveConvertStartPrivateClubDialog? {
            manager ?: return null
            return LiveConvertStartPrivateClubDialog().apply {
                // The tag is empty, so the dialog can't be found by tag, and each call adds
                // another instance.
                show(manager, "")
            }
        }
    }
}
