/*
 * Robolectric test of the server address page. It sets the bramevo.host.api system property, opens
 * the page and checks that the property's address is shown. It then types a padded address, saves,
 * and checks that BluedHttpUrl now uses the trimmed address and that the page is finishing.
 */
package com.bramevo.international.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.international.http.BluedHttpUrl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The server address page shows the API host and saves the typed address as the API host. */
@RunWith(RobolectricTestRunner.class)
public class ServerAddressSettingFragmentTest {

    @After
    public void tearDown() {
        // Clears the host property so the address set here does not reach later tests.
        System.clearProperty("bramevo.host.api");
    }

    @Test
    public void savingTheTypedAddressPointsTheApiThereAndCloses() {
        System.setProperty("bramevo.host.api", "http://127.0.0.1:8080");
        Application app = RuntimeEnvironment.getApplication();
        // The page takes no arguments, so null is passed.
        TerminalActivity.showFragment(app, ServerAddressSettingFragment.class, null);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();

        EditText address = activity.findViewById(R.id.et_server_address);
        assertEquals("http://127.0.0.1:8080", address.getText().toString());
        // The spaces around the address are trimmed on save, so the host becomes exactly the 9090
        // address.
        address.setText(" http://127.0.0.1:9090 ");
        activity.findViewById(R.id.tv_server_address_save).performClick();

        assertEquals("http://127.0.0.1:9090", BluedHttpUrl.getHttpHost());
        assertTrue(activity.isFinishing());
    }
}
