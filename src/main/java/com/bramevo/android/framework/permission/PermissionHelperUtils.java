/*
 * Maps each feature to the runtime permissions it needs and hands the set to PermissionManager,
 * which checks them and asks for the missing ones. The storage and notification sets depend on the
 * Android version, and the two query methods only forward.
 */
package com.bramevo.android.framework.permission;

import android.Manifest;
import android.os.Build;

/** The permission sets that the app's features ask for. */
public class PermissionHelperUtils {

    /**
     * True only when every named permission is held; false when no application context is known.
     */
    public static boolean hasPermissions(String... perms) {
        return PermissionManager.hasPermissions(perms);
    }

    /**
     * Lets a caller avoid starting a second request, which PermissionManager would refuse at once.
     */
    public static boolean isPermissionDialogShowing() {
        return PermissionManager.isPermissionDialogShowing();
    }

    public static void checkMicroPhone(PermissionCallbacks callbacks) {
        PermissionManager.checkAndRequestPermissions(callbacks, Manifest.permission.RECORD_AUDIO);
    }

    public static void checkCamera(PermissionCallbacks callbacks) {
        PermissionManager.checkAndRequestPermissions(callbacks, Manifest.permission.CAMERA);
    }

    public static void checkCameraAndMIC(PermissionCallbacks callbacks) {
        // Both are asked in one request, so the callbacks hear a single answer that lists any
        // refused.
        PermissionManager.checkAndRequestPermissions(callbacks, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Photos and videos: the media permissions from Android 13, external storage before. */
    public static void checkStorage(PermissionCallbacks callbacks) {
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionManager.checkAndRequestPermissions(callbacks,
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            PermissionManager.checkAndRequestPermissions(callbacks,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    public static void checkLocation(PermissionCallbacks callbacks) {
        // Fine and coarse location are asked together, so holding only one still leads to a
        // request for the other.
        PermissionManager.checkAndRequestPermissions(callbacks,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void checkCalendar(PermissionCallbacks callbacks) {
        PermissionManager.checkAndRequestPermissions(callbacks,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    /** Notifications need a permission from Android 13; before, they are always allowed. */
    public static void checkNotification(PermissionCallbacks callbacks) {
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionManager.checkAndRequestPermissions(callbacks, Manifest.permission.POST_NOTIFICATIONS);
        } else if (callbacks != null) {
            callbacks.onPermissionsGranted();
        }
    }
}
