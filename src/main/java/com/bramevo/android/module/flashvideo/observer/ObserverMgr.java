/*
 * A single shared registry: observers are added at most once (null and equal duplicates are
 * ignored), removed by equals, and notifyEvent calls each one in registration order on the
 * caller's thread.
 */
package com.bramevo.android.module.flashvideo.observer;

import java.util.ArrayList;
import java.util.List;

/** Hands flash chat events to the observers that are registered. */
public class ObserverMgr {

    private static final ObserverMgr INSTANCE = new ObserverMgr();

    private final List<EventObserver> observers = new ArrayList<>();

    public static ObserverMgr getInstance() {
        return INSTANCE;
    }

    public synchronized void addEventObserver(EventObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void removeEventObserver(EventObserver observer) {
        observers.remove(observer);
    }

    public void notifyEvent(EventType.VALUE eType) {
        List<EventObserver> current;
        synchronized (this) {
            // Copying under the lock lets an observer add or remove observers while being notified
            // without a ConcurrentModificationException, and the lock is not held during the
            // calls.
            current = new ArrayList<>(observers);
        }
        for (EventObserver observer : current) {
            observer.notifyEvent(eType);
        }
    }
}
