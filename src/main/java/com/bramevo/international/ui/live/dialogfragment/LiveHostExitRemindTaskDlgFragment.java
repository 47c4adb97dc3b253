package com.bramevo.international.ui.live.dialogfragment;

import com.bramevo.international.R;

/**
 * Exit reminder while a host task waits: exit type 4 (task not taken) or 5 (task not done).
 */
public class LiveHostExitRemindTaskDlgFragment extends LiveHostExitRemindBaseDlgFragment {

    @Override
    public CharSequence getHintText() {
        int exitType = getArguments() == null ? 0 : getArguments().getInt("exit_type");
        return getString(exitType == 4 ? R.string.live_exit_remind_task_receive : R.string.live_exit_remind_task_unfinished);
    }
}
