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
}
