package com.bramevo.international.ui.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.video.bizview.RangeSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Trimming a local video: the range is chosen on the bar, and sending writes it and opens the editor with it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = VideoTrimActivityTest.Clip.class)
public class VideoTrimActivityTest {

    /**
     * The clip's video track as the platform's extractor reads it: Robolectric's own extractor hands a
     * track over as one block with no sample times, and cannot seek. This one has a sample every 100 ms
     * over the clip's length (a key frame every second), each sample's data its time in microseconds; a
     * file that is not there cannot be read.
     */
    @Implements(MediaExtractor.class)
    public static class Clip {
        /** The length of the clip that the page is opened for. */
        static long lengthUs;
        private long timeUs = -1;

        @Implementation
        protected void setDataSource(String path) throws IOException {
            if (!new File(path).exists()) {
                throw new IOException("no such video " + path);
            }
        }

        @Implementation
        protected int getTrackCount() {
            return 1;
        }

        @Implementation
        protected MediaFormat getTrackFormat(int index) {
            MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 320, 240);
            format.setLong(MediaFormat.KEY_DURATION, lengthUs);
            return format;
        }

        @Implementation
        protected void selectTrack(int index) {
            timeUs = 0;
        }

        @Implementation
        protected void seekTo(long timeUs, int mode) {
            this.timeUs = timeUs / 1_000_000L * 1_000_000L;
        }

        @Implementation
        protected int readSampleData(ByteBuffer buffer, int offset) {
            if (timeUs < 0 || timeUs >= lengthUs) {
                return -1;
            }
            buffer.putLong(offset, timeUs);
            return 8;
        }

        @Implementation
        protected long getSampleTime() {
            return timeUs < lengthUs ? timeUs : -1;
        }

        @Implementation
        protected int getSampleTrackIndex() {
            return timeUs < lengthUs ? 0 : -1;
        }

        @Implementation
        protected int getSampleFlags() {
            return timeUs % 1_000_000L == 0 ? MediaExtractor.SAMPLE_FLAG_SYNC : 0;
        }

        @Implementation
        protected boolean advance() {
            timeUs += 100_000L;
            return timeUs < lengthUs;
        }
    }

    private static void drag(View bar, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    /** Opens the trim page for a 10 s clip at path, laid out on a 720x1280 screen. */
    private static VideoTrimActivity openTrimPage(String path) {
        return openTrimPage(path, "10000", false);
    }

    /** Opens the trim page for a clip of that length (ms), as the local video editor opens it. */
    private static VideoTrimActivity openTrimPage(String path, String lengthMs, boolean moreThan60s) {
        // The page's play marker animates in a loop while the video plays: frames stand still here,
        // as running ones each move the clock on and post the next, so the looper would never idle.
        ShadowChoreographer.setPaused(true);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, lengthMs);
        Clip.lengthUs = Long.parseLong(lengthMs) * 1000;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoTrimActivity.show(host, 3, 0, 42L, path, moreThan60s);
        Intent toTrim = Shadows.shadowOf(host).getNextStartedActivityForResult().intent;
        VideoTrimActivity page = Robolectric.buildActivity(VideoTrimActivity.class, toTrim).setup().get();
        // the window's first frame attaches its views
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        PageTests.assertUsable(page.getWindow().getDecorView());
        return page;
    }

    /** Waits for the worker writing the video, whose results come back through the main looper. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theRangeChosenOnTheBarIsWrittenAndOpenedInTheEditor() throws Exception {
        VideoTrimActivity page = openTrimPage(File.createTempFile("clip", ".mp4").getPath());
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
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        ShadowActivity shadow = Shadows.shadowOf(page);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toEdit = shadow.getNextStartedActivityForResult();
        assertEquals(LocalVideoEditActivity.class.getName(), toEdit.intent.getComponent().getClassName());
        assertEquals(25, toEdit.requestCode);
        assertFalse(progress.isShowing());

        // The written video holds the samples from 2 s up to the end chosen.
        File written = new File(toEdit.intent.getStringExtra("MP4_PATH"));
        assertEquals(new File(page.getExternalFilesDir("video"), written.getName()), written);
        long samples = written.length() / 8;
        assertEquals(endMs / 100 - 20 + 1, samples);
        try (DataInputStream in = new DataInputStream(new FileInputStream(written))) {
            for (long i = 0; i < samples; i++) {
                assertEquals(2_000_000L + i * 100_000L, in.readLong());
            }
        }
    }

    @Test
    public void aClipLongerThanAMinuteOpensWithTheRulerAndIsTrimmedToAMinute() throws Exception {
        VideoTrimActivity page = openTrimPage(File.createTempFile("long", ".mp4").getPath(), "90000", true);
        assertEquals(View.VISIBLE, page.findViewById(R.id.activity_video_trim_ruler).getVisibility());
        // The marker crosses the minute once before it starts over, not again at once.
        ValueAnimator marker = page.progressAnimator;
        assertEquals(60_000, marker.getDuration());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertSame(marker, page.progressAnimator);
        assertTrue(marker.isRunning());
        assertEquals(0, page.selectedStartMs);
        assertTrue(String.valueOf(page.selectedEndMs), page.selectedEndMs > 0 && page.selectedEndMs <= 60_000);

        // The written video holds the samples of the first minute alone, from 0 s up to the end chosen.
        page.findViewById(R.id.tv_send).performClick();
        ShadowActivity shadow = Shadows.shadowOf(page);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent toEdit = shadow.getNextStartedActivityForResult().intent;
        assertEquals(LocalVideoEditActivity.class.getName(), toEdit.getComponent().getClassName());
        File written = new File(toEdit.getStringExtra("MP4_PATH"));
        long samples = written.length() / 8;
        assertEquals(page.selectedEndMs / 100 + 1, samples);
        try (DataInputStream in = new DataInputStream(new FileInputStream(written))) {
            assertEquals(0, in.readLong());
            in.skipBytes((int) (samples - 2) * 8);
            assertTrue(in.readLong() <= 60_000_000L);
        }
    }

    @Test
    public void aVideoThatCannotBeReadShowsTheSaveErrorAndStaysOnThePage() throws Exception {
        VideoTrimActivity page = openTrimPage(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.mp4").getPath());
        page.findViewById(R.id.tv_send).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertEquals(page.getString(R.string.lsq_save_saveToTemp_failed) + "(-1)", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(page).peekNextStartedActivityForResult());
        assertFalse(page.isFinishing());
    }
}
