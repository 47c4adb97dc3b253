package com.bramevo.android.core.image.transform;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Description: 圆形边框变换
 */
public class CropCircleWithBorderTransformation extends BitmapTransformation {

    public int borderWidth;
    @ColorInt
    public int borderColor;

    public CropCircleWithBorderTransformation() {
        // The density is multiplied before the cast to int, so a density of 2.75 gives 11 pixels.
        this.borderWidth = (int) (Resources.getSystem().getDisplayMetrics().density * 4);
        this.borderColor = Color.BLACK;
    }

    public CropCircleWithBorderTransformation(int borderWidth, @ColorInt int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {

        // Glide crops the source into a circle on a square bitmap sized by the smaller of outWidth
        // and outHeight, and the border is then drawn onto that same bitmap.
        Bitmap circleBitmap = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        //获取Bitmap
        circleBitmap.setDensity(toTransform.getDensity());

        Paint paint = new Paint();
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setAntiAlias(true);

        Canvas canvas = new Canvas(circleBitmap);

        // A stroke is centered on its path, so the radius is pulled in by half the border width to
        // keep the outer edge inside the bitmap; the extra 0.8 pushes it slightly outward.
        canvas.drawCircle(circleBitmap.getWidth() / 2f, circleBitmap.getHeight() / 2f, (Math.min(circleBitmap.getWidth(), circleBitmap.getHeight()) - borderWidth + 0.8f) / 2f, paint);

        return circleBitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Width and color are joined with a separator, so different pairs produce different key text.
        messageDigest.update(("com.bramevo.android.core.transform.CropCircleWithBorderTransformation.1" + borderWidth + ":" + borderColor).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CropCircleWithBorderTransformation) {
            CropCircleWithBorderTransformation other = (CropCircleWithBorderTransformation) o;
            return other.borderWidth == borderWidth && other.borderColor == borderColor;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Only fields compared in equals contribute, which keeps hashCode consistent with equals.
        return -548187489 + borderWidth * 100 + borderColor + 10;
    }
}
