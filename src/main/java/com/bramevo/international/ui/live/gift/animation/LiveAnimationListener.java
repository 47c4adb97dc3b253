package com.bramevo.international.ui.live.gift.animation;

/**
 * Told when a gift or entrance animation of LiveAnimationView starts and ends (an animation that
 * cannot play ends at once).
 */
public interface LiveAnimationListener {
    void onAnimationStart();

    void onAnimationEnd();
}
