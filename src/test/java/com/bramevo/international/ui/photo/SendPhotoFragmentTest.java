/*
 * Writes a 40x30 PNG to a temp file and hosts SendPhotoFragment in a plain FragmentActivity, with
 * that path and the chat flag as arguments. It ticks the burn checkbox and presses send. The
 * activity's result must be OK and must carry the same path, the photo's 40 and 30 pixel size, and
 * destroy_switch 1 for the ticked box; the activity must be finishing.
 */
package com.bramevo.international.ui.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.photo.fragment.SendPhotoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** The taken photo's confirm page answers the photo, its size and, for a chat, the burn box. */
@RunWith(RobolectricTestRunner.class)
public class SendPhotoFragmentTest {

    @Test
    public void sendAnswersThePhotoItsSizeAndTheBurnSwitch() throws Exception {
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Real pixels are written, so the result's width and height can be checked against
            // these 40 and 30.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SendPhotoFragment fragment = new SendPhotoFragment();
        Bundle args = new Bundle();
        args.putString("photo_path", photo.getPath());
        args.putBoolean("from_chat", true);
        // from_chat is true: the chat case, the one the burn checkbox belongs to.
        fragment.setArguments(args);
        // commitNow adds the fragment synchronously, so its view exists for the lines that follow.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        PageTests.assertUsable(activity.getWindow().getDecorView());
        ((CheckBox) fragment.requireView().findViewById(R.id.cb_destroy_switch)).setChecked(true);
        fragment.requireView().findViewById(R.id.send_btn).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(photo.getPath(), result.getStringExtra("photo_path"));
        assertEquals(40, result.getIntExtra("photo_width", 0));
        assertEquals(30, result.getIntExtra("photo_height", 0));
        // With a default of 0, a missing extra fails this check just as an unticked box would.
        assertEquals(1, result.getIntExtra("destroy_switch", 0));
        assertTrue(activity.isFinishing());
    }
}
