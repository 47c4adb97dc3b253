package com.bramevo.android.core.image;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bramevo.android.core.net.IRequestHost;

/**
 * Loads an image into a view: ImageLoader.url(host, url).circle().placeholder(res).into(view).
 * The host ties the load to a page: once the page is gone, the result is dropped. The *2 forms
 * take the view itself as the host.
 */
public class ImageLoader {

    /** Told when an animated image starts and ends playing. */
    public interface OnAnimationStateListener {
        default void onAnimationStart() {
        }

        default void onAnimationEnd() {
        }
    }

    public static ImageWrapper url(IRequestHost host, String url) {
        return new ImageWrapper(host, ImageWrapper.URL, url, 0, null);
    }

    public static ImageWrapper url2(View view, String url) {
        return url(ImageWrapper.hostOf(view), url);
    }

    public static ImageWrapper res(IRequestHost host, int resId) {
        return new ImageWrapper(host, ImageWrapper.RES, null, resId, null);
    }

    public static ImageWrapper res2(View view, int resId) {
        return res(ImageWrapper.hostOf(view), resId);
    }

    /** A file under the app's assets, such as "apng/x.png". */
    public static ImageWrapper assets(IRequestHost host, String path) {
        return new ImageWrapper(host, ImageWrapper.ASSETS, path, 0, null);
    }

    public static ImageWrapper assets2(View view, String path) {
        return assets(ImageWrapper.hostOf(view), path);
    }

    public static ImageWrapper file(IRequestHost host, String path) {
        return new ImageWrapper(host, ImageWrapper.FILE, path, 0, null);
    }

    public static ImageWrapper drawable(IRequestHost host, Drawable drawable) {
        return new ImageWrapper(host, ImageWrapper.DRAWABLE, null, 0, drawable);
    }

    public static ImageWrapper drawable2(View view, Drawable drawable) {
        return drawable(ImageWrapper.hostOf(view), drawable);
    }

    /** A content:// (or other) uri that the content resolver opens. */
    public static ImageWrapper content(IRequestHost host, String uri) {
        return new ImageWrapper(host, ImageWrapper.CONTENT, uri, 0, null);
    }

    /** Drops the load the view is waiting for and empties it. */
    public static void clearImageView(IRequestHost host, ImageView view) {
        if (view != null) {
            ImageWrapper.clear(view);
            view.setImageDrawable(null);
        }
    }
}
