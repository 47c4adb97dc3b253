// Stand-in for Google Maps' CameraUpdate (play-services-maps): a move of the camera to a target,
// a zoom level, or both (null / NaN leave that part as it is).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
