/*
 * A process-wide list of wifi observers; SystemEventReceiver calls notifyObserver on each
 * connectivity change.
 */
package com.bramevo.international.broadcastReceiver;

import java.util.ArrayList;

/** Tells the registered observers whether the device's network is now wifi. */
public class NetworkObserver {
    private static final NetworkObserver instance = new NetworkObserver();

    public interface INetworkObserver {
        void onWifiStatus(boolean isWifi);
    }

    private final ArrayList<INetworkObserver> observers = new ArrayList<>();

    public static NetworkObserver getInstance() {
        return instance;
    }

    public synchronized void notifyObserver(boolean isWifi) {
        // Iterating a copy lets an observer register or unregister during its callback; callbacks
        // run while holding this lock.
        for (INetworkObserver observer : new ArrayList<>(observers)) {
            observer.onWifiStatus(isWifi);
        }
    }

    public synchronized void registerObserver(INetworkObserver observer) {
        // The same observer added twice is called twice, and one remove drops only one entry.
        if (observer != null) {
            observers.add(observer);
        }
    }

    public synchronized void unRegisterObserver(INetworkObserver observer) {
        if (observer != null) {
            observers.remove(observer);
        }
    }
}
