// Stands in for the MoPub ad SDK's AdMob native renderer.
package com.mopub.nativeads;

public class GooglePlayServicesAdRenderer implements MoPubAdRenderer {
    private final GooglePlayServicesViewBinder binder;

    public GooglePlayServicesAdRenderer(GooglePlayServicesViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public int getLayoutId() {
        return binder.layoutId;
    }
}
