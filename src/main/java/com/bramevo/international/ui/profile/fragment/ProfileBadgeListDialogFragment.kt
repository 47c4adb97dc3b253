/*
 * Shows a bottom-anchored dialog with a ViewPager2 of two tab pages: the user's own badges
 * (ProfileBadgeHadListFragment) and the other badges (ProfileBadgeNotObtainedFragment). The page
 * fragments are created in onInitView and kept in public fields. That lets the close button and
 * back press ask the owned-badges page first, passing it a callback that dismisses the dialog. Any
 * post on the "key_event_badge_dialog_close" bus key also dismisses it, whatever the posted value.
 * A show that throws IllegalStateException is caught and reported as -1 instead of crashing.
 */
package com.bramevo.international.ui.profile.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.ProfileBadgeCardListBinding
import com.bramevo.international.ui.profile.presenter.ProfileBadgeListPresenter
import com.bramevo.international.ui.voice.adapter.VoiceRoomAddManagerStateAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

class ProfileBadgeListDialogFragment
:
    MvpDialogFragment<ProfileBadgeListPresenter, ProfileBadgeCardListBinding>(), View.OnClickListener {

    companion object {
        /**
         * Shows a new instance with an empty arguments bundle, using a transaction that is put on
         * the back stack before showing.
         */
        @JvmStatic
        fun showDia(activity: FragmentActivity) {
            val ft = activity.supportFragmentManager.beginTransaction()
            ft.addToBackStack(null) //将当前的Fragment添加到栈顶
            val args = Bundle()
            val dialog = ProfileBadgeListDialogFragment()
            dialog.arguments = args
            dialog.show(ft, "ProfileBadgeListDialogFragment")
        }
    }

    private var viewPagerAdapter: VoiceRoomAddManagerStateAdapter? = null
    // Null until onInitView runs, and while it is null the close and back delegation are skipped.
    var hadBadgeFragment: ProfileBadgeHadListFragment? = null
    var notObtainedFragment: ProfileBadgeNotObtainedFragment? = null

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // The observer is bound to this fragment's lifecycle, and the posted Boolean is ignored,
        // so any value closes the dialog.
        LiveEventBus.get("key_event_badge_dialog_close", Boolean::class.java).observe(this) {
            dismissAllowingStateLoss()
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            imgClose.setOnClickedListener {
                // The owned-badges page decides whether to close and receives the dismiss call as
                // a callback.
                hadBadgeFragment?.onCloseClick {
                    dismissAllowingStateLoss()
                }
            }
            viewPagerAdapter = VoiceRoomAddManagerStateAdapter(
                childFragmentManager,
                lifecycle
            )
            pViewpager.adapter = viewPagerAdapter
            // ViewPager2 keeps its pages in an internal RecyclerView as its first child, so tuning
            // that view limits how many extra page views are built or cached.
            val recyclerView = pViewpager.getChildAt(0)
            if (recyclerView is RecyclerView) {
                recyclerView.layoutManager?.isItemPrefetchEnabled = false
                recyclerView.setItemViewCacheSize(1)
                val recycledViewPool: RecyclerView.RecycledViewPool = recyclerView.recycledViewPool
                // View type 7 gets a pool limit of 0, so its views are never kept in the recycled
                // pool.
                recycledViewPool.setMaxRecycledViews(7, 0)
            }
            val titles = arrayOf<String?>(
                getString(R.string.bd_homepage_badge),
                getString(R.string.bd_badge_other_title)
            )
            // The titles are copied into a mutable list for the adapter, index-aligned with
            // fragmentList: index 0 is the owned badges and index 1 the others.
            val fragments = mutableListOf(*titles)
            hadBadgeFragment = ProfileBadgeHadListFragment()
            notObtainedFragment = ProfileBadgeNotObtainedFragment()
            val fragmentList = mutableListOf<Any>(hadBadgeFragment!!, notObtainedFragment!!)
            viewPagerAdapter?.setPagerData(fragments, fragmentList)
            tabView.setViewPager2(pViewpager, titles)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.pb_cancel -> onBackPressed()
        }
    }

    // A non-null result from goBack becomes the return value. A null result, or no page yet, falls
    // through to the default handling.
    override fun onBackPressed(): Boolean {
        hadBadgeFragment?.apply {
            goBack {
                dismissAllowingStateLoss()
            }?.let {
                return it
            }
        }
        return super.onBackPressed()
    }

    override fun getDialogCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogDimAmount(): Float {
        return 0.6f
    }

    override fun getDialogHeight(): Int {
        // 621.5 dp is converted to pixels, and with no attached context the base height is used.
        context?.let { UiUtils.dip2px(it, 621.5f) }?.let { return it }
        return super.getDialogHeight()
    }

    override fun getOutsideListenerOpened(): Boolean {
        return true
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // The base show returns the committed transaction's id, and -1 marks a show that threw
        // instead.
        return try {
            super.show(transaction, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            -1
        }
    }
}
