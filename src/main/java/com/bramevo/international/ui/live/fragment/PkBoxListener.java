/*
 * Handles the PK box reward dialog. goToGiftCard opens the gift panel on its TAG_BAG tab.
 * onGiftStatusChange updates the PK treasure view and the bag red dot according to type.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;

import com.bramevo.international.ui.live.dialogfragment.PkBoxGetGiftDialog;

class PkBoxListener implements PkBoxGetGiftDialog.onBoxListener {
    public final PlayingOnliveFragment fragment;

    public PkBoxListener(PlayingOnliveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void goToGiftCard() {
        fragment.showNewLiveGiftFragment("TAG_BAG");
    }

    @Override
    public void onGiftStatusChange(int type, boolean redDot) {
        // Types 0 and 1 both set the treasure status to (2, 1). Only type 0 with redDot set also
        // shows the red dot and calls forwardResume.
        if (type == 0 || type == 1) {
            if (fragment.controllerBinding != null) {
                fragment.controllerBinding.serviceLayout.livePkingView.setTreasureStatus(2, 1);
            }
        }
        if (type == 0 && redDot) {
            if (fragment.mViewBindPageOne != null) {
                fragment.mViewBindPageOne.includeEditLayout.ivRedDot.setVisibility(View.VISIBLE);
            }
            PlayingOnliveFragment.forwardResume(fragment);
        }
    }
}
