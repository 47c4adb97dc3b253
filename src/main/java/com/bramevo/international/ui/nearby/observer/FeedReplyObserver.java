/*
 * Broadcasts two kinds of boolean events to every registered IFeedReplyObserver through one shared
 * instance, calling each notify method's matching callback in registration order and skipping null
 * entries. All methods synchronize on that instance, so a callback must not register or
 * unregister: the list would change during the loop and its iterator would throw.
 */
package com.bramevo.international.ui.nearby.observer;

import java.util.ArrayList;

public class FeedReplyObserver {

    public final static FeedReplyObserver instance = new FeedReplyObserver();
    public final ArrayList<IFeedReplyObserver> observers = new ArrayList<IFeedReplyObserver>();

    public static FeedReplyObserver getInstance() {
        return instance;
    }

    public synchronized void notifyObserver(boolean b) {
        for (IFeedReplyObserver observer : observers) {
            if (observer != null) {
                observer.notifyConfigUpdate(b);
            }
        }
    }

    public synchronized void notifyRecycleviewScrollObserver(boolean b) {
        for (IFeedReplyObserver observer : observers) {
            if (observer != null) {
                observer.notifyRecycleviewScrollUpdate(b);
            }
        }
    }

    public synchronized void registerObserver(IFeedReplyObserver observer) {
        if (observer != null) {
            // Duplicates are not checked, so an observer added twice is called twice per event,
            // and one unRegisterObserver call removes only its first entry.
            observers.add(observer);
        }
    }

    public synchronized void unRegisterObserver(IFeedReplyObserver observer) {
        if (observer != null) {
            observers.remove(observer);
        }
    }

    public interface IFeedReplyObserver {
        void notifyConfigUpdate(boolean b);
        void notifyRecycleviewScrollUpdate(boolean b);
    }
}
