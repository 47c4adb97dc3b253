/*
 * Responds to fan club level-up events by fans_level. At 11 and above it closes the gift panel and
 * shows a notice dialog, keeping it on the fragment so dismiss can close it later, and passes a
 * callback that calls the level-up manager's run. From 6 to 10 it shows the inline banner on page
 * one. Below 6 it shows nothing. dismiss closes the dialog and the banner when they exist.
 */
package com.bramevo.international.ui.live.fragment;

import com.bramevo.international.ui.live.dialogfragment.LiveSelfFanClubUpLevelNoticeDialogFragment;
import com.bramevo.international.ui.live.manager.FanClubUpLevelManagerImpl;
import com.bramevo.international.ui.live.model.FanClubUpLevelModel;

class FanClubUpLevelCallback implements FanClubUpLevelManagerImpl.Runnable {
    public final PlayingOnliveFragment fragment;

    public FanClubUpLevelCallback(PlayingOnliveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dismiss() {
        if (PlayingOnliveFragment.getFanClubUpLevelNoticeDialog(fragment) != null) {
            PlayingOnliveFragment.getFanClubUpLevelNoticeDialog(fragment).dismiss();
        }
        if (fragment.mViewBindPageOne != null) {
            fragment.mViewBindPageOne.fanClubUpLevel.dismiss();
        }
    }

    @Override
    public void run(FanClubUpLevelModel model) {
        if (model.fans_level >= 11) {
            fragment.hideNewGiftFragment();
            PlayingOnliveFragment.setFanClubNoticeDialog(fragment, LiveSelfFanClubUpLevelNoticeDialogFragment.show(fragment.getChildFragmentManager(), model, () -> PlayingOnliveFragment.getFanClubUpLevelManager(fragment).run()));
        } else if (model.fans_level >= 6 && fragment.mViewBindPageOne != null) {
            // Closing first clears any banner still shown before the new name and level appear.
            fragment.mViewBindPageOne.fanClubUpLevel.dismiss();
            fragment.mViewBindPageOne.fanClubUpLevel.show(model.fans_name, model.fans_level);
        }
    }
}
