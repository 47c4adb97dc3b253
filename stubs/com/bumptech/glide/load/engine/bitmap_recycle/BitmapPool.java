// Stand-in for Glide's BitmapPool (com.github.bumptech.glide:glide): hands out bitmaps of a size
// and config and takes back ones no longer used.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public interface BitmapPool {
    /** A bitmap of this size and config, cleared to transparent. */
    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);
}
