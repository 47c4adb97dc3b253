/*
 * Reads the badge model and target uid from the arguments in onCreateConfigured. It then fills a
 * fixed-height sheet with the badge's round icon, name, description and time left. showDia puts
 * the dialog on the back stack through its own transaction. The show override catches an
 * IllegalStateException from that commit and returns -1 instead of a back stack id. expiryText
 * turns expire_seconds into one count with its unit string.
 */
package com.bramevo.international.ui.profile.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ProfileBadgeDialogFragmentBinding
import com.bramevo.international.ui.profile.model.ProfileBadgeModel

/**
 * Detail sheet for a badge the user holds: icon, name, description and the time it has left
 * (the largest whole unit of expire_seconds); a badge that never expires shows no expiry row.
 */
class ProfileBadgeDialogFragment : MvpDialogFragment<MvpPresenter, ProfileBadgeDialogFragmentBinding>() {

    var badgeModel: ProfileBadgeModel? = null
    var targetUid: String? = null

    companion object {
        const val TARGET_BADGE_MODEL: String = "targetBadgeModel"
        const val TARGET_USER_ID: String = "targetUserId"

        @JvmStatic
        fun showDia(activity: FragmentActivity, badgeModel: ProfileBadgeModel, targetUid: String?) {
            val ft = activity.supportFragmentManager.beginTransaction()
            // Because the transaction is on the back stack, dismissing the dialog pops that entry.
            ft.addToBackStack(null)
            val args = Bundle()
            args.putSerializable(TARGET_BADGE_MODEL, badgeModel)
            args.putString(TARGET_USER_ID, targetUid)
            val dialog = ProfileBadgeDialogFragment()
            dialog.arguments = args
            dialog.show(ft, "ProfileBadgeDialogFragment")
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.apply {
            // A missing entry leaves the model null, and onInitView then fills no badge fields.
            badgeModel = getSerializable(TARGET_BADGE_MODEL) as ProfileBadgeModel?
            targetUid = getString(TARGET_USER_ID)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            titleView.setTitleCloseClick {
                dismissAllowingStateLoss()
            }
            badgeModel?.apply {
                ImageLoader.url(fragmentActive, icon).circle().placeholder(R.color.color_8C8D8F).into(ivBadgeIcon)
                tvBadgeName.text = name ?: ""
                tvBadgeManifesto.text = description ?: ""
                // never_expire 1, or zero or fewer seconds left, hides the row. For example, 0
                // seconds hides it even when never_expire is 0.
                if (never_expire == 1 || expire_seconds <= 0) {
                    tvBadgeExpiry.toGone()
                } else {
                    tvBadgeExpiry.text = expiryText(expire_seconds)
                    tvBadgeExpiry.toVisible()
                }
            }
        }
    }

    /**
     * Each division truncates, and the first nonzero unit wins. 90000 seconds is 1500 minutes, 25
     * hours, 1 day, so it reads 1 plus the day unit. 3599 seconds is 59 minutes and 0 hours, so it
     * reads 59 plus the minute unit. 30 seconds reads 0 plus the minute unit.
     */
    private fun expiryText(seconds: Int): String {
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        return when {
            days > 0 -> days.toString() + getString(R.string.bd_badge_duration_day)
            hours > 0 -> hours.toString() + getString(R.string.bd_badge_duration_hour)
            else -> minutes.toString() + getString(R.string.bd_badge_duration_minute)
        }
    }

    override fun getDialogHeight(): Int {
        return UiUtils.dip2px(context, 322f)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // Committing after the activity has saved its state throws IllegalStateException. The
        // dialog is then not shown, and -1 is returned.
        return try {
            super.show(transaction, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            -1
        }
    }
}
