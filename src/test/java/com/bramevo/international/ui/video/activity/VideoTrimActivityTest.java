package com.bramevo.international.ui.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bramevo.international.R;
import com.bramevo.international.ui.video.bizview.RangeSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

/** Trimming a local video: the range is chosen on the bar, and sending starts writing it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoTrimActivityTest {

    private static void drag(View bar, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    @Test
    public void theRangeIsChosenOnTheBarAndSendingStartsWritingIt() throws Exception {
        // The page's play marker animates in a loop while the video plays: frames stand still here.
        ShadowChoreographer.setPaused(true);
        File clip = File.createTempFile("clip", ".mp4");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoTrimActivity.show(host, 3, 0, 42L, clip.getPath(), false);
        Intent toTrim = Shadows.shadowOf(host).getNextStartedActivityForResult().intent;
        VideoTrimActivity page = Robolectric.buildActivity(VideoTrimActivity.class, toTrim).setup().get();
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        assertEquals(View.VISIBLE, page.findViewById(R.id.activity_video_trim_tip).getVisibility());

        // The handles are dragged to 2 s and 6 s of the 10 s video.
        RangeSeekBar bar = page.rangeSeekBar;
        assertEquals(720, bar.getWidth());
        drag(bar, 0, 144);
        drag(bar, 720, 432);
        assertEquals(2000, page.selectedStartMs);
        long endMs = page.selectedEndMs;
        assertTrue(String.valueOf(endMs), endMs > 5900 && endMs <= 6000);
        page.findViewById(R.id.tv_send).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
