package com.bramevo.international.ui.live.dialogfragment;

import com.bramevo.international.R;

/**
 * Asks the viewer to join the host's fan club (arguments "name" and "lid"): the left button says no, the right one joins; each tells the listener, then the dialog closes.
 */
public class LiveNoticeAddFansDialogFragment extends LiveFansTipsDialogFragment {

    public LiveNoticeAddFansDialogFragment() {
    }

    public LiveNoticeAddFansDialogFragment(OnClickButtonListener listener) {
        super(listener);
    }

    @Override
    protected int contentRes() {
        return R.string.live_fans_join_ask;
    }

    @Override
    protected int cancelRes() {
        return R.string.live_fans_join_no;
    }

    @Override
    protected int okRes() {
        return R.string.live_fans_join_yes;
    }
}
