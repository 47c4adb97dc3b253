package com.bramevo.international.ui.live.contact;

/**
 * Views of a live room that change with the room's state: its layout shown or hidden, a PK and a
 * group live starting and stopping. LiveRoomStatusManager tells each one.
 */
public interface LiveRoomStatusListener {
    void onShowLayout();

    void onHideLayout();

    void onStartPk();

    void onStopPk();

    void onStartGroupLive();

    void onStopGroupLive();
}
