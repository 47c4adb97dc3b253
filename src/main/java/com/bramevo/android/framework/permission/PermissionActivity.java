/*
 * Gets the permission list from its intent, asks the system once, sorts the answer into the
 * refused names and finishes, handing them to PermissionManager.onResult. An empty list, or none,
 * finishes at once with nothing refused.
 */
package com.bramevo.android.framework.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** A window without a view that asks the system for the permissions PermissionManager names. */
public class PermissionActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] perms = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (perms == null || perms.length == 0) {
            finishWith(new String[0]);
        } else if (savedInstanceState == null) {
            requestPermissions(perms, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching grant result counts as refused. For example,
            // permissions {CAMERA, RECORD_AUDIO} with results {GRANTED} give {RECORD_AUDIO}.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        finishWith(denied.toArray(new String[0]));
    }

    private void finishWith(String[] denied) {
        finish();
        PermissionManager.onResult(denied);
    }
}
