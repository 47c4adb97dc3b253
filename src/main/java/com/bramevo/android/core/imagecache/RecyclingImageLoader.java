/*
 * Loads images into RecyclingImageViews and keeps a few unshown bitmaps so new images can be drawn
 * into them. loadImage first tries the memory cache held by ImageLoadEngine. Otherwise it finds a
 * file, either directly or through ImageFileLoader for http(s) uris, hands the decoding to the
 * engine's worker threads, and posts the result back to deliver. The uri stored on the view at the
 * start is what deliver checks, so only a view's latest request is shown. The reuse list is shared
 * between threads and guarded by the class lock.
 */
package com.bramevo.android.core.imagecache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.core.imagecache.view.RecyclingImageView;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Loads images into RecyclingImageViews through memory and file caches, and keeps bitmaps that are
 * no longer shown so that new images can be drawn into them.
 */
public class RecyclingImageLoader {

    /**
     * At most eight bitmaps are kept; adding a ninth recycles the oldest, so the list holds a
     * bounded amount of memory.
     */
    private static final int MAX_REUSE = 8;
    private static final List<Bitmap> reuse = new ArrayList<>();

    public static synchronized void saveReuseBitmap(Bitmap bitmap) {
        // A recycled or immutable bitmap cannot be drawn into again, so it is not kept.
        if (bitmap == null || bitmap.isRecycled() || !bitmap.isMutable()) {
            return;
        }
        if (reuse.size() >= MAX_REUSE) {
            // Index 0 is always the oldest, because new bitmaps are appended at the end.
            reuse.remove(0).recycle();
        }
        reuse.add(bitmap);
    }

    /** A kept bitmap of that size and config, cleared, or null. */
    static synchronized Bitmap takeReuseBitmap(int width, int height, Bitmap.Config config) {
        for (Iterator<Bitmap> it = reuse.iterator(); it.hasNext(); ) {
            Bitmap bitmap = it.next();
            // Only an exact match of width, height and config is handed out; a request for 100x100
            // ARGB_8888 will not take a 100x100 RGBA_F16 bitmap.
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == config) {
                it.remove();
                // Erased to transparent so that the new drawing does not show the previous image.
                bitmap.eraseColor(0);
                return bitmap;
            }
        }
        return null;
    }

    static synchronized void clearReuse() {
        for (Bitmap bitmap : reuse) {
            // Each kept bitmap is recycled, freeing its pixels, before the list is emptied.
            bitmap.recycle();
        }
        reuse.clear();
    }

    /** A listener that does nothing, for loads whose caller gives none. */
    public static final ImageLoadingListener emptyListener = new ImageLoadingListener() {
        @Override
        public void onLoadingStarted(String uri, RecyclingImageView view, LoadOptions options) {
        }

        @Override
        public void onLoadingFailed(String uri, RecyclingImageView view, LoadOptions options, FailReason failReason) {
        }

        @Override
        public void onLoadingComplete(String uri, RecyclingImageView view, LoadOptions options, Drawable drawable, boolean isFromCache) {
        }

        @Override
        public void onLoadingCancelled(String uri, RecyclingImageView view, LoadOptions options) {
        }

        @Override
        public boolean onNeedProgress() {
            return false;
        }

        @Override
        public void onLoadingProgress(int progress, int max) {
        }
    };

    /** The decoded image kept in memory under key, or null. */
    public static Drawable getMemoryCache(String key) {
        Bitmap bitmap = ImageLoadEngine.getMemoryCache(key);
        return bitmap == null ? null : new BitmapDrawable(AppInfo.getAppContext().getResources(), bitmap);
    }

    /**
     * Shows uri in the view: from memory at once (options.syncFlag set), else from its file (a
     * file uri or path, or the download of an http(s) uri, fetched first when
     * options.allowDownload), decoded on a worker thread no larger than options.maxWidth x
     * maxHeight. Meanwhile the view shows options.defaultImageResId, after a failure
     * options.imageOnFail. The listener hears the start, then the end on the main thread; a
     * result that arrives after the view was given another uri is dropped as cancelled.
     */
    public static void loadImage(final RecyclingImageView view, final String uri, final LoadOptions options,
                                 ImageLoadingListener listener) {
        // A null listener becomes emptyListener, so later calls need no null checks.
        final ImageLoadingListener l = listener == null ? emptyListener : listener;
        // The key includes the decode size, so one uri requested at two sizes is cached twice.
        final String key = RecyclingUtils.getMemoryCacheKey(uri, options);
        // The uri is stored before any result can arrive; deliver compares against it to drop
        // stale results.
        ImageLoadEngine.resetView(view, uri);
        Drawable cached = getMemoryCache(key);
        if (cached != null) {
            // syncFlag tells the listener the image was available during this call.
            options.syncFlag = true;
            view.setImageDrawable(cached);
            l.onLoadingComplete(uri, view, options, cached, true);
            return;
        }
        // Cleared because the same options object may still carry the flag from an earlier cached
        // call.
        options.syncFlag = false;
        l.onLoadingStarted(uri, view, options);
        if (options.defaultImageResId != 0) {
            view.setImageResource(options.defaultImageResId);
        }
        // ofUri ignores case; a uri that is not http, https or file is used as a plain path.
        RecyclingUtils.Scheme scheme = RecyclingUtils.Scheme.ofUri(uri);
        if (scheme == RecyclingUtils.Scheme.HTTP || scheme == RecyclingUtils.Scheme.HTTPS) {
            // allowDownload chooses between fetching from the network and using the disk cache
            // only.
            ImageFileLoader loader = ImageFileLoader.with(null);
            (options.allowDownload ? loader.fromNetwork(uri) : loader.fromDiskCache(uri))
                    .listener(new ImageFileLoader.OnLoadFileListener() {
                        @Override
                        public void onUIFinish(File file, Exception e) {
                            // A null file is reported as IO_ERROR with the loader's exception,
                            // which may itself be null.
                            if (file == null) {
                                deliver(view, uri, options, key, null, new FailReason(FailReason.FailType.IO_ERROR, e), l);
                            } else {
                                decode(view, uri, file.getPath(), options, key, l);
                            }
                        }
                    }).load();
        } else {
            String path = scheme == RecyclingUtils.Scheme.FILE ? uri.substring("file://".length()) : uri;
            decode(view, uri, path, options, key, l);
        }
    }

    private static void decode(final RecyclingImageView view, final String uri, final String path,
                               final LoadOptions options, final String key, final ImageLoadingListener l) {
        // submit queues the task while the engine is paused, so decoding may start only after a
        // scrolling list resumes it.
        ImageLoadEngine.submit(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                Throwable error = null;
                try {
                    // decodeFile wraps read failures in UncheckedIOException; unwrapping the cause
                    // lets the failure be classed as IO_ERROR.
                    bitmap = decodeFile(path, options.maxWidth, options.maxHeight);
                } catch (OutOfMemoryError e) {
                    error = e;
                } catch (UncheckedIOException e) {
                    error = e.getCause();
                }
                if (bitmap != null) {
                    // The bitmap is cached on the worker thread before posting, so even a result
                    // later dropped as cancelled serves the next request for the same key.
                    ImageLoadEngine.putMemoryCache(key, bitmap);
                }
                final Bitmap result = bitmap;
                // An IOException gives IO_ERROR and an OutOfMemoryError gives UNKNOWN. A null
                // bitmap with no error (undecodable bytes or an empty path) gives DECODING_ERROR.
                final FailReason reason = bitmap != null ? null
                        : new FailReason(error instanceof IOException ? FailReason.FailType.IO_ERROR
                                : error != null ? FailReason.FailType.UNKNOWN : FailReason.FailType.DECODING_ERROR, error);
                // All view and listener calls happen in deliver, which is posted through the UI
                // handler that AppInfo gives.
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(view, uri, options, key, result, reason, l);
                    }
                });
            }
        });
    }

    private static void deliver(RecyclingImageView view, String uri, LoadOptions options, String key,
                                Bitmap bitmap, FailReason reason, ImageLoadingListener l) {
        // TextUtils.equals treats two nulls as equal. A view that now shows another uri gets
        // neither this image nor the failure image.
        if (!TextUtils.equals(uri, view.getLoadingUri())) {
            l.onLoadingCancelled(uri, view, options);
        } else if (bitmap == null) {
            // Zero means there is no failure image, so the default image stays.
            if (options.imageOnFail != 0) {
                view.setImageResource(options.imageOnFail);
            }
            l.onLoadingFailed(uri, view, options, reason);
        } else {
            // A new drawable wraps the same bitmap that the memory cache holds.
            Drawable drawable = new BitmapDrawable(view.getResources(), bitmap);
            view.setImageDrawable(drawable);
            l.onLoadingComplete(uri, view, options, drawable, false);
        }
    }

    /** The image in the file, sampled down while it stays at least maxWidth x maxHeight (0: any); null if none. */
    private static Bitmap decodeFile(String path, int maxWidth, int maxHeight) {
        byte[] bytes;
        try {
            // An empty path reads nothing and ends as a null result.
            bytes = TextUtils.isEmpty(path) ? null : Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (bytes == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the image size and allocates no pixels.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        int sample = 1;
        if (maxWidth > 0 && maxHeight > 0) {
            // The sample doubles while the halved image still covers both bounds. For 4000x3000
            // with bounds of 1000x1000 this gives sample 2 (2000x1500), since sample 4 would leave
            // only 750 rows.
            while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        // Decoding reuses the bytes already in memory, so the file is read only once.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}
