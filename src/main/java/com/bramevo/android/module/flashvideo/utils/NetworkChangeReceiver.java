/*
 * Keeps one process-wide network state. init registers a single receiver for connectivity
 * broadcasts after reading the current state. Each broadcast recomputes the state, then notifies a
 * snapshot of the listeners on the receiving thread. Until init runs, isNetWorkStatus reports
 * connected.
 */
package com.bramevo.android.module.flashvideo.utils;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The network state of the live pages (flash chat, games): STATUS_CONNECTED (3) or
 * STATUS_DISCONNECTED (12), kept from the system's connectivity changes once init has registered
 * it; the listeners are told each change.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    public static final int STATUS_CONNECTED = 3;
    public static final int STATUS_DISCONNECTED = 12;

    public interface NetWorkStatusListener {
        void onNetWorkStatusChanged();
    }

    private static final List<NetWorkStatusListener> listeners = new ArrayList<>();
    /**
     * This is volatile because the broadcast thread writes it and any thread reads it without
     * locking. It starts as connected, so callers before init assume a network.
     */
    private static volatile int netWorkStatus = STATUS_CONNECTED;
    private static NetworkChangeReceiver receiver;

    public static synchronized void init(Application application) {
        // A second init is ignored, so the receiver is never registered twice.
        if (receiver != null) {
            return;
        }
        receiver = new NetworkChangeReceiver();
        // The state is read before registering, so it is right even if no broadcast arrives soon.
        netWorkStatus = currentStatus(application);
        application.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static boolean isNetWorkStatus(int status) {
        return netWorkStatus == status;
    }

    public static synchronized void addNetWorkStatusListener(NetWorkStatusListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static synchronized void removeNetWorkStatusListener(NetWorkStatusListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        // The status is updated before the listeners run, so isNetWorkStatus inside a callback
        // already sees the new state.
        netWorkStatus = currentStatus(context);
        List<NetWorkStatusListener> current;
        synchronized (NetworkChangeReceiver.class) {
            current = new ArrayList<>(listeners);
        }
        for (NetWorkStatusListener listener : current) {
            listener.onNetWorkStatusChanged();
        }
    }

    private static int currentStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing ConnectivityManager, no active network, or a network that is not connected all
        // count as disconnected.
        return network != null && network.isConnected() ? STATUS_CONNECTED : STATUS_DISCONNECTED;
    }
}
