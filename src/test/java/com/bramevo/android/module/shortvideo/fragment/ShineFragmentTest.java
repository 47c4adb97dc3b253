/*
 * Opens the chat camera through ShortVideoUtil.showShortVideoCapture and checks its first state
 * and its controls. Each test grants camera and microphone, initialises modules, and starts the
 * capture from a caller fragment in a host activity. Each then builds a TransparentActivity from
 * the recorded intent and looks up the fragment in android.R.id.content. The first test checks the
 * video mode and the switch to photo mode. The second checks that the record button does nothing
 * when no camera is available.
 */
package com.bramevo.android.module.shortvideo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TransparentActivity;
import com.bramevo.android.module.base.chat.ChatHelperV4Proxy;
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

@RunWith(RobolectricTestRunner.class)
public class ShineFragmentTest {

    @Test
    public void theChatCameraOpensOnTheVideoPageAndItsCameraTabTurnsToPhotos() {
        // Both permissions are granted first, so the page gets past its permission checks as it
        // opens.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ModulesHelper.initModules();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseFragment caller = new BaseFragment();
        host.getSupportFragmentManager().beginTransaction().add(caller, "caller").commitNow();

        // The same arguments are used in both tests; the page must open in its video mode with
        // them.
        ShortVideoUtil.showShortVideoCapture(caller, 0, "-1", -1, 24);

        Intent intent = Shadows.shadowOf(host).getNextStartedActivityForResult().intent;
        TransparentActivity page = Robolectric.buildActivity(TransparentActivity.class, intent).setup().get();
        Fragment shine = page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The fragment's toString is the failure message, so a wrong page shows what was found
        // instead.
        assertTrue(String.valueOf(shine), shine instanceof ShineFragment);
        View root = shine.getView();
        // While the capture page is showing, chat reminders are expected to be paused.
        assertTrue(ChatHelperV4Proxy.getInstance().isRemindingPaused());
        assertTrue(root.findViewById(R.id.stv_channel_shortvideo).isSelected());
        RecyclerView config = root.findViewById(R.id.stv_config_view);
        // The video page lists 4 configuration items; after switching to photos this drops to 3.
        assertEquals(4, config.getAdapter().getItemCount());
        PageTests.assertUsable(page.getWindow().getDecorView());

        // Switching tabs is synchronous; every check below runs right after the click.
        root.findViewById(R.id.stv_channel_camera_tab).performClick();

        assertTrue(root.findViewById(R.id.stv_channel_camera).isSelected());
        // Photo mode has no recording progress, so the bar is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.record_progressbar).getVisibility());
        assertEquals(3, config.getAdapter().getItemCount());
    }

    @Test
    public void withoutACameraTheRecordButtonDoesNotStartRecording() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ModulesHelper.initModules();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseFragment caller = new BaseFragment();
        host.getSupportFragmentManager().beginTransaction().add(caller, "caller").commitNow();
        // Nothing in this test registers a camera, so the page opens without one.
        ShortVideoUtil.showShortVideoCapture(caller, 0, "-1", -1, 24);
        Intent intent = Shadows.shadowOf(host).getNextStartedActivityForResult().intent;
        TransparentActivity page = Robolectric.buildActivity(TransparentActivity.class, intent).setup().get();
        View root = page.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();

        View record = root.findViewById(R.id.stv_record);
        record.performClick();

        // The record button stays unselected because no recording started.
        assertFalse(record.isSelected());
        // stv_concat remains INVISIBLE, since no clip was recorded that could be sent.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.stv_concat).getVisibility());
    }
}
