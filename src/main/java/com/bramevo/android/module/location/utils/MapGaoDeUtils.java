/*
 * Static helpers for an AMap 2D map. They add tagged markers, read the visible corner coordinates,
 * move the camera at zoom 15, toggle gestures and pass marker clicks to a MapViews listener.
 * setUpMap ties them together: it styles the my-location icon and picks the map language. It then
 * either draws the given markers through addMarker and centres on the first one drawn, or jumps to
 * the position LocationService holds and asks it for a fresh fix that recentres through
 * gotoLocation. getDistance reads the coordinate strings held by LocationService and gives the
 * straight-line gap in kilometres. Every helper that takes a map does nothing or returns null when
 * the map is null.
 */
package com.bramevo.android.module.location.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.Projection;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.bramevo.android.module.location.LocationService;
import com.bramevo.android.module.location.R;
import com.bramevo.android.module.location.View.MapViews;
import com.bramevo.android.module.location.listener.OnLocationRequestListener;
import com.bramevo.android.module.location.model.MapBounds;

import java.util.List;

public class MapGaoDeUtils {
    /**
     * Returns null when the map or icon is null or when either coordinate is exactly 0, so a point
     * on the equator or the prime meridian is never drawn. The 0.5, 0.5 anchor puts the icon's
     * centre, not its corner, on the point. The tag stored with setObject is what
     * setOnMarkerClickListener later hands to its listener.
     */
    @Nullable
    public static Marker addMarker(AMap map, double lat, double lng, Bitmap icon, Object tag) {
        if (null != map && lat != 0 && lng != 0) {
            if (null == icon) {
                return null;
            }

            MarkerOptions options = new MarkerOptions();
            LatLng latLng = new LatLng(lat, lng);
            options.position(latLng);
            options.draggable(false);
            options.anchor(0.5f, 0.5f);

            options.icon(BitmapDescriptorFactory.fromBitmap(icon));
            Marker marker = map.addMarker(options);

            if (null != marker) {
                marker.setPosition(latLng);
                marker.setObject(tag);
            }

            return marker;
        }

        return null;
    }

    /**
     * Gives the distance between LocationService's own coordinates and its map coordinates, or 0
     * when any of the four is zero, a getter returns null or a string fails to parse. Exceptions
     * are printed and swallowed, never thrown to the caller.
     */
    public static float getDistance() {
        float distance = 0.0F;
        try {
            // "0" or any value parsed as 0 means the position is unknown.
            if (LocationService.getMapLatitude().equals("0") || LocationService.getLongitude().equals("0")) {
                return distance;
            }

            double selfLatitude = Double.parseDouble(LocationService.getLatitude());
            double selfLongitude = Double.parseDouble(LocationService.getLongitude());
            double mapLatitude = Double.parseDouble(LocationService.getMapLatitude());
            double mapLongitude = Double.parseDouble(LocationService.getMapLongitude());
            // The string check above catches only a literal "0"; a value such as "0.0" parses to
            // zero and is rejected here instead.
            if (selfLatitude == 0 || selfLongitude == 0 || mapLatitude == 0 || mapLongitude == 0) {
                return distance;
            }

            LatLng fromPt = new LatLng(selfLatitude, selfLongitude);
            LatLng toPt = new LatLng(mapLatitude, mapLongitude);
            // calculateLineDistance returns metres, so 2500 m becomes 2.5 after the division to
            // kilometres.
            distance = AMapUtils.calculateLineDistance(fromPt, toPt);
            distance /= 1000.0F;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return distance;
    }

    /**
     * Converts the top-left and bottom-right pixels to coordinates and wraps them in the module's
     * own LatLng model, not AMap's. The view must be laid out first: before layout its width and
     * height are 0, so both corners map to the same point. Returns null if the map or view is null
     * or either projected corner is null.
     */
    public static MapBounds getMapBounds(AMap map, MapViews view) {
        if (null != map && null != view) {
            Projection projection = map.getProjection();
            // The corners are the view's own pixel extent, from 0,0 to its width and height,
            // which is the map's screen space.
            LatLng fromScreenLocationTopLeft = projection.fromScreenLocation(new Point(0, 0));
            LatLng fromScreenLocationBottomRight = projection.fromScreenLocation(new Point(view.getWidth(), view.getHeight()));

            if (null != fromScreenLocationTopLeft && null != fromScreenLocationBottomRight) {
                return new MapBounds(new com.bramevo.android.module.location.model.LatLng(fromScreenLocationTopLeft.latitude, fromScreenLocationTopLeft.longitude),
                        new com.bramevo.android.module.location.model.LatLng(fromScreenLocationBottomRight.latitude, fromScreenLocationBottomRight.longitude));
            }
        }

        return null;
    }

    /**
     * Jumps without animation to the point at zoom 15; any exception from building or applying the
     * camera update is printed and dropped.
     */
    public static void gotoLocation(AMap map, double lat, double lng) {
        if (null != map) {
            try {
                LatLng latLng = new LatLng(lat, lng);
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The listener receives only the tag that addMarker stored on the marker, not the Marker
     * itself, and its boolean goes back to the map unchanged.
     */
    public static void setOnMarkerClickListener(AMap map, @NonNull final MapViews.OnMarkerClickListener listener) {
        if (null == map) {
            return;
        }

        map.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return listener.onMarkerClick(marker.getObject());
            }
        });
    }

    public static void setScrollGesturesEnabled(AMap map, boolean enabled) {
        if (null != map) {
            UiSettings ms = map.getUiSettings();
            if (null != ms) {
                ms.setScrollGesturesEnabled(enabled);
            }
        }
    }

    /**
     * Both branches below move the camera, but only the no-marker branch starts a location
     * request, and it does so on every call.
     */
    public static void setUpMap(final AMap map, AMap.OnCameraChangeListener onCameraChangeListener, List<MapViews.Marker> markers, LifecycleOwner lifecycleOwner) {
        if (null == map) {
            return;
        }

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.my_position));
        // Alpha 0 on both colours plus a zero stroke width hides the accuracy circle, leaving only
        // the my_position icon.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeWidth(0.0f);
        map.setMyLocationStyle(myLocationStyle);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);

        if (null != onCameraChangeListener) {
            map.setOnCameraChangeListener(onCameraChangeListener);
        }

        // Zoom 15 is set before any centring, so it still holds when no marker gets drawn and the
        // camera is not moved again.
        map.moveCamera(CameraUpdateFactory.zoomTo(15));
        // Only two map languages are used: Chinese when the system is Chinese, English for every
        // other system language.
        if (AppUtils.isSystemChinese()) {
            map.setMapLanguage("zh_cn");
        } else {
            map.setMapLanguage("en");
        }

        if (null != markers && markers.size() > 0) {
            Marker firstShown = null;
            for (MapViews.Marker marker : markers) {
                Marker added = addMarker(map, marker.lat, marker.lng, marker.icon, marker.tag);
                if (null == firstShown && null != added) {
                    firstShown = added;
                }
            }
            // The camera centres on the first marker that was drawn, even when there are several.
            // If none was drawn, the camera stays put.
            if (null != firstShown) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(firstShown.getPosition(), 15.0F));
            }

        } else {
            // Without markers, first jump to the position LocationService already holds. If that
            // string is null or not a number, the jump is skipped and only the fresh fix below can
            // move the camera.
            try {
                double selfLatitude = Double.parseDouble(LocationService.getLatitude());
                double selfLongitude = Double.parseDouble(LocationService.getLongitude());
                gotoLocation(map, selfLatitude, selfLongitude);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The fix recentres only when errorCode is 0. The callback arrives later, so the
            // lifecycle check skips the move once the owner has reached DESTROYED, the only state
            // below INITIALIZED. A null owner always allows the move.
            LocationService.startLocation(new OnLocationRequestListener() {
                @Override
                public void onComplete(int errorCode, String longitude, String latitude) {
                    if (errorCode == 0) {
                        if (null == lifecycleOwner || lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
                            double selfLatitude = Double.parseDouble(latitude);
                            double selfLongitude = Double.parseDouble(longitude);
                            gotoLocation(map, selfLatitude, selfLongitude);
                        }
                    }
                }
            }, true);
        }
    }

    public static void setZoomGesturesEnabled(AMap map, boolean enabled) {
        if (null != map) {
            UiSettings ms = map.getUiSettings();
            if (null != ms) {
                ms.setZoomGesturesEnabled(enabled);
            }
        }
    }
}
