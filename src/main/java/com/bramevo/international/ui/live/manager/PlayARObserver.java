package com.bramevo.international.ui.live.manager;

import java.util.ArrayList;

/**
 * Tells the anchor's page that an AR gift was queued (notifyPlayAR); the sticker that plays one
 * tells its own listener when it is done (onFinish).
 */
public class PlayARObserver {
    public ArrayList<IPlayARObserver> observers = new ArrayList<>();
    public static PlayARObserver instance = new PlayARObserver();

    public static PlayARObserver getInstance() {
        return instance;
    }

    public interface IPlayARObserver {
        default void notifyPlayAR() {
        }

        default void onFinish() {
        }
    }

    public synchronized void registorObserver(IPlayARObserver observer) {
        if (observer != null) {
            observers.add(observer);
        }
    }

    public synchronized void unRegistorObserver(IPlayARObserver observer) {
        if (observer != null) {
            observers.remove(observer);
        }
    }

    public synchronized void notifyObserver() {
        for (IPlayARObserver observer : new ArrayList<>(observers)) {
            observer.notifyPlayAR();
        }
    }
}
