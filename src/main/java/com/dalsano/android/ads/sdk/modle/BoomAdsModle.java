package com.dalsano.android.ads.sdk.modle;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * One Boom banner ad as the server sends it: its image and the page it opens.
 */
@NotProguard
public class BoomAdsModle {
    public String image;
    public String url;
}
