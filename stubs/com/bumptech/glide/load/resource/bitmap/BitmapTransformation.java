// Stand-in for Glide's BitmapTransformation (com.github.bumptech.glide:glide): turns a loaded
// bitmap into the one shown at outWidth x outHeight, taking new bitmaps from the pool.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public abstract class BitmapTransformation implements Key {
    protected abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}
