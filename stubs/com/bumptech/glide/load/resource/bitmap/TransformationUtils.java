// Stand-in for Glide's TransformationUtils: centre crop and circle crop into pooled bitmaps, and
// the lock held while drawing into them.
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

public final class TransformationUtils {

    private static final Lock BITMAP_DRAWABLE_LOCK = new ReentrantLock();

    private TransformationUtils() {
    }

    public static Lock getBitmapDrawableLock() {
        return BITMAP_DRAWABLE_LOCK;
    }

    /** Scales the bitmap to cover width x height and crops the overflow evenly on both sides. */
    public static Bitmap centerCrop(BitmapPool pool, Bitmap in, int width, int height) {
        if (in.getWidth() == width && in.getHeight() == height) {
            return in;
        }
        float scale;
        float dx = 0;
        float dy = 0;
        if (in.getWidth() * height > width * in.getHeight()) {
            scale = (float) height / in.getHeight();
            dx = (width - in.getWidth() * scale) * 0.5f;
        } else {
            scale = (float) width / in.getWidth();
            dy = (height - in.getHeight() * scale) * 0.5f;
        }
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        Bitmap result = pool.get(width, height, config(in));
        result.setHasAlpha(in.hasAlpha());
        draw(in, result, m, new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /** The largest centred circle of the bitmap, scaled into width x height; outside is clear. */
    public static Bitmap circleCrop(BitmapPool pool, Bitmap in, int width, int height) {
        int size = Math.min(width, height);
        float radius = size / 2f;
        float scale = Math.max((float) size / in.getWidth(), (float) size / in.getHeight());
        float left = (size - scale * in.getWidth()) / 2f;
        float top = (size - scale * in.getHeight()) / 2f;
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(in, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate(left, top);
        shader.setLocalMatrix(m);
        paint.setShader(shader);
        BITMAP_DRAWABLE_LOCK.lock();
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawCircle(radius, radius, radius, paint);
            canvas.setBitmap(null);
        } finally {
            BITMAP_DRAWABLE_LOCK.unlock();
        }
        return result;
    }

    private static Bitmap.Config config(Bitmap in) {
        return in.getConfig() != null ? in.getConfig() : Bitmap.Config.ARGB_8888;
    }

    private static void draw(Bitmap in, Bitmap out, Matrix m, Paint paint) {
        BITMAP_DRAWABLE_LOCK.lock();
        try {
            Canvas canvas = new Canvas(out);
            canvas.drawBitmap(in, m, paint);
            canvas.setBitmap(null);
        } finally {
            BITMAP_DRAWABLE_LOCK.unlock();
        }
    }
}
