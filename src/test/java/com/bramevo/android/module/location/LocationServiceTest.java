package com.bramevo.android.module.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    @Test
    public void aFixReachesTheListenerAndIsKeptForTheCallers() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        final String[] answer = new String[3];

        LocationService.startLocation((code, longitude, latitude) -> {
            answer[0] = String.valueOf(code);
            answer[1] = longitude;
            answer[2] = latitude;
        }, true);
        ShadowLooper.idleMainLooper();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(22.5);
        location.setLongitude(114.25);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
        ShadowLooper.idleMainLooper();

        assertEquals("0", answer[0]);
        assertEquals("114.25", answer[1]);
        assertEquals("22.5", answer[2]);
        assertEquals("22.5", LocationService.getLatitude());
        assertEquals("114.25", LocationService.getLongitude());
    }

    @Test
    public void anOldFixTakenAtTimeoutIsNotGivenAsFresh() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location old = new Location(LocationManager.GPS_PROVIDER);
        old.setLatitude(10);
        old.setLongitude(20);
        old.setTime(System.currentTimeMillis() - 3 * 3600_000L);
        shadowOf(manager).simulateLocation(old);
        final String[] answer = new String[1];
        LocationService.startLocation((code, longitude, latitude) -> answer[0] = longitude, true);
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        assertEquals("20.0", answer[0]);

        LocationService.startLocation((code, longitude, latitude) -> answer[0] = longitude);
        ShadowLooper.idleMainLooper();
        Location now = new Location(LocationManager.GPS_PROVIDER);
        now.setLatitude(30);
        now.setLongitude(40);
        now.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(now);
        ShadowLooper.idleMainLooper();
        assertEquals("40.0", answer[0]);
    }

    @Test
    public void withoutPermissionTheAnswerSaysSo() {
        final int[] code = {Integer.MIN_VALUE};
        LocationService.startLocation((c, longitude, latitude) -> code[0] = c, true);
        ShadowLooper.idleMainLooper();
        assertEquals(LocationService.CODE_NO_PERMISSION, code[0]);
    }
}
