// Stands in for the AMap (Gaode) 2D map. It draws no map: it keeps the camera (target and zoom,
// 3 to 19), the markers, the settings and the listeners, for a view of the size it is built with.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera moves are reported at once. moveCamera keeps the old target or zoom for any part the
 * update leaves null or NaN and clamps the zoom. It then calls onCameraChange and
 * onCameraChangeFinish before returning, both with the same target.
 */
public class AMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(LatLng target);

        void onCameraChangeFinish(LatLng target);
    }

    final int width;
    final int height;
    LatLng target = new LatLng(0, 0);
    float zoom = 10f;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private MyLocationStyle myLocationStyle;
    private String mapLanguage = "zh_cn";

    public AMap(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = Math.max(3f, Math.min(19f, update.zoom));
        }
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(target);
            cameraChangeListener.onCameraChangeFinish(target);
        }
    }

    public LatLng getCameraTarget() {
        return target;
    }

    public float getCameraZoom() {
        return zoom;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** A tap on a marker, as the map view would report it. */
    public boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMapLanguage(String language) {
        mapLanguage = language;
    }

    public String getMapLanguage() {
        return mapLanguage;
    }
}
