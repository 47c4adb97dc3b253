/*
 * Adapts the add-fans notice dialog's two buttons to the live fragment: the left button does
 * nothing, and the right button calls addedFans on the held fragment.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;

import com.bramevo.international.ui.live.dialogfragment.LiveNoticeAddFansDialogFragment;

class AddFansClickListener implements LiveNoticeAddFansDialogFragment.OnClickButtonListener {
    public final PlayingOnliveFragment fragment;

    public AddFansClickListener(PlayingOnliveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickLeftButtonListener(View v) {
    }

    @Override
    public void onClickRightButtonListener(View v) {
        fragment.addedFans();
    }
}
