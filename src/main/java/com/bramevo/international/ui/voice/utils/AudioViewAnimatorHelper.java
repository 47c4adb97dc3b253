/*
 * Drives a panel that slides up from below the screen while fading in, and slides back down while
 * fading out. The constructor hides both views at once; showView(false) brings them in,
 * showView(true) takes them out and then calls the finish listener. The animating field ignores
 * new calls while a run is in progress.
 */
package com.bramevo.international.ui.voice.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.bramevo.android.core.AppInfo;

public class AudioViewAnimatorHelper {

    public View alphaView;//透明度变化view
    public View translationView;//位置变化view
    public boolean animating;
    public OnFinishListenering finishListener;

    /**
     * Sets the starting state: the alpha view becomes fully transparent, and a 50 ms animation
     * pushes the translation view down by AppInfo.screenHeightForPortrait. A null view is skipped
     * here.
     */
    public AudioViewAnimatorHelper(View alphaView, View translationView, OnFinishListenering onFinishListenering) {
        this.alphaView = alphaView;
        this.translationView = translationView;
        this.finishListener = onFinishListenering;
        if (alphaView != null) {
            alphaView.setAlpha(0f);
        }
        if (translationView != null) {
            ObjectAnimator.ofFloat(translationView, "translationY", 0, AppInfo.screenHeightForPortrait)
                    .setDuration(50)
                    .start();
        }
    }

    public static AudioViewAnimatorHelper measureView(View alphaView, View translationView, OnFinishListenering onFinishListenering) {
        return new AudioViewAnimatorHelper(alphaView, translationView, onFinishListenering);
    }

    /**
     * myAnimating true means hide: 0 to screen height and alpha 1 to 0; false means show. Both
     * animators run together for 300 ms at a linear rate.
     */
    public void showView(final boolean myAnimating) {
        if (animating) {
            return;
        }

        ObjectAnimator alphaAnimator;
        ObjectAnimator translationAnimator;
        if (myAnimating) {
            translationAnimator = ObjectAnimator.ofFloat(translationView, "translationY", 0, AppInfo.screenHeightForPortrait);
            alphaAnimator = ObjectAnimator.ofFloat(alphaView, "alpha", 1, 0);
        } else {
            translationAnimator = ObjectAnimator.ofFloat(translationView, "translationY", AppInfo.screenHeightForPortrait, 0);
            alphaAnimator = ObjectAnimator.ofFloat(alphaView, "alpha", 0, 1);
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(translationAnimator).with(alphaAnimator);
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Set when the set starts rather than when showView is called, so a second call
                // made before the set starts is not blocked.
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener fires only after a hide, so the caller can remove or detach the
                // panel.
                animating = false;
                if (myAnimating && finishListener != null) {
                    finishListener.onFinish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }

    /**
     * Called once a hide animation ends.
     */
    public interface OnFinishListenering {
        void onFinish();
    }

}
