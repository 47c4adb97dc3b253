package com.bramevo.android.module.location.listener;

/**
 * The map is shown and can move.
 */
public interface OnMapReadyListener {

    void onReady();
}
