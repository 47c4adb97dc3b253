package com.bramevo.international.ui.live.manager;

import java.util.ArrayList;

/**
 * Tells the live and voice room pages that a gift animation was queued, so that they play the
 * next one.
 */
public class PlayGifObserver {
    public ArrayList<IPlayGifObserver> observers = new ArrayList<>();
    public static PlayGifObserver instance = new PlayGifObserver();

    public static PlayGifObserver getInstance() {
        return instance;
    }

    public interface IPlayGifObserver {
        void notifyPlayGif();
    }

    public synchronized void registorObserver(IPlayGifObserver observer) {
        if (observer != null) {
            observers.add(observer);
        }
    }

    public synchronized void unRegistorObserver(IPlayGifObserver observer) {
        if (observer != null) {
            observers.remove(observer);
        }
    }

    public synchronized void notifyObserver() {
        for (IPlayGifObserver observer : new ArrayList<>(observers)) {
            observer.notifyPlayGif();
        }
    }
}
