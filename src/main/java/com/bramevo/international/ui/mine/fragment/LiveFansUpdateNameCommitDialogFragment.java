package com.bramevo.international.ui.mine.fragment;

import androidx.fragment.app.FragmentManager;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.dialogfragment.LiveFansTipsDialogFragment;

/**
 * Asks the fan club's creator to confirm a name change that costs beans: the left button keeps
 * the name, the right one goes on; each tells the listener, then the dialog closes.
 */
public class LiveFansUpdateNameCommitDialogFragment extends LiveFansTipsDialogFragment {

    public LiveFansUpdateNameCommitDialogFragment() {
    }

    public LiveFansUpdateNameCommitDialogFragment(OnClickButtonListener listener) {
        super(listener);
    }

    public static void show(FragmentManager fragmentManager, OnClickButtonListener listener) {
        new LiveFansUpdateNameCommitDialogFragment(listener)
                .show(fragmentManager, LiveFansUpdateNameCommitDialogFragment.class.getName());
    }

    @Override
    protected int contentRes() {
        return R.string.live_fan_update_name_consume;
    }

    @Override
    protected int cancelRes() {
        return R.string.cancel;
    }

    @Override
    protected int okRes() {
        return R.string.ok;
    }
}
