/*
 * Shows the first image that can be displayed from a list of candidate URIs for one
 * RecyclingImageView. The static loadImage first checks the memory cache for each URI in order. If
 * none is cached, it builds a task that walks the URIs one at a time through RecyclingImageLoader
 * with downloading turned off. If every URI fails, the task downloads the first http or https URI,
 * but only when the caller's options allow downloading. The task's inner listeners write into the
 * loadedUri, loadedDrawable and failReason fields, and notifyResult reports the single final
 * outcome to the caller's listener.
 */
package com.bramevo.android.core.imagecache;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;

import com.bramevo.android.core.imagecache.view.RecyclingImageView;

/**
 * 对于存在多图模式.展示第一个能展示的图片
 * <p>
 * 1.首先读内存缓存.内存有返回第一个
 * 2.内存没读到,读文件缓存(第一张图)
 * 3.没读到,读文件缓存(下一张图),依次类推
 * 4.都没读到,下载第一个http/https图片
 */
public class RecyclingMultiImageLoader {

    private RecyclingImageView targetView;
    private String[] uris;
    /**
     * Position in uris of the attempt in progress; -1 means no attempt has started, so the first
     * ++index in loadNextUri lands on 0.
     */
    private int index = -1;
    /**
     * The caller's options, kept unchanged; loadNextUri works on a per-attempt copy, and the
     * network step and notifyResult read this one.
     */
    private LoadOptions options;
    private ImageLoadingListener listener;


    // complete
    private Drawable loadedDrawable = null;
    /**
     * Set together with loadedDrawable by whichever inner listener succeeds; notifyResult reports
     * success exactly when loadedDrawable is non-null.
     */
    private String loadedUri;
    /**
     * Only read by notifyResult when no drawable was loaded; stays null if no step assigned it.
     */
    private FailReason failReason;//全部加载失败


    /**
     * Called from the cached-attempt failure callback so the walk moves on to the next URI.
     */
    private void retryNext() {
        loadNextUri();
    }


    public static void loadImage(RecyclingImageView targetView,
                                 String[] uris) {
        loadImage(targetView, uris, null, null);
    }

    public static void loadImage(RecyclingImageView targetView,
                                 String[] uris,
                                 LoadOptions options) {
        loadImage(targetView, uris, options, null);
    }

    public static void loadImage(RecyclingImageView targetView,
                                 final String[] uris,
                                 LoadOptions options,
                                 ImageLoadingListener listener) {

        // A null or empty array is rejected before anything touches the view or the listener.
        if (uris == null || uris.length <= 0) {
            throw new IllegalArgumentException("参数异常");
        }

        // 参数归一
        if (options == null) {
            // Defaults are filled in here so the task and the inner listeners can use options and
            // listener without null checks.
            options = new LoadOptions();
        }

        if (listener == null) {
            listener = RecyclingImageLoader.emptyListener;
        }


        // 清空View
        ImageLoadEngine.resetView(targetView, "");

        // 先读内存
        for (String uri : uris) {

            // Empty entries are skipped here only; loadNextUri still visits their positions later.
            if (TextUtils.isEmpty(uri)) {
                continue;
            }

            // onLoadingStarted fires for each non-empty URI checked, so with {"a","b"} and no
            // memory hit the caller sees two start events before the file stage.
            listener.onLoadingStarted(uri, targetView, options);


            // 从缓存中获取
            Drawable drawable = RecyclingImageLoader.getMemoryCache(RecyclingUtils.getMemoryCacheKey(uri, options));
            // The first memory hit wins: it is shown at once, reported as from cache, and no task
            // is created.
            if (drawable != null) {
                targetView.setImageDrawable(drawable);
                listener.onLoadingComplete(uri, targetView, options, drawable, true);
                return;
            }
        }


        // 开始读文件缓存
        RecyclingMultiImageLoader task = new RecyclingMultiImageLoader();
        task.handler = new Handler();

        task.targetView = targetView;
        task.uris = uris;
        task.options = options;
        task.listener = listener;


        // Starts the asynchronous chain; each failure callback re-enters loadNextUri until a URI
        // succeeds or the list runs out.
        task.loadNextUri();
    }

    /**
     * Tries the URI after index without downloading; when index passes the end it falls through to
     * loadFromNetwork.
     */
    private void loadNextUri() {
        // 获取options
        LoadOptions options = new LoadOptions(this.options);
        // Downloading is off for this copy only, so each URI can only be served from what
        // RecyclingImageLoader already holds locally.
        options.allowDownload = false;

        // 加载当前该load的uri
        ++index;
        if (index < uris.length) {
            String tempuri = uris[index];
            RecyclingImageLoader.loadImage(targetView, tempuri, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String uri, RecyclingImageView view, LoadOptions options) {
                }

                // A failure here is not reported to the caller; it only advances to the next URI.
                @Override
                public void onLoadingFailed(String uri, RecyclingImageView view, LoadOptions options, FailReason failReason) {
                    // fail,加载下个图
                    retryNext();
                }

                // Success stops the walk: the result is stored and reported once through
                // notifyResult.
                @Override
                public void onLoadingComplete(String uri, RecyclingImageView view, LoadOptions options, Drawable drawable, boolean isFromCache) {
                    loadedUri = uri;
                    loadedDrawable = drawable;
                    notifyResult();
                }

                // Cancellation is forwarded straight to the caller and does not go through
                // notifyResult.
                @Override
                public void onLoadingCancelled(String uri, RecyclingImageView view, LoadOptions options) {
                    getListener().onLoadingCancelled(uri, view, options);
                }

                @Override
                public boolean onNeedProgress() {
                    if (getListener() != null) {
                        return getListener().onNeedProgress();
                    }
                    return false;
                }

                @Override
                public void onLoadingProgress(int progress, int max) {
                    if (getListener() != null) {
                        getListener().onLoadingProgress(progress, max);
                    }
                }
            });

        } else {

            // 重置
            index = -1;
            // index is reset before the network step, so a later call to loadNextUri would start
            // again from the first URI.
            loadFromNetwork();
        }


    }

    /**
     * Downloads the first http or https URI in the array using the caller's options; any other
     * scheme is never downloaded.
     */
    private void loadFromNetwork() {

        // When the caller disallowed downloads, the run ends as a failure with type UNKNOWN.
        if (!options.allowDownload) {
            failReason = new FailReason(FailReason.FailType.UNKNOWN, null);
            notifyResult();
            return;
        }

        ImageLoadingListener innerListener = new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String uri, RecyclingImageView view, LoadOptions options) {
            }

            @Override
            public void onLoadingFailed(String uri, RecyclingImageView view, LoadOptions options, FailReason failReason) {
                // Qualified with the outer class because the callback parameter has the same name
                // as the field.
                RecyclingMultiImageLoader.this.failReason = failReason;
                notifyResult();
            }

            @Override
            public void onLoadingComplete(String uri, RecyclingImageView view, LoadOptions options, Drawable drawable, boolean isFromCache) {
                loadedUri = uri;
                loadedDrawable = drawable;
                notifyResult();
            }

            @Override
            public void onLoadingCancelled(String uri, RecyclingImageView view, LoadOptions options) {
                getListener().onLoadingCancelled(uri, view, options);
            }

            @Override
            public boolean onNeedProgress() {
                if (getListener() != null) {
                    return getListener().onNeedProgress();
                }
                return false;
            }

            @Override
            public void onLoadingProgress(int progress, int max) {
                if (getListener() != null) {
                    getListener().onLoadingProgress(progress, max);
                }
            }
        };

        // 获取第一个http
        for (String uri : uris) {
            RecyclingUtils.Scheme scheme = RecyclingUtils.Scheme.ofUri(uri);
            if (scheme == RecyclingUtils.Scheme.HTTP || scheme == RecyclingUtils.Scheme.HTTPS) {
                RecyclingImageLoader.loadImage(targetView, uri, options, innerListener);
                return;
            }
        }

        // 没有可下载的地址
        failReason = new FailReason(FailReason.FailType.UNKNOWN, null);
        notifyResult();
    }

    /**
     * Reports the final result to the caller's listener; on success options.syncFlag is passed as
     * the isFromCache argument, and on failure the URI argument is null.
     */
    private void notifyResult() {
        if (loadedDrawable != null) {
            ImageLoadingListener l = getListener();
            l.onLoadingComplete(loadedUri, targetView, options, loadedDrawable, options.syncFlag);
        } else {
            ImageLoadingListener l = getListener();
            l.onLoadingFailed(null, targetView, options, failReason);
        }
    }

    private ImageLoadingListener getListener() {
        return listener;
    }

    private Handler handler = null;


}
