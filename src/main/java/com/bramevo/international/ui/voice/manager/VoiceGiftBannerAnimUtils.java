package com.bramevo.international.ui.voice.manager;

import android.view.View;

import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra;
import com.bramevo.international.ui.live.manager.gift.GiftBannerAnimUtils;
import com.bramevo.library.adapter.base.BaseViewHolder;

import kotlin.Unit;

/**
 * The voice room's gift banners move as the live room's do (GiftBannerAnimUtils): sliding in, the
 * hit count's jump and how long a banner stays.
 */
public final class VoiceGiftBannerAnimUtils {

    private VoiceGiftBannerAnimUtils() {
    }

    /** Slides the banner in; end runs once it is in. */
    public static void startJoinAinm(BaseViewHolder holder, Runnable end) {
        GiftBannerAnimUtils.INSTANCE.startJoinAinm(holder, () -> {
            end.run();
            return Unit.INSTANCE;
        });
    }

    public static void startGiftCountJumpAnim(View view, LiveMsgGiftMsgExtra extra) {
        GiftBannerAnimUtils.INSTANCE.startGiftCountJumpAnim(view, extra);
    }

    /** How long the banner stays before it leaves (ms). */
    public static long getAnimTime(LiveMsgGiftMsgExtra extra) {
        return GiftBannerAnimUtils.INSTANCE.getAnimTime(extra);
    }
}
