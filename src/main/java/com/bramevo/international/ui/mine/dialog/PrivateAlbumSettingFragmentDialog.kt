/*
 * Shows a dialog with two tabs over one content pane, which swaps between the page of users the
 * album is shared with and the page of users who share theirs. A tab click builds a fresh page and
 * swaps it into the pane through the child fragment manager, marking the clicked tab selected and
 * the other not. The shared-with page is added only on a fresh creation.
 */
package com.bramevo.international.ui.mine.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bramevo.international.R
import com.bramevo.international.ui.mine.fragment.PrivateAlbumShareWithFragment
import com.bramevo.international.ui.mine.fragment.PrivateAlbumSharedByFragment

/**
 * The sharing of the own private album: the users it is shared with (who may be revoked) and the
 * users who share theirs with this one, one tab each.
 */
class PrivateAlbumSettingFragmentDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_private_album_setting, container, false)
        val withTab = root.findViewById<TextView>(R.id.tab_shared_with)
        val byTab = root.findViewById<TextView>(R.id.tab_shared_by)
        withTab.setOnClickListener { showPage(PrivateAlbumShareWithFragment(), withTab, byTab) }
        byTab.setOnClickListener { showPage(PrivateAlbumSharedByFragment(), byTab, withTab) }
        // This runs only on a fresh start, because after recreation the child fragment manager
        // brings back the page that was shown, and adding another would replace it.
        if (savedInstanceState == null) {
            showPage(PrivateAlbumShareWithFragment(), withTab, byTab)
        }
        return root
    }

    private fun showPage(page: Fragment, selected: TextView, other: TextView) {
        selected.isSelected = true
        other.isSelected = false
        // Replace removes whatever page the container held, so one page sits there at a time;
        // commitAllowingStateLoss lets a tap that comes after the state was saved go through
        // instead of throwing.
        childFragmentManager.beginTransaction().replace(R.id.private_album_share_container, page).commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun showDia(activity: FragmentActivity) {
            PrivateAlbumSettingFragmentDialog().show(activity.supportFragmentManager, PrivateAlbumSettingFragmentDialog::class.java.simpleName)
        }
    }
}
