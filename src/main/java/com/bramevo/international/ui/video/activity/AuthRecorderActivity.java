/*
 * Runs a record-then-review loop: once the camera and microphone are allowed, it asks a camera app
 * for a video written to a temporary file, then opens the preview on that file, and from the
 * preview's result it records again or finishes. videoPath links the two steps and is kept across
 * a restart of the activity. IS_RECORD_ING is set only around the camera step, and the destroy
 * step clears it as well.
 */
package com.bramevo.international.ui.video.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.bramevo.android.core.imagecache.RecyclingUtils;
import com.bramevo.android.framework.utils.UriUtils;
import com.bramevo.android.framework.permission.PermissionCallbacks;
import com.bramevo.android.framework.permission.PermissionHelperUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.video.fragment.AuthPreviewFragment;

/**
 * Records the verification video (up to MAX_SECONDS, with the camera) and hands it to
 * AuthPreviewFragment, which uploads it: its 1011 records again, 1012 (uploaded) and 0 (given up)
 * end here. IS_RECORD_ING is true while the camera records, so a video call is answered busy.
 */
public class AuthRecorderActivity extends Activity {
    public static final int MAX_SECONDS = 10;
    private static final int REQUEST_RECORD = 1;
    private static final int REQUEST_PREVIEW = 2;

    public static boolean IS_RECORD_ING = false;

    private String videoPath;

    public static void show(Activity activity) {
        if (activity == null) {
            return;
        }
        // Nothing opens if the user refuses either permission.
        PermissionHelperUtils.checkCameraAndMIC(new PermissionCallbacks() {
            @Override
            public void onPermissionsGranted() {
                activity.startActivity(new Intent(activity, AuthRecorderActivity.class));
            }

            @Override
            public void onPermissionsDenied(String[] permissions) {
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity restores the saved path instead of starting a second recording, so
        // the pending camera result still finds its file.
        if (savedInstanceState != null) {
            videoPath = savedInstanceState.getString("video_path");
        } else {
            record();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("video_path", videoPath);
    }

    private void record() {
        // Each recording gets a fresh temporary path, set before the intent is sent, so the camera
        // app and the preview use the same file.
        videoPath = RecyclingUtils.getTempFileCachePath("video");
        Uri output = UriUtils.getUriFromFile(videoPath);
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_SECONDS);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // startActivityForResult throws when no app handles the capture intent; the flag is then
        // cleared and the page closes with a failure toast.
        try {
            IS_RECORD_ING = true;
            startActivityForResult(intent, REQUEST_RECORD);
        } catch (Exception e) {
            IS_RECORD_ING = false;
            ToastManager.showToast(R.string.operate_fail);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RECORD) {
            IS_RECORD_ING = false;
            if (resultCode == RESULT_OK) {
                AuthPreviewFragment.show(this, REQUEST_PREVIEW, videoPath);
            } else {
                finish();
            }
        } else if (requestCode == REQUEST_PREVIEW) {
            // Example: the preview returns 1011, and record runs again with a new path; 1012 ends
            // with RESULT_OK; 0 or any other code ends with RESULT_CANCELED.
            if (resultCode == 1011) {
                record();
            } else {
                setResult(resultCode == 1012 ? RESULT_OK : RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the flag here too means a page destroyed while the camera is open does not
        // leave video calls answered busy.
        IS_RECORD_ING = false;
        super.onDestroy();
    }
}
