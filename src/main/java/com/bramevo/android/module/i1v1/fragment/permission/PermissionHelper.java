/*
 * Static helpers that register readable labels for camera, microphone, phone-state and storage
 * permissions with PermissionManager, then ask it to check and request a chosen set and report
 * through PermissionCallbacks. Each check method registers the labels right before its request.
 * Several methods choose their list by Android version: on API 26 (O) and above
 * READ_EXTERNAL_STORAGE is added, while below it storage means only WRITE_EXTERNAL_STORAGE.
 * isHasLaunchPermission only queries and never prompts.
 */
package com.bramevo.android.module.i1v1.fragment.permission;

import android.Manifest;
import android.os.Build;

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

        // READ and WRITE storage share the same label resource.
        keywordMap.put(Manifest.permission.READ_PHONE_STATE, R.string.permission_phone);
        keywordMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, R.string.permission_storage);
        keywordMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.permission_storage);

        PermissionManager.setPermissionKeywords(keywordMap);
    }

    /**
     * Pass-through that does not register labels, so callers who want labelled prompts should call
     * initPermissionKeywords first or use a check method.
     */
    public static void checkAndRequestPermissions(PermissionCallbacks callbacks, String... perms) {
        PermissionManager.checkAndRequestPermissions(callbacks, perms);
    }

    /**
     * 是否有权限弹窗正在展示
     */
    public static boolean isPermissionDialogShowing() {
        return PermissionManager.isPermissionDialogShowing();
    }

    /**
     * 是否对所有权限都已经授权了
     */
    public static boolean hasPermissions(String... perms) {
        return PermissionManager.hasPermissions(perms);
    }

    /**
     * 检测已打开检测的权限
     */
    public static boolean isHasLaunchPermission() {
        // Checks all three launch permissions on every version, while checkLaunch below API 26
        // requests only two of them.
        return hasPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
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
        checkAndRequestPermissions(callbacks,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 检测App启动的权限
     */
    public static void checkLaunch(PermissionCallbacks callbacks) {
        initPermissionKeywords();
        // From API 26 (O), a runtime grant covers only the permissions named in the request rather
        // than its whole group, so READ_EXTERNAL_STORAGE is listed beside WRITE there; below O
        // only WRITE is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            checkAndRequestPermissions(callbacks,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            checkAndRequestPermissions(callbacks,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * 检测电话状态权限
     */
    public static void checkPhone(PermissionCallbacks callbacks) {
        // A single-permission request; the labels are still registered first, as in every check
        // method.
        initPermissionKeywords();
        checkAndRequestPermissions(callbacks,
                Manifest.permission.READ_PHONE_STATE
        );
    }

    /**
     * 检测存储权限
     */
    public static void checkStorage(PermissionCallbacks callbacks) {
        initPermissionKeywords();
        // Same version split as checkLaunch: READ_EXTERNAL_STORAGE joins the request only from API
        // 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            checkAndRequestPermissions(callbacks,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            checkAndRequestPermissions(callbacks,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * 检测图片选择器权限
     */
    public static void checkPictureSelector(PermissionCallbacks callbacks) {
        // Requests storage plus camera and microphone, with the same API 26 split for
        // READ_EXTERNAL_STORAGE: on API 25 the call passes three permissions, and on API 26 it
        // passes four.
        initPermissionKeywords();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            checkAndRequestPermissions(callbacks,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
            );
        } else {
            checkAndRequestPermissions(callbacks,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
            );
        }
    }
}
