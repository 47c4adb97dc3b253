/*
 * Keeps one shared list of listeners for a title double-click. When notifyObserver runs, each
 * registered list gets notifyConfigUpdate in registration order. Registering, removing and
 * notifying all hold the instance's lock, and a null observer is ignored.
 */
package com.bramevo.international.observer;

import java.util.ArrayList;

/** Tells the registered lists that their page's title was double-clicked (to scroll to the top). */
public class CommonTitleDoubleClickObserver {
    private static final CommonTitleDoubleClickObserver instance = new CommonTitleDoubleClickObserver();

    public interface ITitleClickObserver {
        void notifyConfigUpdate();
    }

    private final ArrayList<ITitleClickObserver> observers = new ArrayList<>();

    public static CommonTitleDoubleClickObserver getInstance() {
        return instance;
    }

    public synchronized void notifyObserver() {
        // The loop runs over a copy, so an observer can unregister during its callback.
        for (ITitleClickObserver observer : new ArrayList<>(observers)) {
            observer.notifyConfigUpdate();
        }
    }

    public synchronized void registerObserver(ITitleClickObserver observer) {
        if (observer != null) {
            observers.add(observer);
        }
    }

    public synchronized void unRegisterObserver(ITitleClickObserver observer) {
        if (observer != null) {
            observers.remove(observer);
        }
    }
}
