/*
 * Opens the profile's photo and video viewer at the second item of a two-item list (a photo, then
 * a video) under Robolectric, and checks which page the viewer builds for that item. The launch is
 * only recorded, so the test builds ShowAlbumActivity from the recorded intent, takes the fragment
 * in android.R.id.content as the viewer, and inspects the viewer's child fragments.
 */
package com.bramevo.international.ui.photo_style;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bramevo.international.PageTests;
import com.bramevo.international.model.BluedAlbum;
import com.bramevo.international.ui.feed.fragment.ShowAlbumActivity;
import com.bramevo.international.ui.feed.model.BluedFeedVideo;
import com.bramevo.international.ui.photo_style.fragment.BizVideoDetailFragment;
import com.bramevo.international.ui.photo_style.fragment.ProfileShowPhotoAndVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;

/** The profile's viewer of photos and videos. */
@RunWith(RobolectricTestRunner.class)
public class ProfileShowPhotoAndVideoFragmentTest {

    /** Opened at a video among photos, the viewer shows that video on a video page. */
    @Test
    public void videoItemGetsAVideoPage() throws Exception {
        PageTests.logIn("7");
        BluedAlbum photo = new BluedAlbum();
        photo.url = "https://img.example.com/p.png";
        BluedFeedVideo video = new BluedFeedVideo("https://img.example.com/c.png", "https://video.example.com/v.mp4",
                720f, 1280f, 0, "", 0, 0, 0L);
        Application app = RuntimeEnvironment.getApplication();
        // The list order fixes what index 1 points at: index 0 is the photo and index 1 is the
        // video, so the viewer opens on the video.
        ProfileShowPhotoAndVideoFragment.show(app, Arrays.asList(photo, video), 1, "", 2);
        // Under Robolectric, show only records the intent. Nothing runs until the activity is
        // built from it on the next line.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        ShowAlbumActivity page = Robolectric.buildActivity(ShowAlbumActivity.class, intent).setup().get();
        Fragment viewer = page.getSupportFragmentManager().findFragmentById(android.R.id.content);

        // The viewer adds its page fragments after setup returns. Without this wait,
        // findFragmentByTag could still return null and the instanceof check below would fail even
        // if the right page comes later.
        PageTests.waitFor(() -> viewer.getChildFragmentManager().findFragmentByTag("f1") != null);
        // The page tagged "f1" sits at the same index as the video, so it must be a video page and
        // not a photo page.
        assertTrue(viewer.getChildFragmentManager().findFragmentByTag("f1") instanceof BizVideoDetailFragment);
    }
}
