/*
 * Runs LocationService against Robolectric's LocationManager shadow. Helpers grant fine location,
 * turn GPS on, and simulate fixes of a chosen age. The tests check what reaches the listener and
 * the static getters in three cases: a fresh fix, an old fix already present when the request
 * times out, and no permission.
 */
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
        LocationManager manager = gpsAllowedAndOn();
        final String[] answer = new String[3];

        // The listener receives longitude before latitude, both as strings, and stores all three
        // values in the array for the asserts.
        LocationService.startLocation((code, longitude, latitude) -> {
            answer[0] = String.valueOf(code);
            answer[1] = longitude;
            answer[2] = latitude;
        }, true);
        // Lets the location request register before the fix is simulated.
        ShadowLooper.idleMainLooper();
        // A fix at latitude 22.5, longitude 114.25 must reach the listener with code 0, as
        // "114.25" and "22.5".
        fix(manager, 22.5, 114.25, 0);
        ShadowLooper.idleMainLooper();

        assertEquals("0", answer[0]);
        assertEquals("114.25", answer[1]);
        assertEquals("22.5", answer[2]);
        // The last fix is also kept for later readers through the static getters.
        assertEquals("22.5", LocationService.getLatitude());
        assertEquals("114.25", LocationService.getLongitude());
    }

    @Test
    public void anOldFixTakenAtTimeoutIsNotGivenAsFresh() {
        LocationManager manager = gpsAllowedAndOn();
        // A fix three hours old (3 × 3600000 ms) is in place before the request is made.
        fix(manager, 10, 20, 3 * 3600_000L);
        final String[] answer = new String[1];
        LocationService.startLocation((code, longitude, latitude) -> answer[0] = longitude, true);
        // After 21 s of clock, the listener is expected to have the old fix's longitude;
        // String.valueOf gives "20.0" for 20.
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        assertEquals("20.0", answer[0]);

        // A second request, made without the extra argument, is answered only once the fresh fix
        // arrives, with longitude "40.0".
        LocationService.startLocation((code, longitude, latitude) -> answer[0] = longitude);
        ShadowLooper.idleMainLooper();
        fix(manager, 30, 40, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("40.0", answer[0]);
    }

    @Test
    public void withoutPermissionTheAnswerSaysSo() {
        // Starts at Integer.MIN_VALUE so that a listener that is never called can't pass the
        // assert by chance.
        final int[] code = {Integer.MIN_VALUE};
        LocationService.startLocation((c, longitude, latitude) -> code[0] = c, true);
        ShadowLooper.idleMainLooper();
        // No permission is granted in this test, so the listener must be called with
        // CODE_NO_PERMISSION.
        assertEquals(LocationService.CODE_NO_PERMISSION, code[0]);
    }

    private static LocationManager gpsAllowedAndOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return manager;
    }

    /** The GPS reports a fix taken ageMillis ago. */
    private static void fix(LocationManager manager, double latitude, double longitude, long ageMillis) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The fix's time is now minus ageMillis, so an age of 0 gives a current fix.
        location.setTime(System.currentTimeMillis() - ageMillis);
        shadowOf(manager).simulateLocation(location);
    }
}
