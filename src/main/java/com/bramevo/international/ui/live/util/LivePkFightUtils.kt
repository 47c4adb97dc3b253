package com.bramevo.international.ui.live.util

import com.bramevo.international.ui.live.bizview.LiveUserCard
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.LiveRoomData

/** From the PK fight lists in a room: a user's card opens over the room. */
fun gotoOtherProfile(uid: String?) {
    if (uid.isNullOrEmpty() || uid == "null" || uid == "0") return
    val fragment = LiveRoomInfoManager.getFragment() ?: return
    LiveUserCard.show(fragment.childFragmentManager, uid)
}

/** From the PK fight lists: a viewer goes over to that live (a host stays in their own). */
fun gotoOtherRoom(live: Long?) {
    if (live == null || live <= 0) return
    val fragment = LiveRoomInfoManager.getFragment() as? PlayingOnliveFragment ?: return
    fragment.goToOtherLive(LiveRoomData(live, "pk_fight", "", "", ""))
}
