/*
 * Hosts PhotoLockedDetailFragment in a plain activity for a locked private photo of user 21,
 * viewed as user 7, and checks the apply flow against a stub API. Clicking tv_apply opens a
 * confirm dialog. After its positive button, the test waits for a request on the privacy path that
 * names both users and checks that its body carries the apply action. It then expects the apply
 * view to be gone and tv_apply_desc to show the waiting text.
 */
package com.bramevo.international.ui.photo_style;

import static com.bramevo.international.PageTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.photo_style.fragment.PhotoLockedDetailFragment;
import com.bramevo.international.ui.profile.model.PrivacyPhotoModel;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** A locked private photo: apply asks first, then sends the application to the owner. */
@RunWith(RobolectricTestRunner.class)
public class PhotoLockedDetailFragmentTest {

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
    public void applyingSendsTheApplication() throws Exception {
        // The path joins the logged-in uid 7 with the photo owner's uid 21, which is set below.
        api.setData("/users/7/privacy/21", "{}");
        PrivacyPhotoModel photo = new PrivacyPhotoModel();
        photo.uid = 21;
        photo.privacy_status = 1;
        photo.privacy_photos_has_locked = 1;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The arguments other than photo are passed as given; photo carries the owner and the lock
        // state, and with them apply is expected to show.
        PhotoLockedDetailFragment page = PhotoLockedDetailFragment.Companion.newInstance(
                "https://img.example.com/p.png", 0, null, true, false, true, 1, photo);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        PageTests.assertUsable(host.getWindow().getDecorView());
        View apply = page.getView().findViewById(R.id.tv_apply);
        assertEquals(View.VISIBLE, apply.getVisibility());
        assertTrue(apply.getHeight() > 0);

        apply.performClick();
        // Running pending main looper work lets the dialog show before it is fetched.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        PageTests.assertUsable(dialog.getWindow().getDecorView());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The request may arrive after the click returns, so the test polls for it before reading
        // its body.
        waitFor(() -> !api.getRequests("/users/7/privacy/21").isEmpty());
        assertTrue(api.getRequests("/users/7/privacy/21").get(0).body.contains("\"action\":\"apply\""));
        // The page's state change is checked only after the request has been seen.
        assertEquals(View.GONE, apply.getVisibility());
        assertEquals(page.getString(R.string.waiting_for_permission),
                ((TextView) page.getView().findViewById(R.id.tv_apply_desc)).getText().toString());
    }
}
