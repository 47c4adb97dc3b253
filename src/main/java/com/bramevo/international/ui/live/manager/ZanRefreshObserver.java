package com.bramevo.international.ui.live.manager;

import java.util.ArrayList;

/**
 * Tells the room pages that the user's like (zan) images changed: the one the user sends (me)
 * and the one others see (other), empty when the user has none.
 */
public class ZanRefreshObserver {
    public ArrayList<IZanRefreshObserver> observers = new ArrayList<>();
    public static ZanRefreshObserver instance = new ZanRefreshObserver();

    public static ZanRefreshObserver getInstance() {
        return instance;
    }

    public interface IZanRefreshObserver {
        void notifyZanRefresh(String me, String other);
    }

    public synchronized void registorObserver(IZanRefreshObserver observer) {
        if (observer != null) {
            observers.add(observer);
        }
    }

    public synchronized void unRegistorObserver(IZanRefreshObserver observer) {
        if (observer != null) {
            observers.remove(observer);
        }
    }

    public synchronized void notifyObserver(String me, String other) {
        for (IZanRefreshObserver observer : new ArrayList<>(observers)) {
            observer.notifyZanRefresh(me, other);
        }
    }
}
