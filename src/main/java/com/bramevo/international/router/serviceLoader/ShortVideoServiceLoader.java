/*
 * Lets the short video library check and show burn-after-reading state and log its button click,
 * using data cached in the chat utilities. The check takes the remaining once-photo count from the
 * cached recall model and passes it, together with the cached ad and extra data, to the chat
 * check.
 */
package com.bramevo.international.router.serviceLoader;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.module.interfaces.annotation.RouterService;
import com.bramevo.android.module.shortvideo.router_bridge.IShortVideoLibBridge;
import com.bramevo.das.message.MessageProtos;
import com.bramevo.international.log.protoTrack.ProtoMsgNewUtils;
import com.bramevo.international.ui.chat.manager.ChatUtils;

@RouterService(interfaces = IShortVideoLibBridge.class, key = "/app/service/shortVideo", singleton = true)
public class ShortVideoServiceLoader implements IShortVideoLibBridge {

    @Override
    public boolean checkBurnReadingNum(FragmentActivity fragmentActivity) {
        int onceRemainCount;
        // A missing recall model and a null remaining count both give 0; a cached remaining count
        // of 3 is passed as 3.
        if (ChatUtils.Companion.getCacheRecallModel() != null) {
            if (ChatUtils.Companion.getCacheRecallModel().getOnce_photo_remain() != null) {
                onceRemainCount = ChatUtils.Companion.getCacheRecallModel().getOnce_photo_remain();
            } else {
                onceRemainCount = 0;
            }
        } else {
            onceRemainCount = 0;
        }
        boolean result = ChatUtils.Companion.checkBurnReadingNum(
                fragmentActivity,
                ChatUtils.Companion.getCacheBluedAdsData(),
                ChatUtils.Companion.getCacheExtraEntity(),
                onceRemainCount,
                1);
        return result;
    }

    @Override
    public void postEventReadBurnBtnClick(String rc_msg, Boolean isShow) {
        // Logs the click with only the message and the shown flag; the three fields in between are
        // left null.
        ProtoMsgNewUtils.pushMessage(MessageProtos.Event.READ_BURN_BTN_CLICK, null, null, null, rc_msg, isShow);
    }

    @Override
    public void setBurnReadingTipsView(TextView tvTips, TextView tvTipsSub, ImageView ivTipsAdd) {
        // Passes the recall model cached at this moment along with the three views, so the tips
        // reflect the latest cached state.
        ChatUtils.Companion.setBurnReadingTipsView(tvTips, tvTipsSub, ivTipsAdd, ChatUtils.Companion.getCacheRecallModel());
    }
}
