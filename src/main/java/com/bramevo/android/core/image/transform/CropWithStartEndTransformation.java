/*
 * Scales an image to cover outWidth x outHeight and keeps either the start (left or top) or the
 * end (right or bottom) of the axis that overflows, depending on fitStart. A source that already
 * has the output size is returned unchanged, and equality, hash code and cache key depend only on
 * fitStart.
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
 * Description: 裁剪开始或结尾
 */
public class CropWithStartEndTransformation extends BitmapTransformation {
    //true=>不裁开始，false=>不裁结尾
    public boolean fitStart;

    public CropWithStartEndTransformation(boolean fitStart) {
        this.fitStart = fitStart;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {

        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        }

        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        float targetAspectRatio = (float) outWidth / outHeight;
        // Comparing the two aspect ratios shows which axis overflows; when they are equal, neither
        // offset is set and the scaled image fills the target exactly.
        float aspectRatio = (float) width / height;
        //比例
        float scale = Math.max((float) outWidth / (float) width, (float) outHeight / (float) height);
        //区域
        float scaledWidth = width * scale;
        float scaledHeight = height * scale;

        //默认左上角
        float left = 0;
        float top = 0;

        if (aspectRatio > targetAspectRatio) {
            //原图是横向，X轴偏移
            if (!fitStart) {
                // Example: a 400x200 source into 100x100 has scale max(0.25, 0.5) = 0.5, giving
                // 200x100, so left = 100 - 200 = -100 and only the right half stays visible.
                left = outWidth - scaledWidth;
            }
        } else if (aspectRatio < targetAspectRatio) {
            //原图是纵向，Y轴偏移
            if (!fitStart) {
                // For a taller source the bottom is kept instead: a 200x400 source into 100x100
                // scales to 100x200, so top is -100.
                top = outHeight - scaledHeight;
            }
        }

        RectF rect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        Bitmap source = TransformUtils.getAlphaSafeBitmap(pool, toTransform);
        Bitmap result = pool.get(outWidth, outHeight, TransformUtils.getAlphaSafeConfig(toTransform));
        result.setHasAlpha(true);

        TransformationUtils.getBitmapDrawableLock().lock();
        try {

            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(source, null, rect, null);

            canvas.setBitmap(null);
        } finally {
            TransformationUtils.getBitmapDrawableLock().unlock();
        }

        // An intermediate alpha-safe copy goes back to the pool once drawing is finished.
        if (!source.equals(toTransform)) {
            pool.put(source);
        }

        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("com.bramevo.android.core.transform.CropWithStartEndTransformation.1" + fitStart).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CropWithStartEndTransformation) {
            CropWithStartEndTransformation other = (CropWithStartEndTransformation) o;
            return other.fitStart == fitStart;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Two fixed values, one for each fitStart, matching equals.
        return 1058285468 + (fitStart ? 1000 : 0);
    }

    @Override
    public String toString() {
        return "CropWithStartEndTransformation(fitStart=" + fitStart + ")";
    }
}
