/*
 * Stretches an image to outWidth x outHeight in the manner of a nine-patch: the corner blocks are
 * scaled by one factor and copied into the four corners, and the single middle pixel row and
 * column are stretched to fill the edges and the centre. The scale is the factor needed to cover a
 * square of the smaller output side, capped at half the system display density, or 1 when either
 * source side already equals the output side. Every instance is equal and uses a constant cache
 * key.
 */
package com.bramevo.android.core.image.transform;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Description: 九宫格拉伸
 */
public class NinePatchTransformation extends BitmapTransformation {

    /**
     * Read once when the class loads, from the system display metrics.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    public NinePatchTransformation() {
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {

        int size = Math.min(outWidth, outHeight);

        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        //比例
        float scale = Math.max(size / (float) width, size / (float) height);

        //参照大小
        float density = NinePatchTransformation.density / 2;

        //目标尺寸与图片一致时不缩放
        if (width == outWidth || height == outHeight) {
            scale = 1;
        } else {
            // This caps scale at the halved density. With density 3 the cap is 1.5, so a 41x41
            // source into 300x200 (cover scale about 4.88) uses 1.5 instead.
            if (!(density > scale)) {
                scale = density;
            }
        }

        // The middle pixel row and column, after dropping one pixel, form the stretch line. For a
        // 41x41 image, fixRect is (20,20), which leaves corners of 20 pixels and stretches column
        // 20 and row 20.
        Point fixRect = new Point((width - 1) >> 1, (height - 1) >> 1);

        int w = (int) (fixRect.x * scale);
        int h = (int) (fixRect.y * scale);

        // With that 41x41 example at scale 1.5, w = h = 30, so rect is (30, 30, 270, 170):
        // 30-pixel corners around a stretched middle.
        Rect rect = new Rect(w, h, outWidth - w, outHeight - h);

        Bitmap source = TransformUtils.getAlphaSafeBitmap(pool, toTransform);
        Bitmap result = pool.get(outWidth, outHeight, TransformUtils.getAlphaSafeConfig(toTransform));
        result.setHasAlpha(true);

        TransformationUtils.getBitmapDrawableLock().lock();
        try {
            Canvas canvas = new Canvas(result);

            // The four edge strips come first: the middle column's top part stretched across the
            // top, then the middle row's left part, right part and the middle column's bottom
            // part, each stretched to fill the gap between two corners.
            canvas.drawBitmap(source, new Rect(fixRect.x, 0, fixRect.x + 1, fixRect.y), new Rect(rect.left, 0, rect.right, rect.top), null);

            canvas.drawBitmap(source, new Rect(0, fixRect.y, fixRect.x, fixRect.y + 1), new Rect(0, rect.top, rect.left, rect.bottom), null);

            canvas.drawBitmap(source, new Rect(fixRect.x + 1, fixRect.y, width, fixRect.y + 1), new Rect(rect.right, rect.top, outWidth, rect.bottom), null);

            canvas.drawBitmap(source, new Rect(fixRect.x, fixRect.y + 1, fixRect.x + 1, height), new Rect(rect.left, rect.bottom, rect.right, outHeight), null);

            // The four corner blocks exclude the middle row and column and are drawn scaled into
            // the corners of the result.
            canvas.drawBitmap(source, new Rect(0, 0, fixRect.x, fixRect.y), new Rect(0, 0, rect.left, rect.top), null);

            canvas.drawBitmap(source, new Rect(fixRect.x + 1, 0, width, fixRect.y), new Rect(rect.right, 0, outWidth, rect.top), null);

            canvas.drawBitmap(source, new Rect(0, fixRect.y + 1, fixRect.x, height), new Rect(0, rect.bottom, rect.left, outHeight), null);

            canvas.drawBitmap(source, new Rect(fixRect.x + 1, fixRect.y + 1, width, height), new Rect(rect.right, rect.bottom, outWidth, outHeight), null);

            // The single centre pixel is stretched over the whole inner rectangle.
            canvas.drawBitmap(source, new Rect(fixRect.x, fixRect.y, fixRect.x + 1, fixRect.y + 1), new Rect(rect.left, rect.top, rect.right, rect.bottom), null);

            canvas.setBitmap(null);
        } finally {
            TransformationUtils.getBitmapDrawableLock().unlock();
        }

        if (!source.equals(toTransform)) {
            // An intermediate alpha-safe copy is returned to the pool after drawing.
            pool.put(source);
        }

        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update("com.bramevo.android.core.transform.NinePatchTransformation.1".getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NinePatchTransformation;
    }

    @Override
    public int hashCode() {
        return 784365633;
    }

    @Override
    public String toString() {
        return "NinePatchTransformation()";
    }
}
