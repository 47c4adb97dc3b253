/*
 * Builder collects shape settings in fields, and build() makes a new GradientDrawable from them on
 * every call, so one builder can build several drawables. Corners use the four per-corner radii if
 * they were set after the last single radius, and otherwise the single radius. Gradient colours
 * win over a solid colour, and a stroke is added only for a positive width.
 */
package com.bramevo.android.module.ui.view.tool;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds a shape drawable in code: DrawableCreator.Builder().setCornersRadius(r)
 * .setGradientColor(start, end).setGradientAngle(0).build().
 */
public class DrawableCreator {

    public static class Builder {
        private float cornersRadius;
        private float[] cornerRadii;
        /**
         * An Integer so that null means no fill was set, and build then leaves the fill alone.
         */
        private Integer solidColor;
        private int[] gradientColors;
        /**
         * Defaults to 0, which orientation maps to left to right.
         */
        private int gradientAngle;
        private float strokeWidth;
        /**
         * Defaults to 0, a fully transparent colour in ARGB.
         */
        private int strokeColor;

        public Builder setCornersRadius(float radius) {
            this.cornersRadius = radius;
            // Clears the per-corner radii so the single radius set last is the one used.
            this.cornerRadii = null;
            return this;
        }

        public Builder setCornersRadius(int radius) {
            return setCornersRadius((float) radius);
        }

        public Builder setCornersRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
            // GradientDrawable takes x,y radius pairs clockwise from top-left. The parameters list
            // bottom-left before bottom-right, so the array places bottomRight ahead of
            // bottomLeft.
            this.cornerRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight,
                    bottomLeft, bottomLeft};
            return this;
        }

        public Builder setSolidColor(int color) {
            this.solidColor = color;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            this.gradientColors = new int[]{startColor, endColor};
            return this;
        }

        public Builder setGradientColor(int startColor, int centerColor, int endColor) {
            this.gradientColors = new int[]{startColor, centerColor, endColor};
            return this;
        }

        /** Degrees, a multiple of 45: 0 runs left to right, 90 bottom to top. */
        public Builder setGradientAngle(int angle) {
            this.gradientAngle = angle;
            return this;
        }

        public Builder setStrokeWidth(float width) {
            this.strokeWidth = width;
            return this;
        }

        public Builder setStrokeWidth(int width) {
            return setStrokeWidth((float) width);
        }

        public Builder setStrokeColor(int color) {
            this.strokeColor = color;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            if (cornerRadii != null) {
                drawable.setCornerRadii(cornerRadii);
            } else {
                // With nothing set, the radius is 0, giving square corners.
                drawable.setCornerRadius(cornersRadius);
            }
            if (gradientColors != null) {
                drawable.setColors(gradientColors);
                // The angle is applied only alongside gradient colours; a solid fill ignores it.
                drawable.setOrientation(orientation(gradientAngle));
            } else if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            if (strokeWidth > 0) {
                // The width is rounded to whole pixels, so 1.5 becomes 2.
                drawable.setStroke(Math.round(strokeWidth), strokeColor);
            }
            return drawable;
        }

        private static GradientDrawable.Orientation orientation(int angle) {
            // Normalises the angle into 0 to 359, so -90 becomes 270 (top to bottom) and 450
            // becomes 90. Any angle that is not a multiple of 45 falls to left to right.
            switch (((angle % 360) + 360) % 360) {
                case 45:
                    return GradientDrawable.Orientation.BL_TR;
                case 90:
                    return GradientDrawable.Orientation.BOTTOM_TOP;
                case 135:
                    return GradientDrawable.Orientation.BR_TL;
                case 180:
                    return GradientDrawable.Orientation.RIGHT_LEFT;
                case 225:
                    return GradientDrawable.Orientation.TR_BL;
                case 270:
                    return GradientDrawable.Orientation.TOP_BOTTOM;
                case 315:
                    return GradientDrawable.Orientation.TL_BR;
                default:
                    return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
