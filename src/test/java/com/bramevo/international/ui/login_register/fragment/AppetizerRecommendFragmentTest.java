/*
 * Checks that the day's recommended users page lists the users from /users/recommend/today/top
 * once a location fix arrives. The test grants location permissions and turns GPS on before the
 * page starts. It then sends a fix through the shadow LocationManager and polls, with layout,
 * until the list has named rows.
 */
package com.bramevo.international.ui.login_register.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.stubs.server.ApiServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The day's recommended users after signing up: once located, the page lists the server's users. */
@RunWith(RobolectricTestRunner.class)
public class AppetizerRecommendFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        // Two users, Ann and Bob, so the list should show their names in that order.
        api.setData("/users/recommend/today/top", "[{\"uid\":\"31\",\"name\":\"Ann\"},{\"uid\":\"32\",\"name\":\"Bob\"}]");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void listsTheDaysUsersOnceLocated() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before the page opens, so it can ask for updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // An enabled GPS provider is needed for the simulated fix to reach the page's listener.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppetizerRecommendFragment.show(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(22.5);
        location.setLongitude(114.25);
        // The fix is sent after the page has started, so its listener is registered when it
        // arrives.
        shadowOf(manager).simulateLocation(location);

        RecyclerView list = activity.findViewById(R.id.rv_wrapper);
        // Polls up to 6000 rounds of 10 ms, about 60 s, idling the main looper and laying out the
        // window so that rows get created.
        for (int i = 0; i < 6000 && names(list).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            PageTests.layOut(activity.getWindow().getDecorView());
            Thread.sleep(10);
        }
        // Order is checked too: the rows match the server's order.
        assertEquals(Arrays.asList("Ann", "Bob"), names(list));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title).getVisibility());
        PageTests.assertUsable(activity.getWindow().getDecorView());
    }

    /**
     * Collects the tv_name texts of the list's current child rows, skipping rows without that
     * view; an empty list gives an empty result.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }
}
