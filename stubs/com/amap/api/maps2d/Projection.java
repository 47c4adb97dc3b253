// Stands in for the AMap 2D map SDK's projection: screen points to map points, in Web Mercator at
// the camera's zoom, with the camera target at the centre of the map's view.
package com.amap.api.maps2d;

import android.graphics.Point;

import com.amap.api.maps2d.model.LatLng;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        double worldSize = 256.0 * Math.pow(2, map.zoom);
        double centerX = (map.target.longitude + 180.0) / 360.0 * worldSize;
        double sin = Math.sin(Math.toRadians(map.target.latitude));
        double centerY = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
        double x = centerX + point.x - map.width / 2.0;
        double y = centerY + point.y - map.height / 2.0;
        double n = Math.PI - 2 * Math.PI * y / worldSize;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), x / worldSize * 360.0 - 180.0);
    }
}
