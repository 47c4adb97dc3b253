// Stand-in for Glide's RequestBuilder (com.github.bumptech.glide:glide): loads a local file path as
// a bitmap (the video frame that the options ask for, else the decoded image) on a background
// thread and shows it in the view, unless the view was given another load meanwhile.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike Glide, there is no memory or disk cache, placeholder, error image or transformation;
 * apply replaces earlier options instead of merging them, and into returns nothing where Glide
 * returns the target.
 */
public class RequestBuilder<T> {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<ImageView, RequestBuilder<?>> CURRENT = new WeakHashMap<>();

    private String model;
    private RequestOptions options = new RequestOptions();

    RequestBuilder() { }

    public RequestBuilder<T> load(String path) {
        model = path;
        return this;
    }

    public RequestBuilder<T> apply(RequestOptions requestOptions) {
        options = requestOptions;
        return this;
    }

    public void into(ImageView view) {
        synchronized (CURRENT) {
            CURRENT.put(view, this);
        }
        String path = model;
        long frame = options.getFrameTimeMicros();
        LOADER.execute(() -> {
            Bitmap bitmap = path == null ? null : decode(path, frame);
            MAIN.post(() -> {
                synchronized (CURRENT) {
                    if (CURRENT.get(view) != this) {
                        return;
                    }
                    CURRENT.remove(view);
                }
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }

    private static Bitmap decode(String path, long frameTimeMicros) {
        if (frameTimeMicros < 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                return bitmap;
            }
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime(Math.max(frameTimeMicros, 0));
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
