/*
 * A singleton that passes each page event to its registered listeners, in registration order, on
 * the thread that sends the event. Registering and removing listeners are synchronized on the
 * instance. Each dispatch copies the list under that lock and calls the listeners outside it, so a
 * listener can unregister itself or add another during a callback without a
 * ConcurrentModificationException. Such changes take effect from the next event.
 */
package com.bramevo.android.module.player.media.observer;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the events of a media viewer's pages to every registered listener.
 */
public class EventCallbackObserver {

    private static final EventCallbackObserver INSTANCE = new EventCallbackObserver();

    /**
     * The singleton holds each listener until unRegistorObserver removes it, so a page that never
     * unregisters stays referenced.
     */
    private final List<EventCallBackListener> listeners = new ArrayList<>();

    public static EventCallbackObserver getInstance() {
        return INSTANCE;
    }

    public synchronized void registorObserver(EventCallBackListener listener) {
        // Null and duplicate registrations are ignored, so each listener hears an event once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unRegistorObserver(EventCallBackListener listener) {
        // Removing a listener that is not registered changes nothing.
        listeners.remove(listener);
    }

    /**
     * The copy is taken under the lock, so a dispatch never iterates the live list.
     */
    private synchronized List<EventCallBackListener> snapshot() {
        return new ArrayList<>(listeners);
    }

    public void onLoadingComplete(Object... params) {
        for (EventCallBackListener listener : snapshot()) {
            listener.onLoadingComplete(params);
        }
    }

    public void onLongClick(Object... params) {
        for (EventCallBackListener listener : snapshot()) {
            listener.onLongClick(params);
        }
    }

    public void onProgress(int progress) {
        for (EventCallBackListener listener : snapshot()) {
            listener.onProgress(progress);
        }
    }

    public void onReturn() {
        for (EventCallBackListener listener : snapshot()) {
            listener.onReturn();
        }
    }

    public void onOpen() {
        for (EventCallBackListener listener : snapshot()) {
            listener.onOpen();
        }
    }

    public void onSingleClick(View view) {
        for (EventCallBackListener listener : snapshot()) {
            listener.onSingleClick(view);
        }
    }

    public void onOutsideClick(View view) {
        for (EventCallBackListener listener : snapshot()) {
            listener.onOutsideClick(view);
        }
    }

    /** Back was pressed on a page: the listeners are told {@code onBack}. */
    public void onBackPressed() {
        for (EventCallBackListener listener : snapshot()) {
            listener.onBack();
        }
    }

    public void onScaleChange(float scaleFactor, float focusX, float focusY) {
        for (EventCallBackListener listener : snapshot()) {
            listener.onScaleChange(scaleFactor, focusX, focusY);
        }
    }
}
