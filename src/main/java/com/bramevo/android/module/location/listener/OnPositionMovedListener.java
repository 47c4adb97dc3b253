package com.bramevo.android.module.location.listener;

/**
 * The map's center has moved to this point.
 */
public interface OnPositionMovedListener {

    void onComplete(double lat, double lng);
}
