// Stand-in for Google Maps' Marker (play-services-maps): a placed marker with its position and tag.
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng position;
    private Object tag;

    public Marker(MarkerOptions options) {
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
