package com.bramevo.android.framework.permission;

/** The answer to a permission request. */
public interface PermissionCallbacks {

    void onPermissionsGranted();

    /** permissions: those the user did not grant. */
    void onPermissionsDenied(String[] permissions);
}
