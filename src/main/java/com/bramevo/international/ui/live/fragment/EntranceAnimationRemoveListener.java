/*
 * Ends a full-screen entrance animation without posting any bus event. When it finishes and the
 * fragment is not destroyed, it clears the gif-playing flag and removes the task from the message
 * manager. It then posts a task to the animation layout that empties that layout and starts the
 * next full-screen animation.
 */
package com.bramevo.international.ui.live.fragment;

import com.bramevo.international.ui.live.gift.animation.AnimationListenerAdapter;
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra;

class EntranceAnimationRemoveListener extends AnimationListenerAdapter {
    public final PlayingOnliveFragment fragment;
    public final LiveMsgGiftMsgExtra extra;

    public EntranceAnimationRemoveListener(PlayingOnliveFragment fragment, LiveMsgGiftMsgExtra extra) {
        this.fragment = fragment;
        this.extra = extra;
    }

    @Override
    public void onAnimationEnd() {
        if (!PlayingOnliveFragment.isDestroyed(fragment)) {
            PlayingOnliveFragment.setGifPlaying(fragment, false);
            if (fragment.liveMsgManager != null) {
                fragment.liveMsgManager.removeGifTask(extra);
            }
            if (fragment.controllerBinding != null) {
                fragment.controllerBinding.serviceLayout.liveAnimationLayou.post(() -> {
                    // Old views are removed first, so the next animation starts in an empty
                    // layout.
                    fragment.controllerBinding.serviceLayout.liveAnimationLayou.removeAllViews();
                    fragment.playFullScreenAnim();
                });
            }
        }
    }
}
