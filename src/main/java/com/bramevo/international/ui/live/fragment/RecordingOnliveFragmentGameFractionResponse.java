/*
 * Handles the reply to sending a game score for a treasure box, given the score, box id and
 * multiplier. A reply with extra status 2 closes the game dialog, shows a reward-invalid dialog
 * and sets the fragment's RTC flag false; any other status sets it true. A failure either sends
 * the score again or, once the send count reaches 3, shows a senior box reward dialog built from
 * the score alone. Each finish bumps the send count and, when both family and mask are shown,
 * requests the senior treasure reward.
 */
package com.bramevo.international.ui.live.fragment;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.international.ui.live.dialogfragment.LiveGameDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.BoxOpenDialogFragment;
import com.bramevo.international.ui.live.manager.PlayingDialogManager;
import com.bramevo.international.ui.live.manager.RecordingDialogManager;
import com.bramevo.international.ui.live.model.GameFractionExtra;
import com.bramevo.international.ui.live.model.RewardSeniorExtra;
import com.bramevo.international.ui.live.model.TreasureGiftModel;

class RecordingOnliveFragmentGameFractionResponse extends BluedUIHttpResponse<BluedEntity<TreasureGiftModel, GameFractionExtra>> {
    public final RecordingOnliveFragment fragment;
    public final int score;
    public final int boxId;
    public final int multiplier;

    public RecordingOnliveFragmentGameFractionResponse(RecordingOnliveFragment fragment, IRequestHost host, int score, int boxId, int multiplier) {
        super(host);
        this.fragment = fragment;
        this.score = score;
        this.boxId = boxId;
        this.multiplier = multiplier;
    }

    public boolean onUIFailure(int code, String msg) {
        // Below a send count of 3 the fragment's three-value handler is called again with the same
        // score, box and multiplier; from count 3 on, a reward dialog with receive_reward 3 is
        // shown instead.
        if (RecordingOnliveFragment.getGameFractionSendCount(fragment) < 3) {
            RecordingOnliveFragment.sendGameFraction(fragment,score, boxId, multiplier);
        } else {
            RewardSeniorExtra extra = new RewardSeniorExtra();
            // The reward extra carries the score as a string, so score 120 becomes "120".
            extra.score = "" + score;
            extra.receive_reward = 3;
            // The failure path uses the recording dialog manager, like the success paths.
            RecordingDialogManager.getInstance().closeDialog(LiveGameDialogFragment.class);
            RecordingDialogManager.getInstance().closeDialog(BoxOpenDialogFragment.class);
            // Rewards are passed as null, and the dialog's callback requests the senior treasure
            // reward with the clicked view and the same score.
            RecordingDialogManager.getInstance().showSeniorBoxRewardDialog(null, extra, (v) -> {
                 RecordingOnliveFragment.requestSeniorTreasureReward(fragment,v, score);
            });
        }

        // The return value comes from the superclass, so this override adds the resend or dialog
        // without changing that result.
        return super.onUIFailure(code, msg);
    }

    public void onUIUpdate(BluedEntity<TreasureGiftModel, GameFractionExtra> response) {
        if (response.extra.status == 2) {
            RecordingDialogManager.getInstance().closeDialog(LiveGameDialogFragment.class);
            RecordingDialogManager.getInstance().showRewardInvalidDialog();
            RecordingOnliveFragment.setRtcConnected(fragment,false);
        } else {
            RecordingOnliveFragment.setRtcConnected(fragment,true);
        }

    }

    public void onUIFinish() {
        super.onUIFinish();
        // The send count rises by one after every finish, success or failure, so failures move it
        // toward 3.
        RecordingOnliveFragment.setGameFractionSendCount(fragment,RecordingOnliveFragment.getGameFractionSendCount(fragment) + 1);
        // The reward is requested here only when family and mask are both shown, with no view and
        // this response's score.
        if (RecordingOnliveFragment.isFamilyShown(fragment) && RecordingOnliveFragment.isMaskShown(fragment)) {
            RecordingOnliveFragment.requestSeniorTreasureReward(fragment,null, score);
        }

    }
}
