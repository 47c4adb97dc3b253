package com.bramevo.android.module.location.model;

/**
 * The area a map shows, by its top-left and bottom-right corners.
 */
public class MapBounds {

    public final LatLng topLeft;
    public final LatLng bottomRight;

    public MapBounds(LatLng topLeft, LatLng bottomRight) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }

    /** The top right corner (north, east). */
    public LatLng getNortheast() {
        return new LatLng(topLeft.latitude, bottomRight.longitude);
    }

    /** The bottom left corner (south, west). */
    public LatLng getSouthwest() {
        return new LatLng(bottomRight.latitude, topLeft.longitude);
    }
}
