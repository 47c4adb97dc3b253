package com.bramevo.international.ui.live.fragment;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.ui.live.dialogfragment.private_club.LiveClosePrivateClubDialog;
import com.bramevo.international.ui.live.model.LiveExitRemindModel;

class RecordingOnliveFragmentExitRemindResponse extends BluedUIHttpResponse<BluedEntityA<LiveExitRemindModel>> {
    public int exitStatus = 0;
    public int privateClubStatus = 0;
    public final RecordingOnliveFragment fragment;

    public RecordingOnliveFragmentExitRemindResponse(RecordingOnliveFragment fragment, IRequestHost host) {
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
            RecordingOnliveFragment.showExitRemindDialog(fragment,exitStatus);
        }
        // The exit remind counts as checked after every finish, even one where neither status was set.
        RecordingOnliveFragment.setExitRemindChecked(fragment,true);
    }

    /**
     * Fields keep their default 0 when the response or its single data is null, so onUIFinish then
     * does nothing but mark the exit remind checked.
     */
    public void onUIUpdate(BluedEntityA<LiveExitRemindModel> response) {
        if (response != null && response.getSingleData() != null) {
            exitStatus = response.getSingleData().status;
            privateClubStatus = response.getSingleData().private_club_status;
        }
    }
}
