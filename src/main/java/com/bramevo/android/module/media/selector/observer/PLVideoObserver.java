package com.bramevo.android.module.media.selector.observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the pages that want to know when a tap starts or pauses the video they show.
 */
public class PLVideoObserver {

    private static final PLVideoObserver INSTANCE = new PLVideoObserver();

    private final List<IPLVideoObserver> observers = new ArrayList<>();

    public static PLVideoObserver getInstance() {
        return INSTANCE;
    }

    public synchronized void registorObserver(IPLVideoObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void unRegistorObserver(IPLVideoObserver observer) {
        observers.remove(observer);
    }

    public interface IPLVideoObserver {
        void notifyClickStart(String msg);

        void notifyClickPause(String msg);
    }
}
