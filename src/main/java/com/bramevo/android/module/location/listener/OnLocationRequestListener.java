package com.bramevo.android.module.location.listener;

/**
 * The answer of a location request: code 0 with the position, -1 when location is turned off, -2
 * without the permission, -3 when no position came in time.
 */
public interface OnLocationRequestListener {

    void onComplete(int code, String longitude, String latitude);
}
