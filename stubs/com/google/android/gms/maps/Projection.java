// Stand-in for Google Maps' Projection (play-services-maps): screen points to map points, in Web
// Mercator at the camera's zoom, with the camera target at the centre of the map's view.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final GoogleMap map;

    Projection(GoogleMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        double worldSize = 256.0 * Math.pow(2, map.zoom);
        LatLng target = map.target;
        double centerX = (target.longitude + 180.0) / 360.0 * worldSize;
        double sin = Math.sin(Math.toRadians(target.latitude));
        double centerY = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
        double x = centerX + point.x - map.width / 2.0;
        double y = centerY + point.y - map.height / 2.0;
        double lng = x / worldSize * 360.0 - 180.0;
        double n = Math.PI - 2 * Math.PI * y / worldSize;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }
}
