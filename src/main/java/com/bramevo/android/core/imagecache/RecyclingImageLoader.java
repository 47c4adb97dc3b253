package com.bramevo.android.core.imagecache;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Keeps bitmaps that are no longer shown so that new images can be drawn into them. */
public class RecyclingImageLoader {

    private static final int MAX_REUSE = 8;
    private static final List<Bitmap> reuse = new ArrayList<>();

    public static synchronized void saveReuseBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled() || !bitmap.isMutable()) {
            return;
        }
        if (reuse.size() >= MAX_REUSE) {
            reuse.remove(0).recycle();
        }
        reuse.add(bitmap);
    }

    /** A kept bitmap of that size and config, cleared, or null. */
    static synchronized Bitmap takeReuseBitmap(int width, int height, Bitmap.Config config) {
        for (Iterator<Bitmap> it = reuse.iterator(); it.hasNext(); ) {
            Bitmap bitmap = it.next();
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == config) {
                it.remove();
                bitmap.eraseColor(0);
                return bitmap;
            }
        }
        return null;
    }

    static synchronized void clearReuse() {
        for (Bitmap bitmap : reuse) {
            bitmap.recycle();
        }
        reuse.clear();
    }
}
