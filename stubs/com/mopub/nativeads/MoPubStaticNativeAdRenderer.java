// Stands in for the MoPub ad SDK's renderer of its own static native ads.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer implements MoPubAdRenderer {
    private final ViewBinder binder;

    public MoPubStaticNativeAdRenderer(ViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public int getLayoutId() {
        return binder.layoutId;
    }
}
