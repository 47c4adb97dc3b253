package com.bramevo.android.module.ui.view.shimmer;

import android.animation.ValueAnimator;

/**
 * How a ShimmerFrameLayout shines: a band of highlightAlpha sweeping over content shown at
 * baseAlpha, in a direction (0 left to right, 1 top to bottom, 2 right to left, 3 bottom to top),
 * tilted by some degrees, once each duration, repeated as the animator's repeat count and mode say.
 */
public class Shimmer {

    public static final int DIRECTION_LEFT_TO_RIGHT = 0;
    public static final int DIRECTION_TOP_TO_BOTTOM = 1;
    public static final int DIRECTION_RIGHT_TO_LEFT = 2;
    public static final int DIRECTION_BOTTOM_TO_TOP = 3;

    int direction = DIRECTION_LEFT_TO_RIGHT;
    /** The band's shape; only the linear band (0) is drawn. */
    int shape = 0;
    float baseAlpha = 0.3f;
    float highlightAlpha = 1f;
    float dropoff = 0.5f;
    float tilt = 20f;
    boolean clipToChildren = true;
    boolean autoStart = true;
    int repeatCount = ValueAnimator.INFINITE;
    int repeatMode = ValueAnimator.RESTART;
    long duration = 1000L;

    public abstract static class Builder<T extends Builder<T>> {
        final Shimmer shimmer = new Shimmer();

        protected abstract T getThis();

        public T setDirection(int direction) {
            shimmer.direction = direction;
            return getThis();
        }

        public T setShape(int shape) {
            shimmer.shape = shape;
            return getThis();
        }

        public T setBaseAlpha(float alpha) {
            shimmer.baseAlpha = Math.max(0f, Math.min(1f, alpha));
            return getThis();
        }

        public T setHighlightAlpha(float alpha) {
            shimmer.highlightAlpha = Math.max(0f, Math.min(1f, alpha));
            return getThis();
        }

        /** How much of the band fades out towards its edges, 0 to 1. */
        public T setDropoff(float dropoff) {
            shimmer.dropoff = Math.max(0f, Math.min(1f, dropoff));
            return getThis();
        }

        public T setTilt(float tilt) {
            shimmer.tilt = tilt;
            return getThis();
        }

        public T setClipToChildren(boolean clip) {
            shimmer.clipToChildren = clip;
            return getThis();
        }

        public T setAutoStart(boolean autoStart) {
            shimmer.autoStart = autoStart;
            return getThis();
        }

        public T setRepeatCount(int repeatCount) {
            shimmer.repeatCount = repeatCount;
            return getThis();
        }

        public T setRepeatMode(int repeatMode) {
            shimmer.repeatMode = repeatMode;
            return getThis();
        }

        public T setDuration(long millis) {
            shimmer.duration = millis;
            return getThis();
        }

        public Shimmer build() {
            return shimmer;
        }
    }

    public static class AlphaHighlightBuilder extends Builder<AlphaHighlightBuilder> {
        @Override
        protected AlphaHighlightBuilder getThis() {
            return this;
        }
    }
}
