/*
 * Checks the camera, microphone and external-storage write permissions for one activity and
 * requests the missing ones under request code 124. checkPermission collects the missing
 * permission names and a readable label for each, joins the labels into a message, and then either
 * shows a rationale dialog whose OK button makes the request or requests at once. It returns true
 * only when nothing is missing. onRequestPermissionsResult handles only code 124 and shows a toast
 * when any result is not granted.
 */
package com.bramevo.android.module.shortvideo.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import com.bramevo.android.core.AppMethods;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限检查
 */

public class StvPermissionChecker {

    public Activity activity;

    public StvPermissionChecker(Activity activity) {
        this.activity = activity;
    }

    public static Activity getActivity(StvPermissionChecker checker) {
        return checker.activity;
    }

    // 判断权限集合
    public final boolean collectMissingPermission(List<String> permissions, String permission) {
        // Adds the permission to the list and returns false only when it is not granted, so one
        // call both collects and tests.
        if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(permission);
            return false;
        }
        return true;
    }

    public final void showRationaleDialog(String message, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", onClickListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean checkPermission() {
        // These two lists stay in the same order: one holds display labels for the message and the
        // other holds manifest names for the request.
        List<String> permsMessageList = new ArrayList<>();
        final List<String> permissions = new ArrayList<>();
        if (!collectMissingPermission(permissions, Manifest.permission.CAMERA))
            permsMessageList.add("CAMERA");

        if (!collectMissingPermission(permissions, Manifest.permission.RECORD_AUDIO))
            permsMessageList.add("MICROPHONE");

        if (!collectMissingPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            permsMessageList.add("Write external storage");

        if (permsMessageList.size() > 0) {
            // For example, if the camera and storage permissions are missing, the message becomes
            // "You need to grant access to CAMERA, Write external storage".
            String message = "You need to grant access to " + permsMessageList.get(0);
            for (int i = 1; i < permsMessageList.size(); i++) {
                message = message + ", " + permsMessageList.get(i);
            }
            // Only the first missing permission decides the branch. When it reports true, the
            // dialog is shown and the request runs on OK. Otherwise the request is made at once.
            if (activity.shouldShowRequestPermissionRationale(permissions.get(0))) {
                showRationaleDialog(message, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity(StvPermissionChecker.this)
                                .requestPermissions(permissions
                                                .toArray(new String[permissions.size()]),
                                        124);
                    }
                });
            }
            else {
                activity.requestPermissions(permissions.toArray(new String[permissions.size()]),
                        124);
            }
            // Returns false while the request is still pending, and the user's answer arrives
            // later through onRequestPermissionsResult.
            return false;
        }
        return true;
    }

    // 判断权限是否全部获取
    public final boolean isAllGranted(int[] grantResults) {
        // An empty results array counts as not granted, so an interrupted request is treated like
        // a denial.
        if (grantResults.length < 1) {
            return false;
        }
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // This code must equal the 124 passed to requestPermissions above, or the result is
        // ignored.
        if (requestCode == 124) {
            if (!isAllGranted(grantResults)) {
                AppMethods.showToast("some permissions denied");
            }
        }
    }

}
