package com.bramevo.international.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The animation of a new-user guide: the Lottie runs once, then its text, its guide line and its
 * "got it" button fade in one after another. Views that are missing (null) are passed over.
 */
public class GuideAniUtils {

    private static final GuideAniUtils INSTANCE = new GuideAniUtils();
    private static final long FADE_MS = 300L;

    public static GuideAniUtils getInstance() {
        return INSTANCE;
    }

    public void startAniLottie(LottieAnimationView lottieView, View textShow, View textGuide, View gotItButton) {
        if (lottieView == null) {
            fadeIn(0, textShow, textGuide, gotItButton);
            return;
        }
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            private boolean done;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!done) {
                    done = true;
                    fadeIn(0, textShow, textGuide, gotItButton);
                }
            }
        });
        lottieView.playAnimation();
    }

    /** Fades in the views from index on, each after the one before it. */
    private static void fadeIn(int index, View... views) {
        if (index >= views.length) {
            return;
        }
        View view = views[index];
        if (view == null) {
            fadeIn(index + 1, views);
            return;
        }
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(FADE_MS).withEndAction(() -> fadeIn(index + 1, views)).start();
    }
}
