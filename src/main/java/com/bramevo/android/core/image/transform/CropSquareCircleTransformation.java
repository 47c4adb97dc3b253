/*
 * Crops an image into a size x size square, where size is the smaller of outWidth and outHeight,
 * and masks it with a rounded shape made of eight quadratic curves. transform scales the source so
 * it covers the square, and getOffset chooses which part of the overflow stays visible according
 * to position. drawShape fills the outline with shapePaint, and the bitmap is then drawn with
 * bitmapPaint's SRC_IN mode, so source pixels appear only where the shape was painted. Both paints
 * are static and shared by every instance, and all drawing happens while Glide's bitmap drawable
 * lock is held.
 */
package com.bramevo.android.core.image.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CropSquareCircleTransformation extends BitmapTransformation {

    /**
     * Expected to be one of the POS_ constants; getOffset treats any other value like POS_START
     * and leaves the offset at zero.
     */
    public int position;

    public static final int POS_START = 0;
    public static final int POS_CENTER = 1;
    public static final int POS_END = 2;

    /**
     * bitmapPaint copies shapePaint's flags, and the static block gives it SRC_IN, so drawing with
     * it keeps only pixels over an area that is already painted.
     */
    public static final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
    public static final Paint bitmapPaint = new Paint(shapePaint);

    static {
        bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    public CropSquareCircleTransformation() {
        this(POS_CENTER);
    }

    public CropSquareCircleTransformation(int position) {
        this.position = position;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {

        int size = Math.min(outWidth, outHeight);

        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        // The larger of the two ratios makes the scaled image cover the whole square: a 200x100
        // source with size 100 gets scale max(0.5, 1) = 1, so it stays 200x100 and overflows by
        // 100 horizontally.
        float scale = Math.max(size / (float) width, size / (float) height);
        float scaledWidth = scale * width;
        float scaledHeight = scale * height;
        // For that 200x100 example with POS_CENTER, the offset is (-50, 0), which shows the middle
        // 100 columns.
        PointF offset = getOffset(scaledWidth, scaledHeight);
        float left = offset.x;
        float top = offset.y;
        RectF rect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        Bitmap source = TransformUtils.getAlphaSafeBitmap(pool, toTransform);
        Bitmap result = pool.get(size, size, TransformUtils.getAlphaSafeConfig(toTransform));
        result.setHasAlpha(true);

        TransformationUtils.getBitmapDrawableLock().lock();
        try {
            Canvas canvas = new Canvas(result);
            // The shape must be painted before the bitmap, because SRC_IN draws the source only
            // over those existing pixels; corners outside the shape stay transparent, which is why
            // hasAlpha is set.
            drawShape(canvas, shapePaint, (float) size);
            canvas.drawBitmap(source, null, rect, bitmapPaint);
            TransformUtils.clear(canvas);
        } finally {
            TransformationUtils.getBitmapDrawableLock().unlock();
        }

        // When source is a separate copy, it goes back to the pool and must not be used
        // afterwards.
        if (!source.equals(toTransform)) {
            pool.put(source);
        }
        return result;
    }

    /**
     * Returns two arrays of eight points. points[0] holds the curve end points, going from the
     * right middle through the bottom-right, bottom, bottom-left, left, top-left, top and
     * top-right. points[1] holds one control point per segment on the square's edges. For size
     * 100, oMoveTake is about 37.22, so the diagonal end points are about 12.78 and 87.22 and the
     * edge control points about 25.57 and 74.43. The diagonal points therefore lie size/0.95/2
     * (about 52.63) from the centre.
     */
    public final PointF[][] createPoints(float size) {
        float sqrt = (float) Math.sqrt(2);
        float hSize = (size / 2f);
        float oSize = size / 0.95f;
        float oMoveTake = (oSize / 2 / sqrt);

        PointF[][] points = new PointF[2][8];
        PointF[] point = points[0];
        //曲线端点
        float p1 = hSize - oMoveTake;
        float p2 = size - p1;

        point[0] = new PointF(size, hSize);
        point[1] = new PointF(p2, p2);
        point[2] = new PointF(hSize, size);
        point[3] = new PointF(p1, p2);
        point[4] = new PointF(0f, hSize);
        point[5] = new PointF(p1, p1);
        point[6] = new PointF(hSize, 0f);
        point[7] = new PointF(p2, p1);
        point = points[1];

        //控制点
        p1 = p1 * 2;
        p2 = size - p1;

        point[0] = new PointF(size, p2);
        point[1] = new PointF(p2, size);
        point[2] = new PointF(p1, size);
        point[3] = new PointF(0f, p2);
        point[4] = new PointF(0f, p1);
        point[5] = new PointF(p1, 0f);
        point[6] = new PointF(p2, 0f);
        point[7] = new PointF(size, p1);
        return points;
    }

    public final void drawShape(Canvas canvas, Paint paint, float size) {
        PointF[][] points = createPoints(size);
        Path path = new Path();
        PointF point = points[0][0];
        path.moveTo(point.x, point.y);
        // Segment i runs from end point i to end point i+1 through control point i; the modulo
        // wraps the last segment back to points[0][0], which closes the outline.
        for (int i = 0; i < 8; i++) {
            PointF p1 = points[1][i];
            PointF p2 = points[0][(i + 1) % 8];
            path.quadTo(p1.x, p1.y, p2.x, p2.y);
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Only the longer scaled axis gets an offset, and it is zero or negative. POS_START keeps
     * (0,0), aligning the image to the left or top; POS_END shifts it by the whole overflow;
     * POS_CENTER shifts it by half. Equal sides return zero.
     */
    public final PointF getOffset(float scaleWidth, float scaleHeight) {
        PointF pointF = new PointF(0, 0);
        if (scaleWidth == scaleHeight) {
            return pointF;
        } else if (scaleWidth > scaleHeight) {
            if (position == POS_CENTER) {
                pointF.set((scaleHeight - scaleWidth) / 2, 0);
            } else if (position == POS_END) {
                pointF.set(scaleHeight - scaleWidth, 0);
            }
        } else {
            if (position == POS_CENTER) {
                pointF.set(0, (scaleWidth - scaleHeight) / 2);
            } else if (position == POS_END) {
                pointF.set(0, scaleWidth - scaleHeight);
            }
        }
        return pointF;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key, like equals and hashCode, depends only on position.
        messageDigest.update(("com.bramevo.android.core.transform.CropSquareCircleTransformation.1" + position).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CropSquareCircleTransformation) {
            CropSquareCircleTransformation other = (CropSquareCircleTransformation) o;
            return position == other.position;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1286243350 + position * 10;
    }

    @Override
    public String toString() {
        return "CropSquareCircleTransformation(position=" + position + ")";
    }
}
