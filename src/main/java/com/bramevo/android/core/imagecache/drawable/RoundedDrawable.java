/*
 * Draws a bitmap clipped to a rounded rectangle, with an optional solid border, by painting
 * through a BitmapShader. Whenever the bounds or the scale type change, updateShaderMatrix
 * recomputes two rectangles, scaledRect for the border's outer edge and innerRect for the image,
 * together with the shader matrix that places the bitmap inside innerRect. fromDrawable converts
 * an arbitrary drawable, or each layer of a TransitionDrawable, into this type. It links any
 * source RecyclingBitmapDrawable so that the cached, displayed, recycle and validity calls reach
 * the bitmap that really holds the pixels.
 */
package com.bramevo.android.core.imagecache.drawable;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Matrix.ScaleToFit;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.bramevo.android.core.utils.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * 使用BitmapShader绘制圆角图片
 */
public class RoundedDrawable extends Drawable implements IRecyclingDrawable {


    public static final String TAG = "RoundedDrawable";


    private float cornerRadius;
    private int borderWidth;
    private int borderColor;

    /**
     * CLAMP repeats the edge pixels, so any area of innerRect that the bitmap does not cover shows
     * stretched edge colour rather than a tiled copy.
     */
    private final BitmapShader shader;
    private final int bitmapWidth;
    private final int bitmapHeight;

    /**
     * The last bounds passed to onBoundsChange; it stays empty until the drawable is first given
     * bounds.
     */
    private final RectF boundsRect = new RectF();
    private final RectF scaledRect = new RectF();


    /**
     * innerRect is where the image is painted, and scaledRect is the border's outer edge; both are
     * rewritten by updateShaderMatrix and read by draw.
     */
    private final RectF innerRect = new RectF();
    /**
     * The bitmap's own rectangle from (0, 0), used as the source of every setRectToRect mapping.
     */
    private final RectF imageRect = new RectF();


    private final Paint bitmapPaint;
    private final Paint borderPaint;


    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
    private final Matrix shaderMatrix = new Matrix();


    public RoundedDrawable(Bitmap bitmap, float cornerRadius, int borderWidth, int borderColor) {

        this.borderWidth = borderWidth;
        this.borderColor = borderColor;

        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        imageRect.set(0, 0, bitmapWidth, bitmapHeight);


        this.cornerRadius = cornerRadius;

        shader = new BitmapShader(bitmap, TileMode.CLAMP, TileMode.CLAMP);
        shader.setLocalMatrix(shaderMatrix);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setShader(shader);

        // The paint keeps the default FILL style, so the border is drawn as a filled rounded
        // rectangle that the image then covers, leaving a ring borderWidth wide.
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(this.borderColor);
        borderPaint.setStrokeWidth(borderWidth);

    }

    /**
     * Returns the wrapped bitmap itself for a BitmapDrawable; otherwise it renders the drawable
     * into a new ARGB_8888 bitmap at its intrinsic size. It returns null when there is no positive
     * intrinsic size or when allocation runs out of memory.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }

        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(width, height, Config.ARGB_8888);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
            return null;
        }

        if (bitmap == null) {
            return null;
        }

        Canvas canvas = new Canvas(bitmap);
        // This changes the bounds of the drawable that was passed in, not of a copy.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    public static Drawable fromDrawable(Drawable drawable,
                                        float cornerRadius) {
        return fromDrawable(drawable, null, cornerRadius, 0, 0);
    }

    /**
     * Returns a rounded version of the drawable, or the same drawable when it is null or cannot be
     * turned into a bitmap. A null scaleType keeps the FIT_XY default.
     */
    public static Drawable fromDrawable(Drawable drawable
            , ScaleType scaleType
            , float cornerRadius
            , int borderWidth
            , int borderColor) {

        if (drawable != null) {
            // TransitionDrawable
            if (drawable instanceof TransitionDrawable) {

                // A transition is rebuilt layer by layer so that the cross-fade still runs between
                // rounded images.
                LayerDrawable layerDrawable = ((TransitionDrawable) drawable);
                final int length = layerDrawable.getNumberOfLayers();
                Drawable[] result = new Drawable[length];
                for (int i = 0; i < length; i++) {
                    Drawable layer = layerDrawable.getDrawable(i);
                    // Colour layers and layers that are already rounded are reused as they are;
                    // only other layers are converted.
                    if (layer instanceof ColorDrawable) {
                        result[i] = layer;
                    } else if (layer instanceof RoundedDrawable) {
                        result[i] = layer;
                    } else {
                        Bitmap bitmap = drawableToBitmap(layer);
                        if (bitmap != null) {
                            RoundedDrawable roundedDrawable = new RoundedDrawable(bitmap, cornerRadius, borderWidth, borderColor);
                            result[i] = roundedDrawable;

                            // Linking the source lets this wrapper forward reference counts and
                            // recycling to the bitmap it was built from.
                            if (layer instanceof RecyclingBitmapDrawable) {
                                roundedDrawable.addRelativeDrawable(((RecyclingBitmapDrawable) layer));
                            }

                            if (scaleType != null) {
                                ((RoundedDrawable) result[i]).setScaleType(scaleType);
                            }
                        }
                    }
                }

                try {
                    // If building the new transition runs out of memory, the unrounded original is
                    // returned.
                    return new TransitionDrawable(result);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    return drawable;
                }

            } else {

                Bitmap bitmap = drawableToBitmap(drawable);
                if (bitmap != null) {
                    RoundedDrawable roundedDrawable = new RoundedDrawable(bitmap, cornerRadius, borderWidth, borderColor);
                    if (drawable instanceof RecyclingBitmapDrawable) {
                        roundedDrawable.addRelativeDrawable(((RecyclingBitmapDrawable) drawable));
                    }
                    if (scaleType != null) {
                        roundedDrawable.setScaleType(scaleType);
                    }
                    return roundedDrawable;
                } else {
                    Log.w(TAG, "Failed to create bitmap from drawable!");
                }
            }
        }
        return drawable;
    }


    /**
     * Must run after boundsRect or scaleType changes; draw uses whatever rectangles and matrix
     * were left by the last call.
     */
    private void updateShaderMatrix() {

        scaledRect.set(boundsRect);
        // Default rectangles for the bounds-filling case; the branches below either repeat them or
        // replace them.
        innerRect.set(borderWidth, borderWidth, scaledRect.width() - borderWidth, scaledRect.height() - borderWidth);


        switch (scaleType) {


            // No scaling: the bitmap is centred and rounded to whole pixels. For example, an inner
            // width of 100 and a bitmap width of 60 give dx = (int)(40 * 0.5 + 0.5) = 20, shifted
            // right by borderWidth.
            case CENTER: {

                scaledRect.set(boundsRect);
                innerRect.set(borderWidth, borderWidth, scaledRect.width() - borderWidth, scaledRect.height() - borderWidth);

                shaderMatrix.set(null);

                float dx = (int) ((innerRect.width() - bitmapWidth) * 0.5f + 0.5f);
                float dy = (int) ((innerRect.height() - bitmapHeight) * 0.5f + 0.5f);
                shaderMatrix.setTranslate(dx + borderWidth, dy + borderWidth);
            }
            break;
            case CENTER_CROP: {

                scaledRect.set(boundsRect);
                innerRect.set(borderWidth, borderWidth, scaledRect.width() - borderWidth, scaledRect.height() - borderWidth);

                shaderMatrix.set(null);

                float scale;
                float dx = 0;
                float dy = 0;

                // Compares aspect ratios by cross-multiplying. A 200x100 bitmap in a 100x100 inner
                // area gives 20000 > 10000, so scale = 100/100 = 1 and dx = (100 - 200) * 0.5 =
                // -50, cropping 50 pixels from each side.
                if (bitmapWidth * innerRect.height() > innerRect.width() * bitmapHeight) {
                    scale = innerRect.height() / (float) bitmapHeight;
                    dx = (innerRect.width() - bitmapWidth * scale) * 0.5f;
                } else {
                    scale = innerRect.width() / (float) bitmapWidth;
                    dy = (innerRect.height() - bitmapHeight * scale) * 0.5f;
                }

                shaderMatrix.setScale(scale, scale);
                shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);
            }
            break;
            // Scales down only when the bitmap does not fit, then centres it. The border is placed
            // around the scaled image rather than around the bounds. Example: 100x100 bounds and a
            // 200x100 bitmap give scale 0.5, dx 0 and dy (int)(25 + 0.5) = 25, so scaledRect is
            // (0, 25, 100, 75).
            case CENTER_INSIDE: {

                shaderMatrix.set(null);

                float scale;
                float dx;
                float dy;

                if (bitmapWidth <= boundsRect.width() && bitmapHeight <= boundsRect.height()) {
                    scale = 1.0f;
                } else {
                    scale = Math.min(boundsRect.width() / (float) bitmapWidth, boundsRect.height() / (float) bitmapHeight);
                }

                dx = (int) ((boundsRect.width() - bitmapWidth * scale) * 0.5f + 0.5f);
                dy = (int) ((boundsRect.height() - bitmapHeight * scale) * 0.5f + 0.5f);


                shaderMatrix.setScale(scale, scale);
                shaderMatrix.postTranslate(dx, dy);


                // Maps the bitmap through the first matrix to find where it lands on screen,
                // shrinks that by borderWidth, and then refits the bitmap into the smaller
                // rectangle.
                scaledRect.set(imageRect);
                shaderMatrix.mapRect(scaledRect);
                innerRect.set(scaledRect.left + borderWidth, scaledRect.top + borderWidth, scaledRect.right - borderWidth, scaledRect.bottom - borderWidth);

                shaderMatrix.setRectToRect(imageRect, innerRect, ScaleToFit.FILL);
            }
            break;

            // Same two-pass method for each FIT_ type: the ScaleToFit mode decides where the image
            // sits in the bounds, and the border is then inset from that image rectangle.
            case FIT_CENTER: {
                scaledRect.set(imageRect);
                shaderMatrix.setRectToRect(imageRect, boundsRect, ScaleToFit.CENTER);
                shaderMatrix.mapRect(scaledRect);
                innerRect.set(scaledRect.left + borderWidth, scaledRect.top + borderWidth, scaledRect.right - borderWidth, scaledRect.bottom - borderWidth);
                shaderMatrix.setRectToRect(imageRect, innerRect, ScaleToFit.FILL);
            }
            break;

            case FIT_END: {
                scaledRect.set(imageRect);
                shaderMatrix.setRectToRect(imageRect, boundsRect, ScaleToFit.END);
                shaderMatrix.mapRect(scaledRect);
                innerRect.set(scaledRect.left + borderWidth, scaledRect.top + borderWidth, scaledRect.right - borderWidth, scaledRect.bottom - borderWidth);
                shaderMatrix.setRectToRect(imageRect, innerRect, ScaleToFit.FILL);
            }
            break;

            case FIT_START: {
                scaledRect.set(imageRect);
                shaderMatrix.setRectToRect(imageRect, boundsRect, ScaleToFit.START);
                shaderMatrix.mapRect(scaledRect);
                innerRect.set(scaledRect.left + borderWidth, scaledRect.top + borderWidth, scaledRect.right - borderWidth, scaledRect.bottom - borderWidth);

                shaderMatrix.setRectToRect(imageRect, innerRect, ScaleToFit.FILL);
            }
            break;

            case FIT_XY:
            // Stretches the bitmap to fill innerRect, ignoring the aspect ratio; this also handles
            // scale types that have no case above, such as MATRIX.
            default: {
                scaledRect.set(boundsRect);
                innerRect.set(borderWidth, borderWidth, scaledRect.width() - borderWidth, scaledRect.height() - borderWidth);

                shaderMatrix.set(null);

                shaderMatrix.setRectToRect(imageRect, innerRect, ScaleToFit.FILL);
            }
            break;
        }

        shader.setLocalMatrix(shaderMatrix);
    }


    @Override
    public void draw(Canvas canvas) {
        if (borderWidth > 0) {
            canvas.drawRoundRect(scaledRect, cornerRadius, cornerRadius, borderPaint);
            // The inner radius is reduced by borderWidth and clamped at 0, so the image corners
            // stay parallel to the border; for example, a radius of 10 with a border of 4 gives 6.
            canvas.drawRoundRect(innerRect, Math.max(cornerRadius - borderWidth, 0), Math.max(cornerRadius - borderWidth, 0), bitmapPaint);
        } else {
            canvas.drawRoundRect(innerRect, cornerRadius, cornerRadius, bitmapPaint);
        }
    }

    @Override
    public int getOpacity() {
        // Always translucent, because the rounded corners leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and colour filter apply to the image paint only; the border is drawn unchanged.
        bitmapPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        bitmapPaint.setColorFilter(cf);
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        borderPaint.setColor(borderColor);
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
    }


    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    /**
     * A null scaleType is treated as FIT_XY, and the matrix is recomputed only when the type
     * actually changes.
     */
    public void setScaleType(ScaleType scaleType) {
        if (scaleType == null) {
            scaleType = ScaleType.FIT_XY;
        }
        if (this.scaleType != scaleType) {
            this.scaleType = scaleType;
            updateShaderMatrix();
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.boundsRect.set(bounds);
        updateShaderMatrix();
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmapWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmapHeight;
    }


    @Override
    public boolean isSupportCache() {
        return true;
    }


    private String uri;

    @Override
    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String getUri() {
        return uri;
    }


    @Override
    public int sizeof() {
        // Always reports a size of 1 to the cache, whatever the bitmap's size.
        return 1;
    }


    @Override
    public boolean isValid() {

        if (relativeDrawables == null) {
            return true;
        }

        for (RecyclingBitmapDrawable recyclingBitmapDrawable : relativeDrawables) {
            if (!recyclingBitmapDrawable.isValid()) {
                return false;
            }
        }

        return true;

    }

    @Override
    public void cached(boolean cached) {

        if (relativeDrawables == null) {
            return;
        }

        for (RecyclingBitmapDrawable recyclingBitmapDrawable : relativeDrawables) {
            recyclingBitmapDrawable.cached(cached);
        }

    }

    @Override
    public void displayed(boolean displayed) {

        if (relativeDrawables == null) {
            return;
        }

        for (RecyclingBitmapDrawable recyclingBitmapDrawable : relativeDrawables) {
            recyclingBitmapDrawable.displayed(displayed);
        }
    }

    @Override
    public void recycle() {

        if (relativeDrawables == null) {
            return;
        }

        for (RecyclingBitmapDrawable recyclingBitmapDrawable : relativeDrawables) {
            recyclingBitmapDrawable.recycle();
        }

        relativeDrawables = null;
    }


    /**
     * Source drawables whose lifetime this wrapper follows; null until the first link is added,
     * and stored in a HashSet so adding the same drawable twice keeps one entry.
     */
    Set<RecyclingBitmapDrawable> relativeDrawables;

    public void addRelativeDrawable(RecyclingBitmapDrawable roundedDrawable) {
        if (roundedDrawable == null) {
            return;
        }
        if (relativeDrawables == null) {
            relativeDrawables = new HashSet<RecyclingBitmapDrawable>();
        }
        relativeDrawables.add(roundedDrawable);
    }
}
