package com.bramevo.international.ui.live.manager.multiple;

import com.bramevo.international.ui.live.manager.TRTCLiveRoomManager;

/**
 * The viewer's side of a multi-PK shown in a live room (link type 4 of the room's engine): whether
 * one is shown.
 */
public class PlayingMultipleLiveViewManager {

    /** Link type of a multi-PK (TRTCLiveRoomManager's connect types). */
    public static final int CONNECT_MULTIPLE_PK = 4;

    private static final PlayingMultipleLiveViewManager INSTANCE = new PlayingMultipleLiveViewManager();

    public static PlayingMultipleLiveViewManager getInstance() {
        return INSTANCE;
    }

    public boolean isMultiplePKMode() {
        return TRTCLiveRoomManager.isInit()
                && TRTCLiveRoomManager.getInstance().getConnectType() == CONNECT_MULTIPLE_PK;
    }

    /** The room's page went; the mode follows the room's engine, so nothing is kept to forget. */
    public void onFragmentDestroy() {
    }
}
