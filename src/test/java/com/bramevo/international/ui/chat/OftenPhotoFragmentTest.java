/*
 * Logs in user 7, stores one often-used photo through ChatRecentPhotoManager, opens
 * OftenPhotoFragment in a TerminalActivity and lays the window out at 720x1280 so that the grid
 * creates its cells. It then passes the fragment a photo result as the upload page returns one,
 * lays out again, and checks that the grid and the manager both have the new photo first. Finally,
 * back must leave RESULT_OK and finish the activity.
 */
package com.bramevo.international.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.manager.ChatRecentPhotoManager;
import com.bramevo.international.ui.chat.model.RecentPhotoInfo;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** The often-used photos page: the photos that the chat's photo panel keeps, then the cell that adds one. */
@RunWith(RobolectricTestRunner.class)
public class OftenPhotoFragmentTest {

    @Test
    public void thePageShowsTheKeptPhotosAndAnAddedOneComesFirst() {
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t";
        // The login is saved before anything else, ahead of the photo manager and the page.
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
        // a photo sent from the chat's photo panel is kept as often used
        ChatRecentPhotoManager.get().changeOftenPhotoSeat(Collections.singletonList(new RecentPhotoInfo("/sdcard/a.jpg", 10, 10)), null);

        TerminalActivity.showFragment(RuntimeEnvironment.getApplication(), OftenPhotoFragment.class, null);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        // Runs what the page posted to the main looper before the grid is read.
        ShadowLooper.idleMainLooper();
        RecyclerView grid = activity.findViewById(R.id.often_photo_recycleview);
        View root = activity.getWindow().getDecorView();
        // Without a measure and layout pass the RecyclerView has no child views, and getChildCount
        // would be 0.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        // the kept photo, then the add cell
        assertEquals(2, grid.getChildCount());

        // a photo taken and sent back to the page comes first, and the page reports the change on leaving
        OftenPhotoFragment page = (OftenPhotoFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The page reads the photo's path, width and height from these extras.
        Intent sent = new Intent().putExtra("photo_path", "/sdcard/b.jpg").putExtra("photo_width", 20).putExtra("photo_height", 20);
        // The result is handed straight to the fragment with the upload request code, without
        // starting the upload page.
        page.onActivityResult(OftenPhotoFragment.REQUEST_CODE.UPLOAD_OFTEN_PHOTO, Activity.RESULT_OK, sent);
        // The grid only creates the new cell on another layout pass.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        // Two photos plus the add cell make 3.
        assertEquals(3, grid.getChildCount());
        PageTests.assertUsable(root);
        // The new photo, b.jpg, is at index 0 of the kept list, ahead of a.jpg.
        assertEquals("/sdcard/b.jpg", ChatRecentPhotoManager.get().getOftenPhoto().get(0).imgPath);
        page.onBackPressed();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
