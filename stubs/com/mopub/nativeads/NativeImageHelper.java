// Stands in for the MoPub ad SDK's image pre-cache. There is no image cache here: caching always
// fails with IMAGE_DOWNLOAD_FAILURE, on the main thread.
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class NativeImageHelper {
    public interface ImageListener {
        void onImagesCached();

        void onImagesFailedToCache(NativeErrorCode errorCode);
    }

    private NativeImageHelper() {
    }

    public static void preCacheImages(Context context, List<String> imageUrls, ImageListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onImagesFailedToCache(NativeErrorCode.IMAGE_DOWNLOAD_FAILURE));
    }
}
