/*
 * Shows ProfileFamilyDialogFragment for user "42" against a local ApiServer that answers the
 * info-card path with one family. The test waits until the family name appears, then checks the
 * manifesto, the leader's name, that the dialog window is usable, and that the request carried the
 * user id.
 */
package com.bramevo.international.ui.profile.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The family card of the live user card: the family and its leader that the server gives for the user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFamilyDialogFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void showsTheFamilyOfTheUser() throws Exception {
        // The answer is an array with one family. Its name and manifesto, and its leader's name,
        // are what the dialog shows.
        api.setData("/live/overseas/anchor-family/info-card",
                "[{\"family_id\":9,\"name\":\"Night Owls\",\"manifesto\":\"We sing\",\"leader_info\":{\"uid\":\"3\",\"name\":\"Kim\"}}]");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProfileFamilyDialogFragment.show(activity, "42");
        // Advances the main looper's clock by one second. That runs the show transaction and
        // anything posted with a delay of up to a second, so the fragment can be found by tag.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ProfileFamilyDialogFragment dialog = (ProfileFamilyDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ProfileFamilyDialogFragment");

        TextView name = dialog.requireView().findViewById(R.id.tv_family_name);
        // Up to 3000 rounds of 20 ms. contentEquals compares the CharSequence directly and is
        // false until the network answer is shown.
        for (int i = 0; i < 3000 && !"Night Owls".contentEquals(name.getText()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Night Owls", name.getText().toString());
        assertEquals("We sing", ((TextView) dialog.requireView().findViewById(R.id.iv_family_manifesto)).getText().toString());
        assertEquals("Kim", ((TextView) dialog.requireView().findViewById(R.id.tv_owner_name)).getText().toString());
        PageTests.assertUsable(dialog.getDialog().getWindow().getDecorView());
        // The user id passed to show is sent as the form field target_id.
        assertEquals("42", api.getRequests("/live/overseas/anchor-family/info-card").get(0).form().get("target_id"));
    }
}
