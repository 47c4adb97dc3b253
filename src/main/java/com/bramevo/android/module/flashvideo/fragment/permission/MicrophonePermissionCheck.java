package com.bramevo.android.module.flashvideo.fragment.permission;

import com.bramevo.android.framework.permission.PermissionCallbacks;

/**
 * The answer to a microphone request in two steps: passed() when granted, else reject(). The
 * permission layer does not tell a one-time refusal from a lasting one, so every refusal is
 * reported as lasting (noAskForever true).
 */
public abstract class MicrophonePermissionCheck implements PermissionCallbacks {

    public abstract void passed();

    public abstract void reject(boolean noAskForever);

    @Override
    public void onPermissionsGranted() {
        passed();
    }

    @Override
    public void onPermissionsDenied(String[] permissions) {
        reject(true);
    }
}
