/*
 * Keeps one process-wide list of listeners and calls each of them, in registration order, when
 * notifyLiveSysNetwork is invoked. All three methods lock the shared instance, so registering or
 * removing cannot interleave with a broadcast.
 */
package com.bramevo.international.ui.live.manager;

import java.util.ArrayList;

public class LiveSysNetworkObserver {
    public ArrayList observers = new ArrayList();
    public static LiveSysNetworkObserver instance = new LiveSysNetworkObserver();

    public static LiveSysNetworkObserver getInstance() {
        return instance;
    }

    public interface ILiveSysNetworkObserver {
        void notifyLiveSysNetwork();
    }

    /**
     * Ignores null; a listener added twice is called twice, and each removal takes out one copy.
     */
    public synchronized void registorObserver(ILiveSysNetworkObserver observer) {
        if (observer != null) {
            observers.add(observer);
        }
    }

    public synchronized void unRegistorObserver(ILiveSysNetworkObserver observer) {
        if (observer != null) {
            observers.remove(observer);
        }
    }

    public synchronized void notifyLiveSysNetwork() {
        for (Object obj : observers) {
            ILiveSysNetworkObserver observer = (ILiveSysNetworkObserver) obj;
            if (observer != null) {
                observer.notifyLiveSysNetwork();
            }
        }
    }
}
