package com.bramevo.android.core.imagecache;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.utils.Md5;

import java.io.File;

/** Where downloaded images are kept, and the sizes of decoded ones. */
public class RecyclingUtils {

    /** The kind of an image uri, by its prefix; wrap makes a uri of that kind from a path. */
    public enum Scheme {
        HTTP("http"), HTTPS("https"), FILE("file"), UNKNOWN("");

        private final String prefix;

        Scheme(String scheme) {
            this.prefix = scheme + "://";
        }

        public static Scheme ofUri(String uri) {
            if (uri != null) {
                for (Scheme scheme : values()) {
                    if (scheme != UNKNOWN && uri.toLowerCase(java.util.Locale.US).startsWith(scheme.prefix)) {
                        return scheme;
                    }
                }
            }
            return UNKNOWN;
        }

        public String wrap(String path) {
            return this == UNKNOWN ? path : prefix + path;
        }
    }

    /** The folder of downloaded images, made if missing. */
    public static String getImageCachePath() {
        File base = AppInfo.getAppContext().getExternalCacheDir();
        if (base == null) {
            base = AppInfo.getAppContext().getCacheDir();
        }
        File dir = new File(base, "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** The file that holds the download of that url. */
    public static String getFileCachePath(String url) {
        return getImageCachePath() + File.separator + Md5.toMD5(url);
    }

    /** The file a download of that url is written to before it is complete. */
    public static String getTempFileCachePath(String url) {
        return getFileCachePath(url) + ".tmp";
    }

    /** The memory cache key of an image: its uri and the size it is decoded for. */
    public static String getMemoryCacheKey(String uri, LoadOptions options) {
        return uri + "|" + options.maxWidth + "x" + options.maxHeight;
    }

    public static int getBitmapSize(BitmapDrawable drawable) {
        Bitmap bitmap = drawable.getBitmap();
        return bitmap == null ? 0 : bitmap.getAllocationByteCount();
    }
}
