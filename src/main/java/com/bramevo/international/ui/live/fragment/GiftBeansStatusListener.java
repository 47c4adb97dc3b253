/*
 * Handles a send result from page one's edit bar on the UI thread. It always makes the send-to
 * control clickable again. On status 3 it stores extra's remaining and total barrage counts and
 * refreshes their display. It clears the edit text and hint and hides send-to. It then updates the
 * cached bean balance, posts null on gold_remain_result and passes the new bean counts to the
 * fragment.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;

import com.bramevo.international.ui.live.gift.model.LiveGiftModel;
import com.bramevo.international.ui.live.manager.LiveCacheInfoManager;
import com.bramevo.international.ui.live.model.LiveZanExtraModel;
import com.bramevo.international.ui.live.util.LiveGiftPayTools;
import com.jeremyliao.liveeventbus.LiveEventBus;

class GiftBeansStatusListener implements LiveGiftPayTools.BackGiftStatusListener {
    public final PlayingOnliveFragment fragment;

    public GiftBeansStatusListener(PlayingOnliveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean goToPay() {
        return false;
    }

    @Override
    public void onGiftStatus(LiveGiftModel sendModel, LiveGiftModel model, LiveZanExtraModel extra) {
        fragment.postSafeRunOnUiThread(() -> {
            // This runs before the status check, so a failed send does not leave the control
            // disabled.
            fragment.mViewBindPageOne.includeEditLayout.liveMsgSendTo.setClickable(true);
            // 3: gift sent successfully
            if (model.sendGiftStatus == 3) {
                PlayingOnliveFragment.setBarrageLeft(fragment, extra.barrage_left);
                PlayingOnliveFragment.setBarrageTotal(fragment, extra.barrage_total);
                PlayingOnliveFragment.refreshBarrageCount(fragment);

                fragment.mViewBindPageOne.includeEditLayout.liveMsgSendEdit.setText("");
                fragment.mViewBindPageOne.includeEditLayout.liveMsgSendHintText.setText("");
                fragment.mViewBindPageOne.includeEditLayout.liveMsgSendTo.setVisibility(View.GONE);

                //更新钻石
                LiveCacheInfoManager.getInstance().setCurrentBeans(model.beans);
                // A null payload only signals subscribers that the balance changed.
                LiveEventBus.get("gold_remain_result").post(null);
                fragment.notifyUpdateBeans(model.beans_count, model.beans_current_count);
            }
        });
    }
}
