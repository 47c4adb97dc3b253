/*
 * Keeps one shared list of pages that must reload their data. Pages register and unregister on the
 * single instance, and any caller runs notifyObserver, which calls each page's notifyDataUpdate in
 * registration order while holding the instance's lock.
 */
package com.bramevo.international.observer;

import java.util.ArrayList;

/** Tells the registered pages that their data changed elsewhere and should be loaded again. */
public class CommonDataRefreshObserver {
    private static final CommonDataRefreshObserver instance = new CommonDataRefreshObserver();

    public interface IDataRefreshObserver {
        void notifyDataUpdate();
    }

    private final ArrayList<IDataRefreshObserver> observers = new ArrayList<>();

    public static CommonDataRefreshObserver getInstance() {
        return instance;
    }

    public synchronized void notifyObserver() {
        // The loop runs over a copy, so a page can unregister itself inside its callback without
        // breaking the loop.
        for (IDataRefreshObserver observer : new ArrayList<>(observers)) {
            observer.notifyDataUpdate();
        }
    }

    public synchronized void registerObserver(IDataRefreshObserver observer) {
        if (observer != null) {
            observers.add(observer);
        }
    }

    public synchronized void unRegisterObserver(IDataRefreshObserver observer) {
        if (observer != null) {
            observers.remove(observer);
        }
    }
}
