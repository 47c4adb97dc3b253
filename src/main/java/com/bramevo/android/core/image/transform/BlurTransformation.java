/*
 * Blurs a bitmap by first drawing it into a smaller pooled ARGB_8888 bitmap, shrunk by the
 * sampling factor, and then passing that copy and the radius to FastBlur. Equality, hash code and
 * disk cache key depend only on radius and sampling, so Glide treats any two instances with the
 * same pair as the same transformation.
 */
package com.bramevo.android.core.image.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bramevo.android.core.image.util.FastBlur;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Description: 高斯模糊变换
 */
public class BlurTransformation extends BitmapTransformation {
    /**
     * These are read only by the constructors that leave out arguments, so changing them affects
     * instances created afterwards and not existing ones.
     */
    public static int defaultRadius = 25;
    public static int defaultSampling = 1;

    public int radius;
    public int sampling;

    public BlurTransformation() {
        this(defaultRadius, defaultSampling);
    }

    public BlurTransformation(int radius) {
        this(radius, defaultSampling);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division, so sampling must be at least 1 (zero throws). With sampling 4, a
        // 1000x600 source gives a 250x150 bitmap, and any remainder pixels are dropped.
        int downWidth = width / sampling;
        int downHeight = height / sampling;
        //获取Bitmap
        Bitmap bitmap = pool.get(downWidth, downHeight, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(toTransform.getDensity());
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling lets the full-size source, drawn at the origin, fill
        // the smaller bitmap; the filter flag smooths the downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return FastBlur.blur(bitmap, radius, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Radius and sampling are appended with a separator, so radius 12 with sampling 5 gives
        // a different key from radius 1 with sampling 25.
        messageDigest.update(("com.bramevo.android.core.transform.BlurTransformation.1" + radius + "_" + sampling).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1907786452 + radius * 1000 + sampling * 10;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
