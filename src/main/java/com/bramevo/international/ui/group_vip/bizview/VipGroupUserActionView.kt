/*
 * A menu over a group member's card, hidden at first, with a mute toggle and a remove action.
 * initView binds the card; setNewData keeps the member and sets the mute label from is_muted.
 * showMenu and hideMenu only change visibility. Each action first hides the menu and the card's
 * outside-click view, then calls the card's unMuteUser, muteUser or deleteUser.
 */
package com.bramevo.international.ui.group_vip.bizview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewVipGroupUserActionBinding
import com.bramevo.international.ui.group_vip.fragment.GroupUserCard
import com.bramevo.international.ui.group_vip.model.GroupUserInfo

/**
 * The manager's menu on a group user card: mute (or unmute, when the member is muted) and remove;
 * each closes the menu and asks the card to confirm.
 */
class VipGroupUserActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewVipGroupUserActionBinding.inflate(LayoutInflater.from(context), this, true)
    private var card: GroupUserCard? = null
    private var info: GroupUserInfo? = null

    init {
        // The menu starts gone; only showMenu reveals it.
        toGone()
    }

    fun initView(card: GroupUserCard) {
        this.card = card
        binding.tvMute.setOnClickedListener {
            hide()
            // is_muted is read at tap time from the member last set, so it matches the label; with
            // no member set, a tap mutes.
            if (info?.is_muted == 1) card.unMuteUser() else card.muteUser()
        }
        binding.tvRemove.setOnClickedListener {
            hide()
            card.deleteUser()
        }
    }

    fun setNewData(info: GroupUserInfo) {
        this.info = info
        binding.tvMute.setText(
            if (info.is_muted == 1) R.string.bd_group_family_unmute_title else R.string.bd_group_family_minicard_mute
        )
    }

    fun showMenu() {
        toVisible()
    }

    fun hideMenu() {
        toGone()
    }

    private fun hide() {
        hideMenu()
        card?.hideOutClickView()
    }

    fun onReleaseView() {
        card = null
    }
}
