package com.bramevo.android.share.facebook;

/**
 * A request to Facebook: {@link #intentMode} says whether it signs in or shares.
 */
public class ShareFBBean {

    public int intentMode;
}
