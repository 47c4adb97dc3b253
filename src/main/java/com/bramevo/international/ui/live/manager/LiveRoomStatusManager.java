/*
 * One shared instance passes a room state change to whatever listener list the caller hands in; it
 * keeps no listeners itself, so each call reaches exactly the list given at that moment. Every
 * public method names one LiveRoomStatusListener callback as an Event and hands it to notify,
 * which calls it on each listener.
 */
package com.bramevo.international.ui.live.manager;

import com.bramevo.international.ui.live.contact.LiveRoomStatusListener;

import java.util.List;

/**
 * Hands a live room's state changes (layout shown or hidden, PK and group live start and stop) to
 * the views that listen; a null list or entry is passed over.
 */
public class LiveRoomStatusManager {
    private static final LiveRoomStatusManager INSTANCE = new LiveRoomStatusManager();

    /**
     * Wraps one listener callback, so each public method supplies only a method reference and the
     * list walk and null checks are written once, in notify.
     */
    private interface Event {
        void send(LiveRoomStatusListener listener);
    }

    public static LiveRoomStatusManager getInstance() {
        return INSTANCE;
    }

    private void notify(List<LiveRoomStatusListener> listeners, Event event) {
        if (listeners == null) {
            return;
        }
        // Listeners are told in list order, so an earlier entry always hears a change before a
        // later one.
        for (LiveRoomStatusListener listener : listeners) {
            if (listener != null) {
                event.send(listener);
            }
        }
    }

    public void showLayout(List<LiveRoomStatusListener> listeners) {
        notify(listeners, LiveRoomStatusListener::onShowLayout);
    }

    public void hideLayout(List<LiveRoomStatusListener> listeners) {
        notify(listeners, LiveRoomStatusListener::onHideLayout);
    }

    public void startPk(List<LiveRoomStatusListener> listeners) {
        notify(listeners, LiveRoomStatusListener::onStartPk);
    }

    public void stopPK(List<LiveRoomStatusListener> listeners) {
        notify(listeners, LiveRoomStatusListener::onStopPk);
    }

    public void startGroupLive(List<LiveRoomStatusListener> listeners) {
        notify(listeners, LiveRoomStatusListener::onStartGroupLive);
    }

    public void stopGroupLive(List<LiveRoomStatusListener> listeners) {
        notify(listeners, LiveRoomStatusListener::onStopGroupLive);
    }
}
