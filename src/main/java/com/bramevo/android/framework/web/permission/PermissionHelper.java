/*
 * Thin static wrappers over PermissionManager for checking and requesting runtime permissions,
 * plus a camera shortcut that first registers a string resource for the camera permission.
 */
package com.bramevo.android.framework.web.permission;

import com.bramevo.android.framework.R;
import com.bramevo.android.framework.permission.PermissionCallbacks;
import com.bramevo.android.framework.permission.PermissionManager;

import java.util.HashMap;

public final class PermissionHelper {

    public static void initPermissionKeywords() {
        // Maps a permission name to a string resource id handed to PermissionManager; only the
        // camera entry is set.
        HashMap<String, Integer> permissionKeywords = new HashMap<String, Integer>();
        permissionKeywords.put(android.Manifest.permission.CAMERA, R.string.permission_camera);
        PermissionManager.setPermissionKeywords(permissionKeywords);
    }

    /**
     * 监测权限
     */
    public static void checkAndRequestPermissions(PermissionCallbacks callbacks, String... perms) {
        PermissionManager.checkAndRequestPermissions(callbacks, perms);
    }

    /**
     * 监测相机权限
     */
    public static void checkCamera(PermissionCallbacks callbacks) {
        // Keywords are registered again on every camera check, so this does not rely on
        // initPermissionKeywords having run earlier.
        initPermissionKeywords();
        PermissionManager.checkAndRequestPermissions(callbacks, android.Manifest.permission.CAMERA);
    }

    public static boolean hasPermissions(String... perms) {
        return PermissionManager.hasPermissions(perms);
    }

    /**
     * 不传入任何权限调用 hasPermissions
     */
    public static boolean isHasLaunchPermission() {
        return hasPermissions();
    }

    public static boolean isPermissionDialogShowing() {
        return PermissionManager.isPermissionDialogShowing();
    }

}
