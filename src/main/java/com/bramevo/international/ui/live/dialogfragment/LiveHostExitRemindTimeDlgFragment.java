package com.bramevo.international.ui.live.dialogfragment;

import com.bramevo.international.R;

/**
 * Exit reminder for a live that has run only a short time (exit type 6).
 */
public class LiveHostExitRemindTimeDlgFragment extends LiveHostExitRemindBaseDlgFragment {

    @Override
    public CharSequence getHintText() {
        return getString(R.string.live_exit_remind_time);
    }
}
