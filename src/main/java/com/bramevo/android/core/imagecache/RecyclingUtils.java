package com.bramevo.android.core.imagecache;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.utils.Md5;

import java.io.File;

/** Where downloaded images are kept, and the sizes of decoded ones. */
public class RecyclingUtils {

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

    public static int getBitmapSize(BitmapDrawable drawable) {
        Bitmap bitmap = drawable.getBitmap();
        return bitmap == null ? 0 : bitmap.getAllocationByteCount();
    }
}
