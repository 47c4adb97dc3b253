package com.bramevo.international.utils;

import android.view.View;

/**
 * Animations that several screens share.
 */
public class CommonAnimationUtils {

    private static final long LIVE_ERROR_ANIM_MS = 300;
    private static final float LIVE_ERROR_OFFSET_DP = 20;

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
