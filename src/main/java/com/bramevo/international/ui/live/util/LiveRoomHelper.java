package com.bramevo.international.ui.live.util;

import android.app.Activity;

import com.bramevo.international.ui.live.manager.PlayingDialogManager;

/** Opens the live room's helper panels. */
public class LiveRoomHelper {

    /** The fan club panel of the room roomId, where a viewer's fan level can be raised. */
    public static void showDailogLiveFansUpdateCard(Activity activity, String roomId) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        PlayingDialogManager.getInstance().showFanClubDialog(roomId, roomId, null);
    }
}
