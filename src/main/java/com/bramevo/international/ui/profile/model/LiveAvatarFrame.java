package com.bramevo.international.ui.profile.model;

import android.text.TextUtils;

import java.io.Serializable;

/** An avatar frame in its three forms; the first one present (png, apng, svga) is shown. */
public class LiveAvatarFrame implements Serializable {
    public static final int TYPE_PNG = 1;
    public static final int TYPE_APNG = 2;
    public static final int TYPE_SVGA = 3;

    public String png;
    public String apng;
    public String svga;

    public String getFrameUrl() {
        if (!TextUtils.isEmpty(png)) {
            return png;
        }
        if (!TextUtils.isEmpty(apng)) {
            return apng;
        }
        return svga;
    }

    /** 1 png, 2 apng, 3 svga, 0 when there is no frame. */
    public int getFrameType() {
        if (!TextUtils.isEmpty(png)) {
            return TYPE_PNG;
        }
        if (!TextUtils.isEmpty(apng)) {
            return TYPE_APNG;
        }
        if (!TextUtils.isEmpty(svga)) {
            return TYPE_SVGA;
        }
        return 0;
    }
}
