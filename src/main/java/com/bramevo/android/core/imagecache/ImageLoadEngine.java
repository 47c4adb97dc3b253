package com.bramevo.android.core.imagecache;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.bramevo.android.core.imagecache.view.RecyclingImageView;
import com.bramevo.android.core.pool.DefaultThreadFactory;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs image loads on worker threads and keeps decoded images in memory. A list that scrolls may
 * pause it: loads asked for meanwhile wait until resume.
 */
public class ImageLoadEngine {

    private static final ExecutorService executor = Executors.newFixedThreadPool(3, new DefaultThreadFactory("imageload"));

    private static final LruCache<String, Bitmap> memory = new LruCache<String, Bitmap>(
            (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getAllocationByteCount();
        }
    };

    private static final List<Runnable> waiting = new ArrayList<>();
    private static boolean paused;

    /** Bitmaps for transformations: a kept one of the same size, else a new one. */
    public static final BitmapPool POOL = new BitmapPool() {
        @Override
        public Bitmap get(int width, int height, Bitmap.Config config) {
            Bitmap bitmap = RecyclingImageLoader.takeReuseBitmap(width, height, config);
            return bitmap != null ? bitmap : Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), config);
        }

        @Override
        public void put(Bitmap bitmap) {
            RecyclingImageLoader.saveReuseBitmap(bitmap);
        }
    };

    public static synchronized void pause() {
        paused = true;
    }

    public static synchronized void resume() {
        paused = false;
        for (Runnable task : waiting) {
            executor.execute(task);
        }
        waiting.clear();
    }

    public static synchronized void submit(Runnable task) {
        if (paused) {
            waiting.add(task);
        } else {
            executor.execute(task);
        }
    }

    /** Points the view at uri and empties it, so that an older load's result is not shown there. */
    public static void resetView(RecyclingImageView view, String uri) {
        if (view != null) {
            view.setLoadingUri(uri);
            view.setImageDrawable(null);
        }
    }

    public static Bitmap getMemoryCache(String key) {
        return memory.get(key);
    }

    public static void putMemoryCache(String key, Bitmap bitmap) {
        memory.put(key, bitmap);
    }

    static void clearMemory() {
        memory.evictAll();
        RecyclingImageLoader.clearReuse();
    }
}
