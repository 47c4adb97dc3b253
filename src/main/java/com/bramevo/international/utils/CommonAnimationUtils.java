package com.bramevo.international.utils;

import android.view.View;
import android.widget.TextView;

/**
 * Animations that several screens share.
 */
public class CommonAnimationUtils {

    private static final long LIVE_ERROR_ANIM_MS = 300;
    private static final float LIVE_ERROR_OFFSET_DP = 20;

    /** Told when an animation of animationTranslateForLR has ended. */
    public interface AnimationEndListener {
        void aniFinish();
    }

    private static final long LR_ANIM_MS = 200;

    /**
     * The login and register forms make room for the keyboard: the form (root) moves by
     * translateDp (dp, added to where it stands), and the logo goes from logoFromDp to logoToDp
     * (direction 0: keyboard shown) or back (direction 1). The logo's margin and text size
     * arguments are not used: the forms' layouts keep their own. listener is told at the end.
     */
    public static void animationTranslateForLR(View root, TextView logo, int logoFromDp, int logoToDp, int translateDp,
                                               int logoMarginDp, int logoTextSp, int direction, AnimationEndListener listener) {
        if (root == null) {
            return;
        }
        float density = root.getResources().getDisplayMetrics().density;
        if (logo != null && logoFromDp > 0) {
            float scale = direction == 0 ? (float) logoToDp / logoFromDp : 1f;
            logo.animate().scaleX(scale).scaleY(scale).setDuration(LR_ANIM_MS).start();
        }
        root.animate().cancel();
        root.animate().translationY(root.getTranslationY() + translateDp * density).setDuration(LR_ANIM_MS)
                .withEndAction(() -> {
                    if (listener != null) {
                        listener.aniFinish();
                    }
                }).start();
    }

    /**
     * A live room's error or end layout, already made visible by the caller, fades in while it
     * rises into place.
     */
    public static void startLiveErrorAnim(View view) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.setAlpha(0f);
        view.setTranslationY(LIVE_ERROR_OFFSET_DP * view.getResources().getDisplayMetrics().density);
        view.animate().alpha(1f).translationY(0f).setDuration(LIVE_ERROR_ANIM_MS).start();
    }
}
