package com.bramevo.android.module.media.selector.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The background threads of the media selector: thumbnails are made a few at a time.
 */
public class ThreadPoolHelper {

    private static final ThreadPoolHelper INSTANCE = new ThreadPoolHelper();

    private final ExecutorService thumbExecutor = Executors.newFixedThreadPool(3);

    /** A task of the selector: running until it is done, then finished. */
    public abstract static class AlbumThread implements Runnable {
        public volatile boolean isRunning = true;
        public volatile boolean isFinished;
    }

    public static ThreadPoolHelper getInstance() {
        return INSTANCE;
    }

    public Future<?> executeGetThumbImge(AlbumThread task) {
        return thumbExecutor.submit(task);
    }
}
