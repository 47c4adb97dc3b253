package com.bramevo.android.core.image.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Helpers shared by the transformations of this package. */
class TransformUtils {

    /** ARGB_8888 unless the bitmap is half-float, so that a mask can add transparency. */
    static Bitmap.Config getAlphaSafeConfig(Bitmap bitmap) {
        return bitmap.getConfig() == Bitmap.Config.RGBA_F16 ? Bitmap.Config.RGBA_F16 : Bitmap.Config.ARGB_8888;
    }

    /** The bitmap itself when its config holds alpha, else a copy from the pool that does. */
    static Bitmap getAlphaSafeBitmap(BitmapPool pool, Bitmap bitmap) {
        Bitmap.Config config = getAlphaSafeConfig(bitmap);
        if (config == bitmap.getConfig()) {
            return bitmap;
        }
        Bitmap copy = pool.get(bitmap.getWidth(), bitmap.getHeight(), config);
        new Canvas(copy).drawBitmap(bitmap, 0, 0, null);
        return copy;
    }

    /** Lets go of the canvas's bitmap once drawing is done. */
    static void clear(Canvas canvas) {
        canvas.setBitmap(null);
    }
}
