/*
 * Holds one fixed set of values for swipe(): the direction the top card leaves to, the duration
 * and the interpolator; a finger swipe does not use it. Builder starts from Right, 200 ms and a
 * linear curve.
 */
package com.bramevo.android.module.ui.view.cardstackview;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/** The direction, duration and interpolator of the stack's Swipe animation. */
public class SwipeAnimationSetting {

    private final Direction direction;
    private final int duration;
    private final Interpolator interpolator;

    /**
     * Values are copied at build time, so the builder can be changed and reused for another
     * setting.
     */
    private SwipeAnimationSetting(Builder builder) {
        this.direction = builder.direction;
        this.duration = builder.duration;
        this.interpolator = builder.interpolator;
    }

    public Direction getDirection() {
        return direction;
    }

    public int getDuration() {
        return duration;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public static class Builder {
        private Direction direction = Direction.Right;
        private int duration = Duration.Normal.duration;
        private Interpolator interpolator = new LinearInterpolator();

        /**
         * A Default direction gives the card no off-screen offset, so it is swiped away in place.
         */
        public Builder setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public SwipeAnimationSetting build() {
            return new SwipeAnimationSetting(this);
        }
    }
}
