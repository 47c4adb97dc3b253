/*
 * Collects a senior treasure box reply and then shows its reward dialog. onUIUpdate only stores
 * the reward list and the extra. When the fragment is still added, onUIFinish closes the game and
 * box-open dialogs, shows the senior box reward dialog and makes the clicked view clickable again.
 * The dialog's listener is given this response object.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.international.ui.live.dialogfragment.LiveGameDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.BoxOpenDialogFragment;
import com.bramevo.international.ui.live.manager.RecordingDialogManager;
import com.bramevo.international.ui.live.model.RewardSeniorExtra;
import com.bramevo.international.ui.live.model.TreasureGiftModel;

import java.util.List;

class RecordingOnliveFragmentSeniorBoxRewardResponse extends BluedUIHttpResponse<BluedEntity<TreasureGiftModel, RewardSeniorExtra>> {
    public RewardSeniorExtra extra;
    public final RecordingOnliveFragment fragment;
    public final View clickedView;
    public final int score;
    public List rewards;

    public RecordingOnliveFragmentSeniorBoxRewardResponse(RecordingOnliveFragment fragment, IRequestHost host, int score, View view) {
        super(host);
        this.fragment = fragment;
        this.score = score;
        this.clickedView = view;
    }

    public boolean onUIFailure(int code, String msg) {
        return super.onUIFailure(code, msg);
    }

    public void onUIUpdate(BluedEntity<TreasureGiftModel, RewardSeniorExtra> response) {
        rewards = response.data;
        extra = response.extra;
    }

    public void onUIFinish() {
        super.onUIFinish();
        if (fragment.isAdded()) {
            // When onUIUpdate never ran or the reply had no extra, a fresh extra holding only the
            // score is built so the dialog can still show; score 50 becomes "50".
            if (extra == null) {
                extra = new RewardSeniorExtra();
                extra.score = "" + score;
            }
            RecordingDialogManager.getInstance().closeDialog(LiveGameDialogFragment.class);
            RecordingDialogManager.getInstance().closeDialog(BoxOpenDialogFragment.class);
            RecordingDialogManager.getInstance().showSeniorBoxRewardDialog(rewards, extra, new RecordingOnliveFragmentSeniorBoxRewardListener(this));
            // clickedView may be null, and when it is given it is made clickable again only here,
            // after the dialog is shown.
            if (clickedView != null) {
                clickedView.setClickable(true);
            }
        }
    }
}
