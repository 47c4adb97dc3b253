package com.bramevo.android.core.image;

import com.bramevo.android.core.net.IRequestHost;

/**
 * Told how an image load ends, on the main thread, while its host is active: success or failure,
 * then finish; for an animated image also when its animation starts and ends.
 */
public class ImageLoadResult {

    private final IRequestHost host;

    public ImageLoadResult(IRequestHost host) {
        this.host = host;
    }

    boolean isActive() {
        return host == null || host.isActive();
    }

    public void onSuccess() {
    }

    public void onFailure(int errorCode, Exception e) {
    }

    public void onFinish() {
    }

    public void onAnimationStart() {
    }

    public void onAnimationEnd() {
    }
}
