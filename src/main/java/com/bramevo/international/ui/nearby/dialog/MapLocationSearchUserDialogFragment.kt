/*
 * Shows a dialog holding a two-tab pager, where each tab is a MapLocationListFragment built from a
 * copy of this dialog's arguments. The copies differ only in the "detail" key: "last_operate" on
 * the first tab and "distance" on the second. The title bar's close action dismisses the dialog,
 * and its icon opens a one-button tips alert. Callers open it through showDialog, which attaches
 * the bundle before showing.
 */
package com.bramevo.international.ui.nearby.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogMapLocationSearchUserBinding
import com.bramevo.international.ui.nearby.fragment.MapLocationListFragment

class MapLocationSearchUserDialogFragment : CommonMvpDialogFragment<DialogMapLocationSearchUserBinding>() {

    /**
     * The fixed height of 630 dp is converted to pixels for the current screen density.
     */
    override fun getDialogHeight(): Int {
        return UiUtils.dip2px(context, 630.0f)
    }

    override fun onReleaseView() {
        super.onReleaseView()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.let { handle ->
            handle.viewPager.adapter = MyPagerAdapter(childFragmentManager, arguments ?: Bundle())
            handle.tabView.setViewPager(handle.viewPager)
            handle.titleView.setTitleCloseClick { v ->
                dismissAllowingStateLoss()
            }

            handle.titleView.setTitleIconClick { v ->
                showTipsDialog().show()
            }
        }
    }

    inner class MyPagerAdapter(fm: FragmentManager, val args: Bundle) : FragmentPagerAdapter(fm) {

        /**
         * The size of this array sets getCount, so the two entries fix the pager at two pages.
         * Their order must match the position test in getItem.
         */
        val titles = arrayOf(getString(R.string.bd_explore_title_online), getString(R.string.bd_following_distance))

        override fun getCount(): Int {
            return titles.size
        }

        /**
         * Each call clones args so every page writes "detail" into its own bundle instead of the
         * shared one. Position 0 gets "last_operate", and any other position gets "distance".
         */
        override fun getItem(position: Int): Fragment {
            val fragment = MapLocationListFragment()
            val cloneBundle = args.clone() as Bundle
            if (position == 0) {
                cloneBundle.putString("detail", "last_operate")
            } else {
                cloneBundle.putString("detail", "distance")
            }
            fragment.arguments = cloneBundle
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

    }

    /**
     * Builds the alert with title, message and button text, plus a listener that only dismisses
     * it. The trailing false is passed through unchanged. The returned dialog is not yet visible,
     * so the caller must call show().
     */
    private fun showTipsDialog(): CommonAlertDialog {
        return CommonAlertDialog.showDialogWithOne(context, getString(R.string.bd_explore_map_nearby_tips),
                getString(R.string.bd_explore_map_nearby_tips_two),
                getString(R.string.bd_explore_map_nearby_tips_button),
                DialogInterface.OnClickListener { dialog, which ->
                    dialog?.dismiss()
                }, false)
    }

    companion object {
        @JvmStatic
        fun showDialog(activity: FragmentActivity, bundle: Bundle) {
            // The bundle becomes the dialog's arguments, which onInitView later hands to the
            // pager.
            val fragment = MapLocationSearchUserDialogFragment()
            fragment.arguments = bundle
            fragment.show(activity.supportFragmentManager, "MapLocationSearchUserDialogFragment")
        }
    }
}
