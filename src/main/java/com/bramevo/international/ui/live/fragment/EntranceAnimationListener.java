/*
 * Watches one gift message extra's full-screen entrance animation. At start and at end it posts
 * the same extra on the LIVE_FULL_SCREEN_ENTRANCE bus, with anim_state set to 1 and then 0. At the
 * end, if the fragment still lives, it clears the gif-playing flag, drops the finished task from
 * the message manager and queues playFullScreenAnim for the next entry.
 */
package com.bramevo.international.ui.live.fragment;

import com.bramevo.international.ui.live.gift.animation.AnimationListenerAdapter;
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra;
import com.jeremyliao.liveeventbus.LiveEventBus;

class EntranceAnimationListener extends AnimationListenerAdapter {
    public final PlayingOnliveFragment fragment;
    public final LiveMsgGiftMsgExtra extra;

    public EntranceAnimationListener(PlayingOnliveFragment fragment, LiveMsgGiftMsgExtra extra) {
        this.fragment = fragment;
        this.extra = extra;
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        // The same object is posted twice, so subscribers tell start from end by anim_state.
        extra.anim_state = 1;
        LiveEventBus.get("LIVE_FULL_SCREEN_ENTRANCE", LiveMsgGiftMsgExtra.class).post(extra);
    }

    @Override
    public void onAnimationEnd() {
        extra.anim_state = 0;
        LiveEventBus.get("LIVE_FULL_SCREEN_ENTRANCE", LiveMsgGiftMsgExtra.class).post(extra);
        // Once the fragment is destroyed, the gifPlaying flag and the queue are left untouched, so the
        // next animation does not start.
        if (!PlayingOnliveFragment.isDestroyed(fragment)) {
            PlayingOnliveFragment.setGifPlaying(fragment, false);
            if (fragment.liveMsgManager != null) {
                fragment.liveMsgManager.removeGifTask(extra);
            }
            if (fragment.controllerBinding != null && fragment.controllerBinding.serviceLayout != null) {
                // Posting runs the next animation on a later main-thread pass, not inside this end
                // callback.
                fragment.controllerBinding.serviceLayout.liveAnimationLayou.post(() -> fragment.playFullScreenAnim());
            }
        }
    }
}
