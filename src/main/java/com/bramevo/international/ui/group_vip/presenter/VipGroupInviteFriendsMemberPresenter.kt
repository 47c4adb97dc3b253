package com.bramevo.international.ui.group_vip.presenter

import com.bramevo.international.ui.group_v1.presenter.GroupFriendsPresenter

/** The VIP group invite's friends tab: the user's friends page by page, as the group_v1 invite loads them. */
class VipGroupInviteFriendsMemberPresenter : GroupFriendsPresenter() {
    fun isHashData(): Boolean = isHashData
}
