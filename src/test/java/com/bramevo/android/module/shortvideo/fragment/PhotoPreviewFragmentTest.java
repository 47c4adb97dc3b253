/*
 * Opens the photo preview for a captured chat photo, presses send, and checks what the page hands
 * back. A ShineDataModel carries the frame path, its 720 x 1280 size and the other settings.
 * PhotoPreviewFragment.show starts the page for a result from the caller fragment. The test builds
 * a TerminalActivity from the recorded intent and reads the StvResultModel from the result intent.
 * No waiting loop is used, so the result is expected to be set during the click itself.
 */
package com.bramevo.android.module.shortvideo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.module.base.shortvideo.StvResultModel;
import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.model.ShineDataModel;
import com.bramevo.international.PageTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PhotoPreviewFragmentTest {

    @Test
    public void aChatPhotoIsSentBackWithItsSize() throws Exception {
        // The frame file only has to exist; its contents are never read by the test.
        File frame = File.createTempFile("frame", ".jpg");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseFragment caller = new BaseFragment();
        host.getSupportFragmentManager().beginTransaction().add(caller, "caller").commitNow();
        ShineDataModel model = new ShineDataModel();
        model.setFramePath(frame.getPath());
        model.setFrameWidth(720);
        // Width and height are passed through the model and must come back unchanged in the
        // result.
        model.setFrameHeigh(1280);
        model.setFrom(63);
        model.setFreeCount("3");

        PhotoPreviewFragment.show(caller, model, 7);

        // The started intent is only recorded by Robolectric, so the preview page is built from it
        // by hand.
        Intent intent = Shadows.shadowOf(host).getNextStartedActivityForResult().intent;
        TerminalActivity preview = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        View page = preview.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        // Unlike the video edit preview, where this view is GONE, the photo preview shows it.
        assertEquals(View.VISIBLE, page.findViewById(R.id.stv_delete_auto_root).getVisibility());
        PageTests.assertUsable(preview.getWindow().getDecorView());
        // stv_concat is the send control on this page; the result is checked right after the
        // click.
        page.findViewById(R.id.stv_concat).performClick();

        ShadowActivity shadow = Shadows.shadowOf(preview);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        StvResultModel result = (StvResultModel) shadow.getResultIntent().getSerializableExtra("result_model");
        assertEquals(frame.getPath(), result.getCaptureFramePath());
        assertEquals(720, result.getVideoWidth());
        assertEquals(1280, result.getVideoHeight());
        // Sending must leave the captured frame file in place.
        assertTrue(frame.exists());
    }
}
