/*
 * Gets the device's position from the system LocationManager and caches the last fix in static
 * fields backed by SharedPreferences, loaded lazily, so reads give "0" before any fix.
 * startLocation answers from a fix under five minutes old; otherwise it posts a request to the
 * main thread. The request subscribes every usable provider and ends on the first update or after
 * a 20-second timeout, storing the fix either way. The map's center is kept apart, in memory only,
 * and place lookups go to GooglePoiUtils with results routed through lifecycle-bound live data.
 */
package com.bramevo.android.module.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.module.location.lifecycle.LiveEvent;
import com.bramevo.android.module.location.listener.OnLocationRequestListener;
import com.bramevo.android.module.location.listener.OnPoiListener;
import com.bramevo.android.module.location.listener.OnPoiRequestListener;
import com.bramevo.android.module.location.model.LocationModel;
import com.bramevo.android.module.location.model.POIModel;
import com.bramevo.android.module.location.utils.GooglePoiUtils;
import com.bramevo.android.module.location.utils.LocationLiveDataUtils;
import com.bramevo.android.module.location.utils.POILiveDataUtils;

import java.util.List;

/**
 * The device's position, from the system's LocationManager: the last fix is kept (and stored, so it
 * outlives the process) and read as strings, "0" before the first fix. The map's position is the
 * point a map page shows. Places around a point come from {@link GooglePoiUtils}.
 */
public class LocationService {

    /**
     * Result codes given to OnLocationRequestListener; request and its timeout choose among them.
     */
    public static final int CODE_OK = 0;
    public static final int CODE_DISABLED = -1;
    public static final int CODE_NO_PERMISSION = -2;
    public static final int CODE_TIMEOUT = -3;

    private static final String PREFS = "location_service";
    /**
     * A stored fix younger than 300000 ms answers startLocation without a new request; a request
     * with no update after 20000 ms falls back to the last known location.
     */
    private static final long FRESH_MILLIS = 5 * 60 * 1000L;
    private static final long TIMEOUT_MILLIS = 20 * 1000L;

    /**
     * Null until load runs, so null marks the stored fix as not yet read from preferences.
     */
    private static String latitude;
    private static String longitude;
    /**
     * The fix's own timestamp from Location.getTime, compared with the wall clock; 0 means no fix
     * was ever stored.
     */
    private static long fixTime;
    /**
     * Kept only in memory, so after a process restart the map's position is "0" until a map page
     * sets it.
     */
    private static String mapLatitude = "0";
    private static String mapLongitude = "0";

    public static synchronized String getLatitude() {
        // Static synchronized methods lock LocationService.class, the same lock startLocation
        // takes, so load never runs twice at once.
        load();
        return latitude;
    }

    public static synchronized String getLongitude() {
        load();
        return longitude;
    }

    public static synchronized String getMapLatitude() {
        return mapLatitude;
    }

    public static synchronized String getMapLongitude() {
        return mapLongitude;
    }

    /** The point that a map page now shows. */
    public static synchronized void setMapLocation(String latitude, String longitude) {
        mapLatitude = latitude;
        mapLongitude = longitude;
    }

    /** Whether Google Play services are installed on the device. */
    public static boolean isGooglePlayServicesAvailable() {
        Context context = AppInfo.getAppContext();
        if (context == null) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException when the Play services package is not
            // installed.
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void startLocation(OnLocationRequestListener listener) {
        startLocation(listener, false);
    }

    /**
     * Asks for the position; a fix of the last minutes answers at once unless {@code refresh} asks
     * for a new one. The listener is called on the main thread.
     */
    public static void startLocation(final OnLocationRequestListener listener, boolean refresh) {
        final Handler handler = new Handler(Looper.getMainLooper());
        synchronized (LocationService.class) {
            // load runs first so that a fix stored by an earlier process counts, and the values
            // are copied under the lock before posting; e.g. a fix 180000 ms old is under 300000
            // ms and is answered at once.
            load();
            if (!refresh && fixTime > 0 && System.currentTimeMillis() - fixTime < FRESH_MILLIS) {
                final String lng = longitude;
                final String lat = latitude;
                handler.post(() -> listener.onComplete(CODE_OK, lng, lat));
                return;
            }
        }
        // The request is started through the main handler, so request and all of its callbacks run
        // on the main thread.
        handler.post(() -> request(handler, listener));
    }

    /** As {@link #startLocation(OnLocationRequestListener)}, answered only while the owner lives. */
    public static void startLocation(LifecycleOwner owner, final OnLocationRequestListener listener) {
        // The observer is attached before the request starts, and the plain request's answer is
        // posted into that live data as a LocationModel.
        LocationLiveDataUtils.observer(owner, model -> listener.onComplete(model.code, model.longitude, model.latitude));
        startLocation((code, lng, lat) -> LocationLiveDataUtils.post(new LocationModel(code, lng, lat)));
    }

    /** Places around a point, a page at a time. */
    public static void getLocationPOI(LifecycleOwner owner, int page, String longitude, String latitude,
                                      OnPoiRequestListener listener) {
        GooglePoiUtils.getAroundPoi(page, longitude, latitude, poiListener(owner, listener));
    }

    /** Places around the device that match a keyword, a page at a time. */
    public static void getKeywordPOI(LifecycleOwner owner, int page, String keyword, OnPoiRequestListener listener) {
        GooglePoiUtils.getAroundPoi(page, keyword, poiListener(owner, listener));
    }

    private static OnPoiListener poiListener(final LifecycleOwner owner, final OnPoiRequestListener listener) {
        // Each lookup gets its own event bound to the owner, and the callback handed to
        // GooglePoiUtils posts its result into that event.
        final LiveEvent<POIModel> event = POILiveDataUtils.observer(owner,
                model -> listener.onComplete(model.code, model.list, model.hasMore));
        return (code, list, hasMore) -> POILiveDataUtils.post(event, owner, new POIModel(code, list, hasMore));
    }

    @SuppressLint("MissingPermission")
    private static void request(final Handler handler, final OnLocationRequestListener listener) {
        Context context = AppInfo.getAppContext();
        final LocationManager manager = context == null ? null
                : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Having no application context and having no location service both report CODE_DISABLED.
        if (manager == null) {
            listener.onComplete(CODE_DISABLED, "", "");
            return;
        }
        boolean fine = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!fine && !coarse) {
            listener.onComplete(CODE_NO_PERMISSION, "", "");
            return;
        }
        // Only enabled providers are kept: the passive provider is dropped, and GPS too when only
        // coarse permission is granted; e.g. coarse only, with network and gps enabled, leaves
        // just network.
        List<String> providers = manager.getProviders(true);
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        if (!fine) {
            providers.remove(LocationManager.GPS_PROVIDER);
        }
        if (providers.isEmpty()) {
            listener.onComplete(CODE_DISABLED, "", "");
            return;
        }
        // One-element arrays let the timeout and the update listener share the flag and refer to
        // each other. All of them run on the main looper, so done needs no lock and the listener
        // is answered once.
        final boolean[] done = {false};
        final LocationListener[] updates = new LocationListener[1];
        final Runnable timeout = () -> {
            if (done[0]) {
                return;
            }
            done[0] = true;
            manager.removeUpdates(updates[0]);
            // After 20 s with no update, the newest last-known fix across the same providers still
            // answers CODE_OK and is stored, however old it is.
            Location last = lastKnown(manager, providers);
            if (last != null) {
                // Arguments are evaluated left to right, so store has set latitude before the
                // third argument reads it.
                listener.onComplete(CODE_OK, store(last), latitude);
            } else {
                listener.onComplete(CODE_TIMEOUT, "", "");
            }
        };
        updates[0] = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (done[0]) {
                    return;
                }
                done[0] = true;
                // The first update from any provider wins; removeUpdates unsubscribes this
                // listener from every provider, and the timeout is cancelled.
                manager.removeUpdates(this);
                handler.removeCallbacks(timeout);
                String lng = store(location);
                listener.onComplete(CODE_OK, lng, latitude);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        // The same listener is registered with every remaining provider, with no minimum time or
        // distance, and its callbacks come on the main looper.
        for (String provider : providers) {
            manager.requestLocationUpdates(provider, 0L, 0f, updates[0], Looper.getMainLooper());
        }
        handler.postDelayed(timeout, TIMEOUT_MILLIS);
    }

    @SuppressLint("MissingPermission")
    private static Location lastKnown(LocationManager manager, List<String> providers) {
        Location best = null;
        for (String provider : providers) {
            Location location = manager.getLastKnownLocation(provider);
            // Keeps the fix with the latest timestamp; providers with no fix are skipped, and null
            // means none had one.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /** Keeps a fix and gives its longitude. */
    private static synchronized String store(Location location) {
        latitude = String.valueOf(location.getLatitude());
        longitude = String.valueOf(location.getLongitude());
        // Also persisted, so the freshness check in startLocation still works after a process
        // restart.
        fixTime = location.getTime();
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString("latitude", latitude).putString("longitude", longitude)
                    .putLong("fix_time", fixTime).apply();
        }
        return longitude;
    }

    private static void load() {
        if (latitude != null) {
            return;
        }
        SharedPreferences prefs = prefs();
        // Without a context the fields still get "0" defaults, which marks them as loaded, so
        // preferences are not read again in this process.
        latitude = prefs == null ? "0" : prefs.getString("latitude", "0");
        longitude = prefs == null ? "0" : prefs.getString("longitude", "0");
        fixTime = prefs == null ? 0 : prefs.getLong("fix_time", 0);
    }

    private static SharedPreferences prefs() {
        Context context = AppInfo.getAppContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
