package com.bramevo.android.core.imagecache;

import android.graphics.drawable.Drawable;

import com.bramevo.android.core.imagecache.view.RecyclingImageView;

/** Told how a RecyclingImageLoader load goes, on the main thread. */
public interface ImageLoadingListener {
    void onLoadingStarted(String uri, RecyclingImageView view, LoadOptions options);

    void onLoadingFailed(String uri, RecyclingImageView view, LoadOptions options, FailReason failReason);

    void onLoadingComplete(String uri, RecyclingImageView view, LoadOptions options, Drawable drawable, boolean isFromCache);

    void onLoadingCancelled(String uri, RecyclingImageView view, LoadOptions options);

    /** Whether the listener wants onLoadingProgress calls. */
    boolean onNeedProgress();

    void onLoadingProgress(int progress, int max);
}
