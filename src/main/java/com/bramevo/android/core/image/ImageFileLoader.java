package com.bramevo.android.core.image;

import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.AppMethods;
import com.bramevo.android.core.imagecache.ImageLoadEngine;
import com.bramevo.android.core.imagecache.RecyclingUtils;
import com.bramevo.android.core.net.IRequestHost;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Gets the file of an image: from the disk cache of downloaded images, from the network into that
 * cache, or copies a local file into it. The listener is told on the main thread, and only while
 * the host is active.
 */
public class ImageFileLoader {

    /** Told of the file, or of the exception when there is none. */
    public interface OnLoadFileListener {
        void onUIFinish(File file, Exception e);
    }

    public interface OnLoadStringListener {
        void onSuccess(String path, String url);

        void onFailure(String path, String url);

        void onCancel(String path, String url);
    }

    private static final int FROM_NETWORK = 0;
    private static final int FROM_DISK_CACHE = 1;
    private static final int COPY_LOCAL = 2;

    private static final Set<ImageFileLoader> running = Collections.synchronizedSet(new HashSet<ImageFileLoader>());

    private final IRequestHost host;
    private int mode;
    private String url;
    private String localPath;
    private OnLoadFileListener fileListener;
    private OnLoadStringListener stringListener;
    private volatile boolean cancelled;

    private ImageFileLoader(IRequestHost host) {
        this.host = host;
    }

    public static ImageFileLoader with(IRequestHost host) {
        return new ImageFileLoader(host);
    }

    /** The cached download of the url, downloading it first when there is none. */
    public ImageFileLoader fromNetwork(String url) {
        this.mode = FROM_NETWORK;
        this.url = url;
        return this;
    }

    /** The cached download of the url only. */
    public ImageFileLoader fromDiskCache(String url) {
        this.mode = FROM_DISK_CACHE;
        this.url = url;
        return this;
    }

    /** Copies a local file into the cache, under its own path. */
    public ImageFileLoader copyLocaltoDiskCache(String path) {
        return copyLocaltoDiskCacheAndBindUrl(path, path);
    }

    /** Copies a local file into the cache as the download of url (say, an image just uploaded). */
    public ImageFileLoader copyLocaltoDiskCacheAndBindUrl(String url, String path) {
        this.mode = COPY_LOCAL;
        this.url = url;
        this.localPath = path;
        return this;
    }

    public ImageFileLoader listener(OnLoadFileListener listener) {
        this.fileListener = listener;
        return this;
    }

    public ImageFileLoader listener(OnLoadStringListener listener) {
        this.stringListener = listener;
        return this;
    }

    /**
     * Stops the loads of that url for that host (any host when null); their string listeners are
     * told of the cancel, their file listeners hear nothing (a chain of loads that cancels stops).
     */
    public static void cancel(IRequestHost host, String url) {
        synchronized (running) {
            for (ImageFileLoader loader : running) {
                if ((host == null || loader.host == host) && TextUtils.equals(loader.url, url)) {
                    loader.cancelled = true;
                }
            }
        }
    }

    public void load() {
        running.add(this);
        ImageLoadEngine.submit(new Runnable() {
            @Override
            public void run() {
                File file = null;
                Exception error = null;
                try {
                    file = getFile();
                } catch (Exception e) {
                    error = e;
                }
                running.remove(ImageFileLoader.this);
                final File result = file;
                final Exception failure = error;
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(result, failure);
                    }
                });
            }
        });
    }

    private File getFile() throws IOException {
        if (TextUtils.isEmpty(url)) {
            throw new FileNotFoundException("no url");
        }
        File cached = new File(RecyclingUtils.getFileCachePath(url));
        switch (mode) {
            case COPY_LOCAL:
                if (!AppMethods.copyFile(localPath, cached.getPath(), false)) {
                    throw new FileNotFoundException(localPath);
                }
                return cached;
            case FROM_DISK_CACHE:
                if (!cached.isFile()) {
                    throw new FileNotFoundException("not cached: " + url);
                }
                return cached;
            default:
                return download(url);
        }
    }

    private void deliver(File file, Exception error) {
        if (host != null && !host.isActive()) {
            return;
        }
        if (cancelled) {
            if (stringListener != null) {
                stringListener.onCancel(file == null ? null : file.getPath(), url);
            }
            return;
        }
        if (fileListener != null) {
            fileListener.onUIFinish(file, error);
        }
        if (stringListener != null) {
            if (file != null) {
                stringListener.onSuccess(file.getPath(), url);
            } else {
                stringListener.onFailure(null, url);
            }
        }
    }

    /** The cached download of the url; a missing one is fetched first. Runs off the main thread. */
    static File download(String url) throws IOException {
        File cached = new File(RecyclingUtils.getFileCachePath(url));
        if (cached.isFile() && cached.length() > 0) {
            return cached;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setInstanceFollowRedirects(true);
        File temp = File.createTempFile(cached.getName(), ".tmp", cached.getParentFile());
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            if (!temp.renameTo(cached) && !(cached.isFile() && cached.length() > 0)) {
                throw new IOException("cannot keep " + url);
            }
            return cached;
        } finally {
            temp.delete();
            connection.disconnect();
        }
    }
}
