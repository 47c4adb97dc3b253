package com.bramevo.android.core.imagecache;

import java.io.Serializable;

/** How an image is to be loaded: its stand-in images, its size bound and where it may come from. */
public class LoadOptions implements Serializable {

    /** Shown while loading. */
    public int defaultImageResId;
    /** Shown when the load fails. */
    public int imageOnFail;
    /** Fade the image in when it arrives after the call returned. */
    public boolean animationForAsync = true;
    public boolean isProcessTransfer;
    /** May fetch from the network when no cached copy exists. */
    public boolean allowDownload = true;
    /** Set when the image came from a cache during the call itself. */
    public boolean syncFlag;
    public int maxWidth;
    public int maxHeight;

    public LoadOptions() {
    }

    public LoadOptions(LoadOptions other) {
        defaultImageResId = other.defaultImageResId;
        imageOnFail = other.imageOnFail;
        animationForAsync = other.animationForAsync;
        isProcessTransfer = other.isProcessTransfer;
        allowDownload = other.allowDownload;
        syncFlag = other.syncFlag;
        maxWidth = other.maxWidth;
        maxHeight = other.maxHeight;
    }

    /** Decodes no larger than needed for width x height. */
    public void setSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
    }
}
