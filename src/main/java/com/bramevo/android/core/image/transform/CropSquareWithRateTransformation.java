/*
 * Crops an image into a size x size square, where size is the smaller of outWidth and outHeight,
 * by scaling it to cover the square and sliding it along its longer axis by a fraction of its
 * scaled length. rateX is used only for landscape sources and rateY only for portrait ones; each
 * is clamped so the image still fills the square. A source that already has the output size is
 * returned as is, and when both rates are -1 Glide's centerCrop is used instead.
 */
package com.bramevo.android.core.image.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Description: 按百分比裁剪
 */
public class CropSquareWithRateTransformation extends BitmapTransformation {

    //从左向右的百分比
    public float rateX;
    //从上向下的百分比
    public float rateY;

    public CropSquareWithRateTransformation(float rateX, float rateY) {
        this.rateX = rateX;
        this.rateY = rateY;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {

        // Returns the input object itself, whatever the rates, even when outWidth and outHeight
        // differ.
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        }

        //未指定比例时居中裁剪
        if (rateX == -1 && rateY == -1) {
            // This path yields an outWidth x outHeight bitmap rather than a square, and it applies
            // only when both rates are exactly -1.
            return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        }

        //裁剪尺寸
        int size = Math.min(outWidth, outHeight);

        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        //比例
        float scale;
        float scaledWidth;
        float scaledHeight;

        // For a 400x200 source with size 100, scale is max(0.25, 0.5) = 0.5, which gives a 200x100
        // area that overflows the square by 100 horizontally.
        if (height == width) {
            //原图是方形
            scale = Math.max(size / (float) width, size / (float) height);
            //区域
            scaledWidth = scale * width;
            scaledHeight = scale * height;
        } else if (width > height) {
            //原图是横向
            scale = Math.max(size / (float) width, size / (float) height);
            //区域
            scaledWidth = scale * width;
            scaledHeight = scale * height;
        } else {
            //原图是纵向
            scale = Math.max(size / (float) width, size / (float) height);
            //区域
            scaledWidth = scale * width;
            scaledHeight = scale * height;
        }

        float left = 0;
        float top = 0;

        if (width == height) {
            left = 0f;
            top = 0f;
        } else if (width > height) {
            //原图是横向，X轴偏移
            if (rateX > 0) {
                // maxRate is the share of the width that lies beyond the square. For 400x200 it is
                // 0.5, so rateX 0.7 is clamped to 0.5 and left = -200 * 0.5 = -100, which aligns
                // the image's right edge with the square; rateX 0.25 gives left = -50. A rate of
                // zero or below keeps the left edge.
                float maxRate = (float) (width - height) / (float) width;
                left = -scaledWidth * (rateX > maxRate ? maxRate : rateX);
            }
        } else {
            //原图是纵向，Y轴偏移
            if (rateY > 0) {
                float maxRate = (float) (height - width) / (float) height;
                // The same clamping applies vertically: for a 200x400 source, maxRate is 0.5 and
                // top is at most -scaledHeight / 2.
                top = -scaledHeight * (rateY > maxRate ? maxRate : rateY);
            }
        }

        RectF rect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        Bitmap source = TransformUtils.getAlphaSafeBitmap(pool, toTransform);
        Bitmap result = pool.get(size, size, TransformUtils.getAlphaSafeConfig(toTransform));
        result.setHasAlpha(true);

        TransformationUtils.getBitmapDrawableLock().lock();
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(source, null, rect, null);
            // Detaches the canvas from result before the lock is released.
            canvas.setBitmap(null);
        } finally {
            TransformationUtils.getBitmapDrawableLock().unlock();
        }

        // The alpha-safe copy, if one was made, goes back to the pool; only result is handed on.
        if (!source.equals(toTransform)) {
            pool.put(source);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("com.bramevo.android.core.transform.CropSquareWithRateTransformation.1" + rateX + rateY).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CropSquareWithRateTransformation) {
            CropSquareWithRateTransformation other = (CropSquareWithRateTransformation) o;
            return rateX == other.rateX && rateY == other.rateY;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (int) (-515355040 + rateX * 1000.0F + rateY * 10.0F);
    }

    @Override
    public String toString() {
        return "CropSquareWithRateTransformation(rateX=" + rateX + ", rateY=" + rateY + ")";
    }
}
