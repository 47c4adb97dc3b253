/*
 * Drives the short-video edit preview from a caller fragment, presses send, and checks the result
 * the preview returns. The video path points at an empty temp file. Duration, size and a first
 * frame come only from Robolectric's MediaMetadataRetriever shadow, registered for that exact
 * path. The test captures the intent the caller would start, builds a TerminalActivity from it,
 * and waits for the page to finish. It then reads the StvResultModel stored under "result_model"
 * in the result intent.
 */
package com.bramevo.android.module.shortvideo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.module.base.shortvideo.StvResultModel;
import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.modules.ModulesHelper;
import com.bramevo.international.PageTests;
import com.bramevo.international.utils.ShortVideoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EditPreViewFragmentTest {

    @Test
    public void aPickedVideoIsPreviewedAndSentBackWithItsCoverAndLength() throws Exception {
        // the page checks the microphone as it shows; the device allows it
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Module setup comes before the preview opens, which looks its parts up through the module
        // layer.
        ModulesHelper.initModules();
        File video = File.createTempFile("clip", ".mp4");
        String path = video.getPath();
        // The shadow answers only for this path string, so the same string must be passed to the
        // preview below.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        // A frame at time 0 gives the page a bitmap to save as the cover that is asserted at the
        // end.
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseFragment caller = new BaseFragment();
        // The caller is a fragment inside a real activity, so the started intent is recorded on
        // the host's shadow and the result can come back to the caller.
        host.getSupportFragmentManager().beginTransaction().add(caller, "caller").commitNow();

        ShortVideoUtil.showShortVideoEditPreview(caller, 25, path);

        // Robolectric records the started intent instead of opening a page, so the preview
        // activity is built by hand from that intent.
        Intent intent = Shadows.shadowOf(host).getNextStartedActivityForResult().intent;
        TerminalActivity preview = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        View page = preview.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        assertEquals(View.GONE, page.findViewById(R.id.stv_delete_auto_root).getVisibility());
        PageTests.assertUsable(preview.getWindow().getDecorView());
        page.findViewById(R.id.activity_local_editor_send).performClick();

        // Sending finishes off the main thread, so the loop idles the main looper and sleeps until
        // the page finishes, giving up after 6000 passes of 10 ms, about 60 seconds.
        for (int i = 0; i < 6000 && !preview.isFinishing(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ShadowActivity shadow = Shadows.shadowOf(preview);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        StvResultModel result = (StvResultModel) shadow.getResultIntent().getSerializableExtra("result_model");
        assertEquals(path, result.getVideoPath());
        // 5000 is the duration registered for the path above, passed through unchanged.
        assertEquals(5000, result.getVideoDuration());
        assertEquals(720, result.getVideoWidth());
        // The cover path must name a file that now exists, written from the 8 x 8 frame.
        assertTrue(new File(result.getFirstFrameImgPath()).exists());
    }
}
