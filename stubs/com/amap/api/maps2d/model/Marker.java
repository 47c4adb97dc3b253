// Stands in for the AMap 2D map SDK's marker: its position and the object a caller tags it with.
package com.amap.api.maps2d.model;

public final class Marker {
    private LatLng position;
    private Object object;

    public Marker(MarkerOptions options) {
        position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
