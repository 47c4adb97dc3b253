package com.bramevo.android.chat;

import android.os.Handler;
import android.os.Looper;

import com.bramevo.android.chat.model.SessionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the session list: each change of it arrives on the main thread, as a copy of the list
 * that the receiver may filter and keep.
 */
public abstract class StableSessionListListener {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract void onUISessionDataChanged(List<SessionModel> sessionModels);

    /** Called by ChatManager, on any thread, with the current session list. */
    final void onSessionDataChanged(List<SessionModel> sessionModels) {
        final List<SessionModel> copy = new ArrayList<>(sessionModels);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onUISessionDataChanged(copy);
        } else {
            MAIN.post(() -> onUISessionDataChanged(copy));
        }
    }
}
