// Stands in for the AMap 2D map SDK's camera move: a target, a zoom level, or both (null / NaN
// leave that part as it is).
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
