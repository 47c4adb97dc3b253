/*
 * Runs the slide for BaseAnimMvpFragment and BaseAnimOldFragment, which call enter when their view
 * is ready and exit from dismissDialog, passing the closing of the activity as onGone. The exiting
 * flag is its only state: enter resets it, and a second exit before the next enter does nothing.
 */
package com.bramevo.international.ui.live.bizview.base_anim_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** The slide of the sheet pages: up from below their height on enter, down again on exit (once). */
final class BaseAnimSheet {
    private boolean exiting;

    void enter(View target, long duration) {
        exiting = false;
        if (target == null) {
            return;
        }
        // Posted so the target has been laid out and its height is known; a height of 0 falls back
        // to the screen height, so the view still starts fully below.
        target.post(() -> {
            target.setTranslationY(target.getHeight() > 0 ? target.getHeight() : target.getResources().getDisplayMetrics().heightPixels);
            target.animate().translationY(0f).setDuration(duration).setListener(null).start();
        });
    }

    void exit(View target, long duration, Runnable onGone) {
        // A repeated dismiss, such as back pressed during the slide, would start a second
        // animation and run onGone twice.
        if (exiting) {
            return;
        }
        exiting = true;
        if (target == null) {
            onGone.run();
            return;
        }
        float distance = target.getHeight() > 0 ? target.getHeight() : target.getResources().getDisplayMetrics().heightPixels;
        target.animate().translationY(distance).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is cleared so a later animate() on the same view does not call
                // onGone again.
                target.animate().setListener(null);
                onGone.run();
            }
        }).start();
    }
}
