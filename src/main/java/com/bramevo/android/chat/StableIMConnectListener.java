/*
 * Passes connection-status callbacks, which may arrive on any thread, to UI callbacks on the main
 * thread: each final IMStatusListener method hands its abstract onUI counterpart to onMain, so
 * subclasses implement only the onUI methods.
 */
package com.bramevo.android.chat;

import android.os.Handler;
import android.os.Looper;

import com.bramevo.android.chat.listener.IMStatusListener;

/** An IMStatusListener whose callbacks arrive on the main thread. */
public abstract class StableIMConnectListener implements IMStatusListener {
    /**
     * One handler for all instances, bound to the main looper.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract void onUIConnecting();

    public abstract void onUIConnected();

    public abstract void onUIReceiving();

    public abstract void onUIDisconnected();

    private static void onMain(Runnable runnable) {
        // On the main thread the callback runs at once, before the caller returns; otherwise it is
        // posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    @Override
    public final void onConnecting() {
        onMain(this::onUIConnecting);
    }

    @Override
    public final void onConnected() {
        onMain(this::onUIConnected);
    }

    @Override
    public final void onReceiving() {
        onMain(this::onUIReceiving);
    }

    @Override
    public final void onDisconnected() {
        onMain(this::onUIDisconnected);
    }
}
