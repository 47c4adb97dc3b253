// Stand-in for Glide's TransformationUtils (com.github.bumptech.glide:glide): the crops that the
// app's transformations build on, drawn into bitmaps from the pool.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Offers only centerCrop and circleCrop of Glide's many transformations. The drawing lock here is
 * a ReentrantLock taken on every draw, while Glide's real lock does nothing on most devices.
 */
public final class TransformationUtils {
    private static final Lock BITMAP_DRAWABLE_LOCK = new ReentrantLock();
    private static final int PAINT_FLAGS = Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG;

    private TransformationUtils() { }

    /** Held while drawing on a Canvas that wraps a pooled bitmap. */
    public static Lock getBitmapDrawableLock() {
        return BITMAP_DRAWABLE_LOCK;
    }

    /** Scales inBitmap to cover width x height and cuts off the overflow evenly on both sides. */
    public static Bitmap centerCrop(BitmapPool pool, Bitmap inBitmap, int width, int height) {
        if (inBitmap.getWidth() == width && inBitmap.getHeight() == height) {
            return inBitmap;
        }
        float scale;
        float dx = 0;
        float dy = 0;
        if (inBitmap.getWidth() * height > width * inBitmap.getHeight()) {
            scale = (float) height / inBitmap.getHeight();
            dx = (width - inBitmap.getWidth() * scale) / 2f;
        } else {
            scale = (float) width / inBitmap.getWidth();
            dy = (height - inBitmap.getHeight() * scale) / 2f;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(Math.round(dx), Math.round(dy));
        Bitmap result = pool.get(width, height, configOf(inBitmap));
        result.setHasAlpha(inBitmap.hasAlpha());
        draw(inBitmap, result, matrix);
        return result;
    }

    /** The largest centred circle of the bitmap scaled to cover destWidth x destHeight. */
    public static Bitmap circleCrop(BitmapPool pool, Bitmap inBitmap, int destWidth, int destHeight) {
        int size = Math.min(destWidth, destHeight);
        float scale = Math.max((float) size / inBitmap.getWidth(), (float) size / inBitmap.getHeight());
        float left = (size - scale * inBitmap.getWidth()) / 2f;
        float top = (size - scale * inBitmap.getHeight()) / 2f;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(left, top);
        BitmapShader shader = new BitmapShader(inBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(PAINT_FLAGS);
        paint.setShader(shader);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        BITMAP_DRAWABLE_LOCK.lock();
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
            canvas.setBitmap(null);
        } finally {
            BITMAP_DRAWABLE_LOCK.unlock();
        }
        return result;
    }

    private static Bitmap.Config configOf(Bitmap bitmap) {
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }

    private static void draw(Bitmap source, Bitmap target, Matrix matrix) {
        BITMAP_DRAWABLE_LOCK.lock();
        try {
            Canvas canvas = new Canvas(target);
            canvas.drawBitmap(source, matrix, new Paint(PAINT_FLAGS));
            canvas.setBitmap(null);
        } finally {
            BITMAP_DRAWABLE_LOCK.unlock();
        }
    }
}
