// Stand-in for Google Maps' MarkerOptions (play-services-maps): what a marker is made with.
package com.google.android.gms.maps.model;

/**
 * Keeps marker settings in package fields without the public getters, such as getPosition, that
 * Google Maps' MarkerOptions has.
 */
public final class MarkerOptions {
    LatLng position;
    boolean draggable;
    float anchorU = 0.5f;
    float anchorV = 1f;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
