/*
 * Static helpers that register readable labels for the camera and microphone permissions with
 * PermissionManager, then ask it to check and request permissions and report through the given
 * PermissionCallbacks. Each check method registers the labels right before its request, so the
 * prompt has them even if nothing registered them earlier.
 */
package com.bramevo.android.module.flashvideo.fragment.permission;

import android.Manifest;

import com.bramevo.android.framework.R;
import com.bramevo.android.framework.permission.PermissionCallbacks;
import com.bramevo.android.framework.permission.PermissionManager;

import java.util.HashMap;
import java.util.Map;

public final class PermissionHelper {

    public static void initPermissionKeywords() {
        Map<String, Integer> keywordMap = new HashMap<>();
        keywordMap.put(Manifest.permission.CAMERA, R.string.permission_camera);
        keywordMap.put(Manifest.permission.RECORD_AUDIO, R.string.permission_mic);

        PermissionManager.setPermissionKeywords(keywordMap);
    }

    /**
     * Thin pass-through: unlike the check methods, it does not register labels first.
     */
    public static void checkAndRequestPermissions(PermissionCallbacks callbacks, String... perms) {
        PermissionManager.checkAndRequestPermissions(callbacks, perms);
    }

    public static boolean isPermissionDialogShowing() {
        return PermissionManager.isPermissionDialogShowing();
    }

    public static boolean hasPermissions(String... perms) {
        return PermissionManager.hasPermissions(perms);
    }

    /**
     * 检测 相机权限
     */
    public static void checkCamera(PermissionCallbacks callbacks) {
        initPermissionKeywords();
        checkAndRequestPermissions(callbacks, Manifest.permission.CAMERA);
    }

    /**
     * 检测麦克风权限
     */
    public static void checkMicroPhone(PermissionCallbacks callbacks) {
        initPermissionKeywords();
        checkAndRequestPermissions(callbacks, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 检测 相机麦克风权限
     */
    public static void checkCameraAndMIC(PermissionCallbacks callbacks) {
        initPermissionKeywords();
        checkAndRequestPermissions(callbacks, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Names no permissions, so the answer is whatever PermissionManager.hasPermissions gives for
     * an empty list.
     */
    public static boolean isHasLaunchPermission() {
        return hasPermissions();
    }
}
