package com.bramevo.android.module.base.shortvideo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The app's way into the short video module (capture, preview and edit, saving an edit). The
 * module registers its pages with {@link #setShortVideo}; until it has, nothing opens.
 */
public class ShortVideoProxy {

    /** The short video module's pages; each answers the fragment on its request code. */
    public interface IShortVideo {
        /** The camera: from says who asks, pageType what it takes (5: a photo only). */
        void showCapture(Fragment fragment, int from, int pageType, String freeCount, int totalCount, int requestCode);

        /** The edit preview of the video in bundle's "serializeble_data". */
        void showPreView(Fragment fragment, Bundle bundle, int requestCode);

        /** Saves the edit in bundle's "serializeble_data" (type: 60 picker, 61 album). */
        void saveUI(Fragment fragment, Bundle bundle, int type, int requestCode);
    }

    private static final ShortVideoProxy INSTANCE = new ShortVideoProxy();

    private IShortVideo shortVideo;

    public static ShortVideoProxy getInstance() {
        return INSTANCE;
    }

    public void setShortVideo(IShortVideo shortVideo) {
        this.shortVideo = shortVideo;
    }

    /** Video capture; freeCount and totalCount bound an album flow ("-1" and -1: none). */
    public void showShortVideoCapture(Fragment fragment, int from, String freeCount, int totalCount, int requestCode) {
        if (shortVideo != null) {
            shortVideo.showCapture(fragment, from, 0, freeCount, totalCount, requestCode);
        }
    }

    public void showShortVideoCapture(Fragment fragment, int from, int pageType, int requestCode) {
        if (shortVideo != null) {
            shortVideo.showCapture(fragment, from, pageType, "-1", -1, requestCode);
        }
    }

    public void showShortVideoPreView(Fragment fragment, Bundle bundle, int requestCode) {
        if (shortVideo != null) {
            shortVideo.showPreView(fragment, bundle, requestCode);
        }
    }

    public void saveShortVideoUI(Fragment fragment, Bundle bundle, int type, int requestCode) {
        if (shortVideo != null) {
            shortVideo.saveUI(fragment, bundle, type, requestCode);
        }
    }
}
