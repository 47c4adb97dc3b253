package com.bramevo.international.ui.live.dialogfragment;

import com.bramevo.international.R;

/**
 * Tells the viewer that joining the host's fan club worked (arguments "name" and "lid"); the buttons tell the listener, then the dialog closes.
 */
public class LiveResultSuccessDialogFragment extends LiveFansTipsDialogFragment {

    public LiveResultSuccessDialogFragment() {
    }

    public LiveResultSuccessDialogFragment(OnClickButtonListener listener) {
        super(listener);
    }

    @Override
    protected int contentRes() {
        return R.string.live_fans_join_success;
    }

    @Override
    protected int cancelRes() {
        return R.string.live_fans_join_close;
    }

    @Override
    protected int okRes() {
        return R.string.live_fans_join_ok;
    }
}
