/*
 * Shows a fan club level-up notice chosen by level. Levels 11 and up get a dialog fragment whose
 * close callback runs the fragment's up-level manager again. Levels 6 to 10 reuse the fragment's
 * notice view, and lower levels show nothing. dismiss closes whichever of the dialog and the view
 * exist.
 */
package com.bramevo.international.ui.live.fragment;

import com.bramevo.international.ui.live.dialogfragment.LiveSelfFanClubUpLevelNoticeDialogFragment;
import com.bramevo.international.ui.live.manager.FanClubUpLevelManagerImpl;
import com.bramevo.international.ui.live.model.FanClubUpLevelModel;

class RecordingOnliveFragmentFanClubUpLevelNotifier implements FanClubUpLevelManagerImpl.Runnable {
    public final RecordingOnliveFragment fragment;

    public RecordingOnliveFragmentFanClubUpLevelNotifier(RecordingOnliveFragment fragment) {
        this.fragment = fragment;
    }

    public void dismiss() {
        if (RecordingOnliveFragment.getFanClubNoticeDialog(this.fragment) != null) {
            RecordingOnliveFragment.getFanClubNoticeDialog(this.fragment).dismiss();
        }

        if (RecordingOnliveFragment.getFanClubNoticeView(this.fragment) != null) {
            RecordingOnliveFragment.getFanClubNoticeView(this.fragment).dismiss();
        }

    }

    public void run(FanClubUpLevelModel model) {
        // The checks run from the highest bound down, so level 11 or more never reaches the view
        // branch, and level 6 to 10 does nothing if the notice view is null.
        if (model.fans_level >= 11) {
            RecordingOnliveFragment.setFanClubNoticeDialog(this.fragment,LiveSelfFanClubUpLevelNoticeDialogFragment.show(this.fragment.getChildFragmentManager(), model, () -> {
                RecordingOnliveFragment.getFanClubUpLevelManager(fragment).run();
            }));
        } else if (model.fans_level >= 6) {
            if (RecordingOnliveFragment.getFanClubNoticeView(this.fragment) != null) {
                // Dismissed before show so a notice already on screen is replaced by the new name
                // and level.
                RecordingOnliveFragment.getFanClubNoticeView(this.fragment).dismiss();
                RecordingOnliveFragment.getFanClubNoticeView(this.fragment).show(model.fans_name, model.fans_level);
            }

        }
    }
}
