/*
 * Holds at most one pending live room. topToLive opens that room in the playing screen over the
 * current activity after marking its voice room closed.
 */
package com.bramevo.international.ui.chat.manager

import android.app.Activity
import com.bramevo.international.app.BluedApplication
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.model.LiveRoomData

class TopTipManager {

    var liveRoomData:LiveRoomData?=null

    fun topToLive(){
        liveRoomData?.let {
            BluedApplication.getCurrentActivity()?.let { activity ->
                it.is_voice_room_close = true
                PlayingOnliveFragment.show(activity, it)
            }
            // Cleared even when no activity was found, so each stored room is tried at most once.
            liveRoomData = null
        }
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TopTipManager() }

        @JvmStatic
        fun get(): TopTipManager {
            return instance
        }
    }
}
