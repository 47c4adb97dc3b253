/*
 * One shared receiver, registered on the application context by register, turns each connectivity
 * broadcast into a single wifi flag. It delivers that flag first to its WifiStatusListeners and
 * then to NetworkObserver. The listener list is guarded by the instance lock, but callbacks run
 * outside it.
 */
package com.bramevo.international.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

/**
 * Receives the system's connectivity changes (registered at run time, as Android delivers them
 * only to receivers registered so) and tells the wifi listeners and NetworkObserver whether wifi
 * is connected.
 */
public class SystemEventReceiver extends BroadcastReceiver {
    private static final SystemEventReceiver instance = new SystemEventReceiver();

    public interface WifiStatusListener {
        void onWifiStatusChanged(boolean isConnected);
    }

    private final ArrayList<WifiStatusListener> wifiStatusListeners = new ArrayList<>();

    public static SystemEventReceiver getInstance() {
        return instance;
    }

    /** Starts receiving connectivity changes for the application's lifetime. */
    public void register(Context context) {
        context.getApplicationContext().registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public synchronized void addWifiStatusListener(WifiStatusListener listener) {
        if (listener != null) {
            wifiStatusListeners.add(listener);
        }
    }

    public synchronized void removeWifiStatusListener(WifiStatusListener listener) {
        // Removing null or an absent listener does nothing.
        wifiStatusListeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no active network counts as not wifi.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        // True only for a connected active network of type TYPE_WIFI. Mobile data or wifi still
        // connecting gives false.
        boolean wifi = network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
        ArrayList<WifiStatusListener> listeners;
        synchronized (this) {
            // The snapshot is taken under the lock and the listeners are called outside it, so a
            // listener may add or remove listeners and a slow one does not block registration.
            listeners = new ArrayList<>(wifiStatusListeners);
        }
        for (WifiStatusListener listener : listeners) {
            listener.onWifiStatusChanged(wifi);
        }
        // NetworkObserver gets the same value, after the direct listeners.
        NetworkObserver.getInstance().notifyObserver(wifi);
    }
}
