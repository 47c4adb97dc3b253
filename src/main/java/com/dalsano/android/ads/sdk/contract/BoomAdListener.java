package com.dalsano.android.ads.sdk.contract;

import com.dalsano.android.ads.sdk.modle.BoomError;

/**
 * Events of a Boom (house) banner; a listener overrides the ones it needs.
 */
public abstract class BoomAdListener {
    public void onAdFetchSucceeded() {
    }

    public void onAdFetchFailed(BoomError error) {
    }

    /** The banner is on screen. */
    public void onAdFullScreen() {
    }

    public void onAdClick() {
    }

    public void onAdClosed() {
    }
}
