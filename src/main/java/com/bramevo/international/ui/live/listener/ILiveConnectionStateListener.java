package com.bramevo.international.ui.live.listener;

/** Hears a PK panel being shown and dismissed. */
public interface ILiveConnectionStateListener {
    void onConnectionShow();

    void onConnectionDismiss();
}
