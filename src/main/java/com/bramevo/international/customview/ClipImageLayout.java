/*
 * Crops a photo: a matrix-mode ImageView draws the bitmap under a ClipImageBorderView, and one
 * Matrix holds the photo's scale and offset. Setting the bitmap or the paddings, and a change of
 * bounds, reset that matrix through fitImage so the photo just covers the frame. Drags and pinches
 * post changes to the same matrix, and keepCovering then pulls it back so the frame never shows a
 * gap. frame() turns the border view's paddings into the frame rectangle; fitting, covering and
 * clip() all use it, so they agree on where the frame is.
 */
package com.bramevo.international.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Photo cropping: the photo under a frame (ClipImageBorderView) that masks all but the part to
 * keep. Fingers move and zoom the photo, which always covers the frame; clip() gives the part of
 * the photo inside the frame.
 */
public class ClipImageLayout extends FrameLayout {

    /** Border type of a frame of 16:9; any other type gives a square frame. */
    public static final int BORDER_WIDE = 2;

    private final ImageView imageView;
    private final ClipImageBorderView borderView;
    /**
     * The photo's one transform, written by fitImage, the pinch listener and drags; the image view
     * only sees a change once setImageMatrix is called.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private int borderType;
    /**
     * Mean position of all pointers at the last event, so a drag with two fingers pans by their
     * midpoint.
     */
    private float lastX;
    private float lastY;
    /**
     * When a finger lands or lifts, the mean jumps: one finger at (100,100) plus one at (300,100)
     * gives (200,100). A changed count re-seeds lastX and lastY, so the photo does not leap 100
     * px.
     */
    private int lastPointerCount;

    public ClipImageLayout(Context context) {
        this(context, null);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        borderView = new ClipImageBorderView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(borderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales about the pinch focus, so the point under the fingers stays put before
                // keepCovering adjusts.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepCovering();
                return true;
            }
        });
    }

    public void setBorderType(int type) {
        // Only asks for layout; onLayout works out the 16:9 paddings from the new size.
        this.borderType = type;
        requestLayout();
    }

    public void setVerticalPadding(int padding) {
        borderView.setVerticalPadding(padding);
        borderView.invalidate();
        fitImage();
    }

    public void setViewPadding(int left, int top, int right, int bottom) {
        borderView.setViewPadding(left, top, right, bottom);
        fitImage();
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        fitImage();
    }

    /** The part of the photo inside the frame, at the size the frame has on screen. */
    public Bitmap clip() {
        RectF frame = frame();
        int width = Math.max(1, Math.round(frame.width()));
        int height = Math.max(1, Math.round(frame.height()));
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Moves the frame's top-left corner to the bitmap's origin, so a frame at (20,300) copies
        // the screen pixels from there on.
        canvas.translate(-frame.left, -frame.top);
        imageView.draw(canvas);
        return out;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Wide type without paddings of its own: sets top and bottom so the frame is width*9/16
        // high. A 1080x1920 layout with no side padding gives a 607 px frame and (1920-607)/2 =
        // 656 px above and below.
        if (borderType == BORDER_WIDE && !borderView.customPaddingSet && borderView.topPadding == 0) {
            int width = right - left - borderView.leftPadding - borderView.rightPadding;
            borderView.setVerticalPadding(Math.max(0, (bottom - top - width * 9 / 16) / 2));
        }
        super.onLayout(changed, left, top, right, bottom);
        // Refits only when the bounds change, so a plain relayout keeps the user's drag and zoom.
        if (changed) {
            fitImage();
        }
    }

    /** The frame's rectangle in this layout. */
    private RectF frame() {
        float width = getWidth() - borderView.leftPadding - borderView.rightPadding;
        float top = borderView.topPadding;
        float bottom = getHeight() - borderView.bottomPadding;
        // With no paddings, a 1080x1920 layout gives a square from 420 to 1500.
        if (!borderView.customPaddingSet && borderView.topPadding == 0 && borderView.bottomPadding == 0) {
            // the border view's own default: a square in the middle
            top = (getHeight() - width) / 2f;
            bottom = top + width;
        }
        return new RectF(borderView.leftPadding, top, getWidth() - borderView.rightPadding, bottom);
    }

    /** Scales the photo to just cover the frame and centres it on the frame. */
    private void fitImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF frame = frame();
        // The larger ratio covers both sides. A 2000x1000 photo in a 1080x1080 frame takes
        // max(0.54, 1.08) = 1.08 and becomes 2160x1080. Centring at (540,960) then shifts it by
        // -540 across and 420 down.
        float scale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2f, frame.centerY() - bitmap.getHeight() * scale / 2f);
        imageView.setImageMatrix(matrix);
    }

    /** Keeps the photo at least as large as the frame and with no gap inside the frame. */
    private void keepCovering() {
        if (bitmap == null) {
            return;
        }
        RectF frame = frame();
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(image);
        float grow = Math.max(frame.width() / image.width(), frame.height() / image.height());
        // Grows only when a pinch has shrunk the photo below the frame, and about the frame's
        // centre so it stays over the frame.
        if (grow > 1f) {
            matrix.postScale(grow, grow, frame.centerX(), frame.centerY());
            image.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(image);
        }
        float dx = 0;
        float dy = 0;
        // The photo is now at least the frame's size, so on each axis at most one edge can leave a
        // gap; it is moved just enough to close that gap.
        if (image.left > frame.left) {
            dx = frame.left - image.left;
        } else if (image.right < frame.right) {
            dx = frame.right - image.right;
        }
        if (image.top > frame.top) {
            dy = frame.top - image.top;
        } else if (image.bottom < frame.bottom) {
            dy = frame.bottom - image.bottom;
        }
        matrix.postTranslate(dx, dy);
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the pinch detector first; the same event then also pans by the
        // pointers' mean.
        scaleDetector.onTouchEvent(event);
        float x = 0;
        float y = 0;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= count;
        y /= count;
        if (count != lastPointerCount) {
            lastX = x;
            lastY = y;
            lastPointerCount = count;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                matrix.postTranslate(x - lastX, y - lastY);
                keepCovering();
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting the count makes the next touch re-seed the last position instead of
                // panning from the old gesture's end.
                lastPointerCount = 0;
                break;
            default:
                break;
        }
        // Takes every event, so the moves and ups of the gesture keep arriving here.
        return true;
    }
}
