/*
 * Keeps one shared list of listeners and passes bean updates to each in turn. notifyObserver
 * passes the live's two bean counts, and refreshMyBeans passes the user's balance. Every method
 * locks the single instance, so registering and notifying from different threads don't interleave.
 */
package com.bramevo.international.ui.live.manager;

import java.util.ArrayList;

/**
 * Hands the room pages the beans of the live that changed (the anchor's total and the current
 * count) and the user's own balance after a purchase.
 */
public class BeansRefreshObserver {
    public ArrayList<IBeansRefreshObserver> observers = new ArrayList<>();
    public static BeansRefreshObserver instance = new BeansRefreshObserver();

    public static BeansRefreshObserver getInstance() {
        return instance;
    }

    public interface IBeansRefreshObserver {
        void notifyUpdateBeans(double beansCount, double beansCurrentCount);

        void refreshMyBeans(long beans);
    }

    public synchronized void registorObserver(IBeansRefreshObserver observer) {
        // Null is ignored. A listener registered twice hears each update twice, and one unregister
        // call removes only one of the two.
        if (observer != null) {
            observers.add(observer);
        }
    }

    public synchronized void unRegistorObserver(IBeansRefreshObserver observer) {
        if (observer != null) {
            observers.remove(observer);
        }
    }

    public synchronized void notifyObserver(double beansCount, double beansCurrentCount) {
        // The loop runs over a copy, so a listener can unregister during its callback without
        // breaking it. Such a change takes effect from the next notification.
        for (IBeansRefreshObserver observer : new ArrayList<>(observers)) {
            observer.notifyUpdateBeans(beansCount, beansCurrentCount);
        }
    }

    public synchronized void refreshMyBeans(long beans) {
        for (IBeansRefreshObserver observer : new ArrayList<>(observers)) {
            observer.refreshMyBeans(beans);
        }
    }
}
