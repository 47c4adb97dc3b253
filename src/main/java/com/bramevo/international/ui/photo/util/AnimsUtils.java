package com.bramevo.international.ui.photo.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The picker's small animations.
 */
public class AnimsUtils {

    /** A short pop of the view (grow to 1.2 and back), e.g. a photo's select mark when picked. */
    public static void addAnimation(View view) {
        if (view == null) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f));
        set.setDuration(300);
        set.start();
    }
}
