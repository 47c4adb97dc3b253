package com.bramevo.international.ui.profile;

import static com.bramevo.international.PageTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Unfollow on a profile: the second tap on follow asks first, and OK sends the unfollow. */
@RunWith(RobolectricTestRunner.class)
public class ProfileUnfollowTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        PageTests.logIn("7");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void unfollowIsSentAfterOk() throws Exception {
        api.setData("/users/21", "{\"uid\":\"21\",\"name\":\"Ann\"}");
        api.setData("/users/21/additional/relationship", "{\"relationship\":\"1\"}");
        api.setData("/users/7/followed/21", "{\"relationship\":\"0\"}");
        ProfileFragment.showFromUid(RuntimeEnvironment.getApplication(), "21", 0);
        TerminalActivity page = PageTests.startedPage();
        waitFor(() -> !api.getRequests("/users/21/additional/relationship").isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        PageTests.assertUsable(page.getWindow().getDecorView());
        View follow = page.findViewById(R.id.img_follow);
        assertNotNull(follow);
        follow.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, api.getRequests("/users/7/followed/21").size());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> api.getRequests("/users/7/followed/21").size() == 1);
        assertTrue(api.getRequests("/users/7/followed/21").get(0).query.contains("http_method_override=DELETE"));
    }
}
