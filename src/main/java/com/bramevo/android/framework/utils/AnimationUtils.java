package com.bramevo.android.framework.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** The entrance and exit of pages that open over a dimmed screen (MVP pages with a splash). */
public class AnimationUtils {

    private static final long DURATION = 300L;

    /** The content slides up from where it was placed, and the dim layer fades in. */
    public static void startMvpInAnimation(View content, View dim) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, content.getTranslationY(), 0f),
                ObjectAnimator.ofFloat(dim, View.ALPHA, dim.getAlpha(), 1f));
        set.setDuration(DURATION);
        set.start();
    }

    /** The content slides down out of the screen and the dim layer fades out; listener hears the end. */
    public static void startMvpOutOutAnimation(View content, View dim, Animator.AnimatorListener listener) {
        float height = content.getHeight() > 0 ? content.getHeight() : content.getResources().getDisplayMetrics().heightPixels;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, content.getTranslationY(), height),
                ObjectAnimator.ofFloat(dim, View.ALPHA, dim.getAlpha(), 0f));
        set.setDuration(DURATION);
        if (listener != null) {
            set.addListener(listener);
        }
        set.start();
    }
}
