package com.bramevo.international.ui.chat.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.bramevo.international.R;
import com.bramevo.international.ui.chat.model.VideoChatMessageEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Asks for the permission to draw over other apps, which the incoming call card needs: flag 2
 * asks before the card shows and answers on "event_request_float_permission" (0: granted, show
 * the card; 1: still refused; 2: the user declined, drop the call card); flag 1 tells a device
 * whose maker keeps its own switch for floating windows where to turn it on.
 */
public class VideoChatFloatDialogActivity extends Activity {
    private static final int REQUEST_OVERLAY = 1;

    private int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flag = getIntent().getIntExtra("flag", 2);
        new AlertDialog.Builder(this)
                .setMessage(flag == 1 ? R.string.video_chat_float_permission_device : R.string.video_chat_float_permission)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> openSettings())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> decline())
                .setOnCancelListener(dialog -> decline())
                .show();
    }

    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        try {
            startActivityForResult(intent, REQUEST_OVERLAY);
        } catch (RuntimeException e) {
            post(1);
            finish();
        }
    }

    private void decline() {
        if (flag == 2) {
            post(2);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OVERLAY && flag == 2) {
            post(Settings.canDrawOverlays(this) ? 0 : 1);
        }
        finish();
    }

    private static void post(int status) {
        VideoChatMessageEvent event = new VideoChatMessageEvent();
        event.status = status;
        LiveEventBus.get("event_request_float_permission").post(event);
    }
}
