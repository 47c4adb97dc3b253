// Stand-in for Glide's BitmapPool: where transformations get bitmaps to draw into and hand back
// the ones they no longer need.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public interface BitmapPool {

    /** A bitmap of that size and config, its pixels cleared. */
    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);
}
