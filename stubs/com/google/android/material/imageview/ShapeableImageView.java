// Stand-in for com.google.android.material (imageview.ShapeableImageView), which no registry here
// serves. An image view that clips its image to the rounded corners of its ShapeAppearanceModel.
package com.google.android.material.imageview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapeableImageView extends AppCompatImageView {
    private ShapeAppearanceModel mShapeAppearanceModel = ShapeAppearanceModel.builder().build();
    private final Path mClip = new Path();
    private final RectF mBounds = new RectF();
    private ColorStateList mStrokeColor;

    public ShapeableImageView(Context context) {
        super(context);
    }

    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        mShapeAppearanceModel = shapeAppearanceModel;
        invalidate();
    }

    public ShapeAppearanceModel getShapeAppearanceModel() {
        return mShapeAppearanceModel;
    }

    /**
     * The color is stored and returned, but onDraw never strokes with it, while the library draws
     * a stroke in this color at the stroke width.
     */
    public void setStrokeColor(ColorStateList strokeColor) {
        mStrokeColor = strokeColor;
        invalidate();
    }

    public ColorStateList getStrokeColor() {
        return mStrokeColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mBounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        mClip.reset();
        mClip.addRoundRect(mBounds, mShapeAppearanceModel.getCornerRadii(), Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
