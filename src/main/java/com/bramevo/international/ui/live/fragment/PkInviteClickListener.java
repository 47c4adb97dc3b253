package com.bramevo.international.ui.live.fragment;

import android.view.View;

import com.bramevo.international.ui.live.dialogfragment.LivePkDialogFragment;
import com.bramevo.international.ui.live.model.LivePkInviteModel;

/**
 * Only the right button forwards the invite; the left button does nothing here.
 */
class PkInviteClickListener implements LivePkDialogFragment.OnClickButtonListener {
    public final PlayingOnliveFragment fragment;
    public final LivePkInviteModel model;

    public PkInviteClickListener(PlayingOnliveFragment fragment, LivePkInviteModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onClickLeftButtonListener(View v) {
    }

    @Override
    public void onClickRightButtonListener(View v) {
        PlayingOnliveFragment.forwardPkInvite(fragment, model);
    }
}
