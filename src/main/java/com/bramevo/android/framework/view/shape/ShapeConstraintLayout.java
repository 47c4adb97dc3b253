/*
 * A ConstraintLayout whose background comes from a ShapeModel. The model is read from the layout
 * attributes at construction, or is given later through setShapeModel, and ShapeHelper applies it.
 * When the model's whRatio is non-zero, onMeasure fixes the height from the width.
 */
package com.bramevo.android.framework.view.shape;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout whose background is drawn from a ShapeModel (layout attributes or set in code). */
public class ShapeConstraintLayout extends ConstraintLayout implements ShapeHelper.ShapeView {

    /**
     * This stays null when the context-only constructor is used, or when
     * ShapeHelper.readAttributes returns null, until a getter or setter fills it.
     */
    private ShapeModel shapeModel;

    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The background is applied only when the attributes give a model, so the layout's own
        // background stays otherwise.
        shapeModel = ShapeHelper.readAttributes(this, context, attrs);
        if (shapeModel != null) {
            ShapeHelper.setShapeColor(this);
        }
    }

    @Override
    public ShapeModel getShapeModel() {
        if (shapeModel == null) {
            // An empty model is created on demand and not applied. A caller that changes it must
            // pass it to setShapeModel or ShapeHelper to see the change.
            shapeModel = new ShapeModel();
        }
        return shapeModel;
    }

    @Override
    public void setShapeModel(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
        // The model is applied at once, so the background follows each call.
        ShapeHelper.setShapeColor(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (shapeModel != null && shapeModel.whRatio != 0) {
            // the height follows the width the parent allows
            int width = getDefaultSize(0, widthMeasureSpec);
            // Example: a 600 px width with a ratio of 1.5 gives a 400 px height. The cast drops
            // any fraction. An unspecified width spec yields 0 and so a height of 0.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / shapeModel.whRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
