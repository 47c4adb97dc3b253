package com.bramevo.international.ui.live.fragment;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.ui.live.dialogfragment.private_club.LiveClosePrivateClubDialog;
import com.bramevo.international.ui.live.model.LiveExitRemindModel;

class RecordingOnliveFragmentExitRemindResponseCopy extends BluedUIHttpResponse<BluedEntityA<LiveExitRemindModel>> {
    public int exitStatus = 0;
    public int privateClubStatus = 0;
    public final RecordingOnliveFragment fragment;

    public RecordingOnliveFragmentExitRemindResponseCopy(RecordingOnliveFragment fragment, IRequestHost host) {
        super(host);
        this.fragment = fragment;
    }

    public void onUIFinish() {
        super.onUIFinish();

        // Private club statuses 1 and 2 take priority: the close dialog is shown instead of the
        // exit event, and only its callback resets status to 0.
        if (privateClubStatus == 1 || privateClubStatus == 2) {
            LiveClosePrivateClubDialog.showDialog(fragment.getActivity(), privateClubStatus, () -> {
                RecordingOnliveFragment.onStatusChanged(fragment,0);
            });
        } else if (exitStatus > 0) {
            RecordingOnliveFragment.onIntEvent(fragment,exitStatus);
        }
        // The marquee is paused on every finish, including failures where neither status was set.
        RecordingOnliveFragment.setMarqueePaused(fragment,true);
    }

    /**
     * Fields keep their default 0 when the response or its single data is null, so onUIFinish then
     * does nothing but pause the marquee.
     */
    public void onUIUpdate(BluedEntityA<LiveExitRemindModel> response) {
        if (response != null && response.getSingleData() != null) {
            exitStatus = response.getSingleData().status;
            privateClubStatus = response.getSingleData().private_club_status;
        }
    }
}
