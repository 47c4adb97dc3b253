/*
 * Hosts the add-manager flow as a dialog of fixed height with three tabs, each a
 * VoiceRoomAddManagerChildFragment given the same role but a different sort value. show in the
 * companion builds the dialog with the role in its arguments, and onCreateConfigured reads it back
 * before onInitView passes it on to the pages. Titles and pages are paired by index in the state
 * adapter, and the tab strip is bound to the pager after that data is set. The close button also
 * posts on the "close_manager" event key, while the back button only dismisses.
 */
package com.bramevo.international.ui.voice.dialogfragment.manager

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceRoomAddManagerBinding
import com.bramevo.international.ui.voice.adapter.VoiceRoomAddManagerStateAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

class VoiceRoomAddManagerDialogFragment : MvpDialogFragment<MvpPresenter, DialogVoiceRoomAddManagerBinding>() {

    private var role = 0
    private var stateAdapter: VoiceRoomAddManagerStateAdapter? = null

    /**
     * Portrait screen height less 100dp; for example, a 2000px screen at density 3 gives 2000 -
     * 300 = 1700px.
     */
    override fun getDialogHeight(): Int {
        return AppInfo.screenHeightForPortrait - UiUtils.dip2px(context, 100F)
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.also {
            role = it.getInt("role", 0)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.also { root ->
            root.imgBack.setOnClickedListener {
                dismissAllowingStateLoss()
            }
            root.imgClose.setOnClickedListener {
                // Posts 1 on the event bus so any observer of this key can react before this
                // dialog goes away.
                LiveEventBus.get("close_manager").post(1)
                dismissAllowingStateLoss()
            }
            // The adapter is built with the child fragment manager and this dialog's lifecycle.
            stateAdapter = VoiceRoomAddManagerStateAdapter(childFragmentManager, lifecycle)
            root.pViewpager.adapter = stateAdapter
            // Limit prefetching and view caching of the pager's inner RecyclerView
            val c = root.pViewpager.getChildAt(0)
            if (c is RecyclerView) {
                c.layoutManager?.isItemPrefetchEnabled = false
                c.setItemViewCacheSize(1)
                // No recycled views are kept for view type 7.
                c.recycledViewPool.setMaxRecycledViews(7, 0)
            }
            // Title i labels page i, so both lists must keep the same order and length.
            val title = mutableListOf<String>(
                getString(R.string.bd_voice_adminset_addlist_title2),
                getString(R.string.bd_voice_adminset_addlist_title3),
                getString(R.string.bd_voice_adminset_addlist_title4)
            )
            val content = mutableListOf(
                VoiceRoomAddManagerChildFragment().apply {
                    arguments = Bundle().apply {
                        putInt("role", role)
                        putString("sort", "default")
                    }
                },
                VoiceRoomAddManagerChildFragment().apply {
                    arguments = Bundle().apply {
                        putInt("role", role)
                        putString("sort", "online")
                    }
                },
                VoiceRoomAddManagerChildFragment().apply {
                    arguments = Bundle().apply {
                        putInt("role", role)
                        putString("sort", "distance")
                    }
                }
            )
            stateAdapter?.setPagerData(title, content)
            // Bound after setPagerData so the tab strip sees the three titles.
            root.tabView.setViewPager(root.pViewpager)
        }
    }

    companion object {

        /**
         * The role is stored under the same "role" key that onCreateConfigured reads, and the
         * shown dialog is returned so the caller can keep a handle on it.
         */
        fun show(fragmentManager: FragmentManager, role: Int): VoiceRoomAddManagerDialogFragment {
            val args = Bundle().apply {
                putInt("role", role)
            }
            val dialog = VoiceRoomAddManagerDialogFragment()
            dialog.arguments = args
            dialog.show(fragmentManager, "VoiceRoomManagerDialogFragment")
            return dialog
        }
    }
}
