/*
 * Wraps Google Maps calls for the location module: drawing tagged bitmap markers, moving the
 * camera, reading the visible bounds, toggling gestures and measuring distance. setUpMap
 * configures a map once, then either shows the given markers or centres on LocationService's
 * stored position and again on a fresh fix. The tag that addMarker stores is what
 * setOnMarkerClickListener hands back to the caller.
 */
package com.bramevo.android.module.location.utils;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bramevo.android.module.location.LocationService;
import com.bramevo.android.module.location.View.MapViews;
import com.bramevo.android.module.location.listener.OnLocationRequestListener;
import com.bramevo.android.module.location.model.MapBounds;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

public class MapGoogleUtils {

    public static double toRadians(double x) {
        return x * Math.PI / 180.0;
    }

    @Nullable
    public static Marker addMarker(GoogleMap googleMap, double lat, double lng, Bitmap bitmap, Object tag) {
        // A latitude or longitude of exactly 0 counts as unset, so no marker is drawn and null is
        // returned, as for a missing map or bitmap.
        if (googleMap == null || lat == 0 || lng == 0 || bitmap == null) {
            return null;
        }

        MarkerOptions markerOption = new MarkerOptions();
        LatLng latLng = new LatLng(lat, lng);
        markerOption.position(latLng);
        markerOption.draggable(false);

        // 锚点偏移0.5
        markerOption.anchor(0.5F, 0.5F);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(bitmap));

        Marker myLocMarker = googleMap.addMarker(markerOption);
        if (myLocMarker != null) {
            myLocMarker.setPosition(latLng);
            myLocMarker.setTag(tag);
        }
        return myLocMarker;
    }

    public static float getDistance() {
        try {
            // Gives kilometres from the device position to the map position, where the string "0"
            // marks an unset value and any exception yields 0. For points one degree of latitude
            // apart the metres come to about 111195, so this returns about 111.2.
            if (!LocationService.getMapLatitude().equals("0") && !LocationService.getMapLongitude().equals("0")
                    && !LocationService.getLongitude().equals("0")) {
                return (float) (MapGoogleUtils.getDistanceFromTwoPoints(
                        Double.parseDouble(LocationService.getLatitude()), Double.parseDouble(LocationService.getLongitude()),
                        Double.parseDouble(LocationService.getMapLatitude()), Double.parseDouble(LocationService.getMapLongitude())) / 1000.0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0.0F;
    }

    public static double getDistanceFromTwoPoints(double lat1, double lng1, double lat2, double lng2) {  //lat:纬度， lng:经度
        // Haversine formula on a sphere of radius 6370996.81 m: a and b are the latitude and
        // longitude differences in radians, and s is the distance in metres.
        double radLat1 = toRadians(lat1);
        double radLat2 = toRadians(lat2);

        double a = radLat1 - radLat2;
        double b = toRadians(lng1) - toRadians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2))) * 6370996.81;

        // Rounds the metres to six decimals; dividing the long from Math.round by 1000000.0 keeps
        // the result a double.
        return Math.round(s * 1000000) / 1000000.0;
    }

    public static MapBounds getMapBounds(GoogleMap googleMap, MapViews mapViews) {
        if (googleMap == null || mapViews == null) {
            return null;
        }

        Projection projection = googleMap.getProjection();
        // The corners are the view's own pixel extent, from 0,0 to its width and height.
        LatLng leftTop = projection.fromScreenLocation(new Point(0, 0));
        LatLng rightBottom = projection.fromScreenLocation(new Point(mapViews.getWidth(), mapViews.getHeight()));
        if (leftTop == null || rightBottom == null) {
            return null;
        }

        return new MapBounds(new com.bramevo.android.module.location.model.LatLng(leftTop.latitude, leftTop.longitude), new com.bramevo.android.module.location.model.LatLng(rightBottom.latitude, rightBottom.longitude));
    }

    public static void gotoLocation(GoogleMap googleMap, double lat, double lng) {
        if (googleMap == null) {
            return;
        }

        try {
            // Centres first without animation, then zooms to level 15 around that centre; any
            // exception from the map is printed and swallowed.
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lng)));
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setOnMarkerClickListener(GoogleMap googleMap, @NonNull MapViews.OnMarkerClickListener markerClickListener) {
        if (googleMap == null) {
            return;
        }

        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Passes back the tag set in addMarker; returning true tells Google Maps the click
                // is consumed, so its default marker behaviour is skipped.
                return markerClickListener.onMarkerClick(marker.getTag());
            }
        });
    }

    public static void setScrollGesturesEnabled(GoogleMap googleMap, boolean enabled) {
        if (googleMap == null) {
            return;
        }

        UiSettings uiSettings = googleMap.getUiSettings();
        if (uiSettings == null) {
            return;
        }

        uiSettings.setScrollGesturesEnabled(enabled);
    }

    public static void setUpMap(final GoogleMap googleMap, final GoogleMap.OnCameraIdleListener cameraIdleListener, final List<MapViews.Marker> markers, final LifecycleOwner owner) {
        if (googleMap == null) {
            return;
        }
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        final UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setTiltGesturesEnabled(true);
        uiSettings.setMyLocationButtonEnabled(false);

        // On API level 23 and below, zoom controls and gestures are off and zoom is held between
        // levels 6 and 15.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setZoomGesturesEnabled(false);

            googleMap.setMinZoomPreference(6);
            googleMap.setMaxZoomPreference(15);
        }

        if (cameraIdleListener != null) {
            googleMap.setOnCameraIdleListener(cameraIdleListener);
        }

        // With markers, the my-location layer is turned off and the camera goes to the first
        // marker that was drawn, with no location request made.
        if (markers != null && markers.size() > 0) {
            googleMap.setMyLocationEnabled(false);
            // Holds the first non-null addMarker result, so markers skipped for zero coordinates
            // or a missing bitmap never become the camera target; if all are skipped the camera
            // stays put.
            Marker firstShown = null;
            for (MapViews.Marker marker : markers) {
                Marker added = addMarker(googleMap, marker.lat, marker.lng, marker.icon, marker.tag);
                if (firstShown == null) {
                    firstShown = added;
                }
            }

            try {
                if (firstShown != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(firstShown.getPosition()));
                    googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        try {
            // Without markers, the camera first jumps to the stored position; a value that fails
            // to parse leaves it where it is.
            gotoLocation(googleMap, Double.parseDouble(LocationService.getLatitude()), Double.parseDouble(LocationService.getLongitude()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The callback recentres on the fresh fix, so the camera can move twice.
        LocationService.startLocation(new OnLocationRequestListener() {
            @Override
            public void onComplete(int code, String longitude, String latitude) {
                // Only code 0 is handled; any other code leaves the camera on the stored position.
                if (code != 0) {
                    return;
                }

                // INITIALIZED is above DESTROYED in lifecycle order, so this stops the update only
                // once the owner is destroyed; a null owner never stops it.
                if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
                    return;
                }

                // The callback gives longitude before latitude, so the arguments are swapped here
                // to match gotoLocation.
                gotoLocation(googleMap, Double.parseDouble(latitude), Double.parseDouble(longitude));
            }
        }, true);
    }

    public static void setZoomGesturesEnabled(GoogleMap googleMap, boolean enabled) {
        if (googleMap == null) {
            return;
        }

        // A null map or UiSettings makes this a no-op, as in setScrollGesturesEnabled.
        UiSettings uiSettings = googleMap.getUiSettings();
        if (uiSettings == null) {
            return;
        }

        uiSettings.setZoomGesturesEnabled(enabled);
    }
}
