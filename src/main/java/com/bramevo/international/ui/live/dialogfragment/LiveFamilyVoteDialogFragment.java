/*
 * Shows a vote in the simple dialog: the title comes from the vote type in "extra", ok votes agree
 * and cancel, rewired in onStart, votes oppose. Both send the vote for the family in "model" and
 * then close. A successful send posts the action on the event bus.
 */
package com.bramevo.international.ui.live.dialogfragment;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.R;
import com.bramevo.international.ui.family.model.MyFamilyExtra;
import com.bramevo.international.ui.family.model.MyFamilyModel;
import com.bramevo.international.ui.live.model.FamilyHandleApplyModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * The family vote (arguments "extra" and "model") for a member who has not voted: its reason
 * (type 1, 2 or 3) and agree (action 1) or oppose (action 2). A vote sent is told on
 * "live_family_vote", so the family page shows the vote's state anew.
 */
public class LiveFamilyVoteDialogFragment extends LiveFamilySimpleDialogFragment {
    /**
     * Action codes sent to the server and echoed in the posted event's type.
     */
    public static final int ACTION_AGREE = 1;
    public static final int ACTION_OPPOSE = 2;

    @Override
    protected CharSequence getTitleText() {
        MyFamilyExtra extra = getArguments() == null ? null : (MyFamilyExtra) getArguments().getSerializable("extra");
        if (extra == null || extra.vote_info == null) {
            return "";
        }
        // Maps vote type to a reason title: type 1 shows reason2, type 2 shows reason1, type 3
        // shows reason3; any other type or missing vote info gives an empty title.
        switch (extra.vote_info.type) {
            case 1:
                return getString(R.string.bd_live_family_vote_reason2);
            case 2:
                return getString(R.string.bd_live_family_vote_reason1);
            case 3:
                return getString(R.string.bd_live_family_vote_reason3);
            default:
                return "";
        }
    }

    @Override
    protected CharSequence getContentText() {
        // The vote has no body text; the title carries the reason.
        return "";
    }

    @Override
    protected CharSequence getOkText() {
        return getString(R.string.bd_live_family_vote_agree);
    }

    @Override
    protected CharSequence getCancelText() {
        // Non-null, so the base class shows the cancel button, which onStart turns into the oppose
        // vote.
        return getString(R.string.bd_live_family_vote_oppose);
    }

    @Override
    protected void onOk() {
        vote(ACTION_AGREE);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Replaces the base cancel listener, which only closed the dialog. This runs in
            // onStart because the dialog and its content view already exist there.
            getDialog().findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                vote(ACTION_OPPOSE);
                dismissAllowingStateLoss();
            });
        }
    }

    private void vote(final int action) {
        // Without a model there is no family id, so nothing is sent, though the dialog still
        // closes.
        MyFamilyModel model = getArguments() == null ? null : (MyFamilyModel) getArguments().getSerializable("model");
        if (model == null) {
            return;
        }
        LiveHttpUtils.sendVote(new BluedUIHttpResponse<BluedEntityA<Object>>(null) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> result) {
                FamilyHandleApplyModel voted = new FamilyHandleApplyModel();
                // The event's type carries the action, 1 for agree or 2 for oppose, so receivers
                // know which vote was sent.
                voted.type = action;
                LiveEventBus.get("live_family_vote", FamilyHandleApplyModel.class).post(voted);
            }
        }, null, model.family_id, action, "");
    }
}
