package com.bramevo.android.module.location.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bramevo.android.module.location.LocationService;
import com.bramevo.android.module.location.listener.OnMapReadyListener;
import com.bramevo.android.module.location.listener.OnPositionMovedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The map view of the location module. The map SDKs (Google Maps, AMap) are not in this build, so
 * this is a plain stand-in: an empty area that keeps the point it centers on, its markers and the
 * page's lifecycle. Moving the center tells {@link LocationService} (the map's position) and the
 * position listener; a page that is itself an {@link OnPositionMovedListener} is told without
 * setting one.
 */
public class MapViews extends FrameLayout {

    private static final String STATE_LAT = "map_views_lat";
    private static final String STATE_LNG = "map_views_lng";
    private static final double EARTH_RADIUS_KM = 6371.0;

    public static class Marker {
        public double lat;
        public double lng;
        public Bitmap icon;
        public Object tag;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Object tag);
    }

    private final List<Marker> markers = new ArrayList<>();
    private OnMapReadyListener mapReadyListener;
    private OnPositionMovedListener positionMovedListener;
    private double centerLat;
    private double centerLng;
    private boolean created;

    public MapViews(Context context) {
        super(context);
    }

    public MapViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the map up with its markers; it centers on the saved point, else the first marker, else
     * the device, and then reports ready.
     */
    public void onCreate(Context owner, Bundle savedInstanceState, List<Marker> markers) {
        if (owner instanceof OnPositionMovedListener && positionMovedListener == null) {
            positionMovedListener = (OnPositionMovedListener) owner;
        }
        this.markers.clear();
        if (markers != null) {
            this.markers.addAll(markers);
        }
        created = true;
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_LAT)) {
            moveTo(savedInstanceState.getDouble(STATE_LAT), savedInstanceState.getDouble(STATE_LNG));
        } else if (!this.markers.isEmpty()) {
            moveTo(this.markers.get(0).lat, this.markers.get(0).lng);
        } else {
            showMyLocation();
        }
        post(() -> {
            if (created && mapReadyListener != null) {
                mapReadyListener.onReady();
            }
        });
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDouble(STATE_LAT, centerLat);
        outState.putDouble(STATE_LNG, centerLng);
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        created = false;
    }

    /** The map SDK's own "my location" button; the stand-in has none. */
    public void enableMyLocationButton() {
    }

    /** The map SDK's own marker of the device; the stand-in has none. */
    public void enableMyMarkButton() {
    }

    public void setMapReadyListener(OnMapReadyListener listener) {
        mapReadyListener = listener;
    }

    public void setPositionMovedListener(OnPositionMovedListener listener) {
        positionMovedListener = listener;
    }

    public void gotoLocation(String lat, String lng) {
        try {
            moveTo(Double.parseDouble(lat), Double.parseDouble(lng));
        } catch (NumberFormatException | NullPointerException e) {
            // not a point: the map stays where it is
        }
    }

    /** Centers on the device's last known position. */
    public void showMyLocation() {
        gotoLocation(LocationService.getLatitude(), LocationService.getLongitude());
    }

    /** How far, in km, the map's center is from the device. */
    public double getDistance() {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(LocationService.getLatitude());
            lng = Double.parseDouble(LocationService.getLongitude());
        } catch (NumberFormatException e) {
            return 0;
        }
        double dLat = Math.toRadians(centerLat - lat);
        double dLng = Math.toRadians(centerLng - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(centerLat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private void moveTo(double lat, double lng) {
        centerLat = lat;
        centerLng = lng;
        LocationService.setMapLocation(String.valueOf(lat), String.valueOf(lng));
        if (positionMovedListener != null) {
            positionMovedListener.onComplete(lat, lng);
        }
    }
}
