/*
 * An immutable map point; MapBounds derives its northeast and southwest corners from such points.
 */
package com.bramevo.android.module.location.model;

/**
 * A point on the map.
 */
public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
