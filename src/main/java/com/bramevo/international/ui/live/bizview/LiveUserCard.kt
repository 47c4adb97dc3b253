package com.bramevo.international.ui.live.bizview

import androidx.fragment.app.FragmentManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager

/**
 * Opens the user card of the live room (UserCard) for a user: bound to the room fragment and its
 * room, with where it was opened from (status, the gift just sent) for its reports. A privacy
 * user (an invisible visitor) gets the card's invisible layout under the given name.
 */
object LiveUserCard {

    @JvmStatic
    @JvmOverloads
    fun show(
        fragmentManager: FragmentManager?,
        uid: String?,
        isPrivacy: Boolean = false,
        name: String? = "",
        isPlaying: Boolean = LiveRoomInfoManager.isPlayingRoom(),
        status: LiveProtos.Status? = LiveProtos.Status.UNKNOWN_STATUS,
        sentGoodsId: String? = "",
        sentGoodsNum: String? = "",
        clickFrom: Long = 0L,
        sourceTag: String? = "",
        isHalfDisplay: Boolean? = false,
        privateClubHideStatus: Int = 0
    ) {
        if (uid.isNullOrEmpty() || uid == "0") return
        val fragment = LiveRoomInfoManager.getFragment() ?: return
        val activity = fragment.activity ?: return
        UserCard.fromShowStatus = status ?: LiveProtos.Status.UNKNOWN_STATUS
        UserCard.sentGoodsId = sentGoodsId ?: ""
        UserCard.sentGoodsNum = sentGoodsNum ?: ""
        UserCard.clickForm = clickFrom.toInt()
        val card = UserCard.getInstance()
        card.initLiveRoom(
            activity,
            fragmentManager ?: fragment.childFragmentManager,
            fragment.fragmentActive,
            LiveRoomInfoManager.getInstance().lid,
            sourceTag ?: "",
            fragment as? UserCard.UserCardOnclickListner ?: NO_LISTENER
        )
        // A user hidden in a private club is shown like an invisible visitor.
        if (isPrivacy || privateClubHideStatus == 1) {
            card.showMenu(uid, 1, name ?: "", true)
        } else {
            card.showMenu(uid)
        }
    }

    /** The card of a user named only by uid, as the room's plain viewer list opens it. */
    @JvmStatic
    fun show_2(fragmentManager: FragmentManager?, uid: String?) {
        show(fragmentManager, uid)
    }

    private val NO_LISTENER = object : UserCard.UserCardOnclickListner {
        override fun onDismiss() {}
        override fun onShow() {}
        override fun onJumpToPages() {}
        override fun onConnectUser(uid: String?, name: String?) {}
        override fun onGroupLiveConnectUser(uid: String?, name: String?) {}
        override fun onReplyClick(uid: String?, name: String?) {}
        override fun onFollowingStatusChanged(relationship: String?) {}
    }
}
