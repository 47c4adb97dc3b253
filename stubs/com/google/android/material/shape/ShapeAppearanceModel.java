// Stand-in for com.google.android.material (shape.ShapeAppearanceModel), which no registry here
// serves. The corner sizes of a shape, made with a builder.
package com.google.android.material.shape;

public class ShapeAppearanceModel {
    private final float mTopLeft;
    private final float mTopRight;
    private final float mBottomRight;
    private final float mBottomLeft;

    private ShapeAppearanceModel(Builder builder) {
        mTopLeft = builder.mTopLeft;
        mTopRight = builder.mTopRight;
        mBottomRight = builder.mBottomRight;
        mBottomLeft = builder.mBottomLeft;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Corner radii in the order of Path.addRoundRect: top-left, top-right, bottom-right, bottom-left, x and y each. */
    public float[] getCornerRadii() {
        return new float[]{mTopLeft, mTopLeft, mTopRight, mTopRight, mBottomRight, mBottomRight, mBottomLeft, mBottomLeft};
    }

    public static final class Builder {
        private float mTopLeft;
        private float mTopRight;
        private float mBottomRight;
        private float mBottomLeft;

        public Builder setTopLeftCornerSize(float cornerSize) {
            mTopLeft = cornerSize;
            return this;
        }

        public Builder setTopRightCornerSize(float cornerSize) {
            mTopRight = cornerSize;
            return this;
        }

        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel(this);
        }
    }
}
