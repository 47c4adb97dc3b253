package com.bramevo.international.ui.live.gift.animation;

/** A LiveAnimationListener that does nothing, for callers that hear only one of its events. */
public class AnimationListenerAdapter implements LiveAnimationListener {
    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationEnd() {
    }
}
