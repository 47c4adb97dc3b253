/*
 * Shows the level-up confirmation with ok and cancel buttons and calls the listener when ok is
 * tapped.
 */
package com.bramevo.international.ui.live.dialogfragment;

import com.bramevo.international.R;

/** Asks the leader to confirm raising the family's level; ok runs the given listener. */
public class LiveFamilyUpLevelDialogFragment extends LiveFamilySimpleDialogFragment {

    public interface OnUpLevelListener {
        void onUpLevel();
    }

    /**
     * Null after the no-argument constructor, in which case ok just closes the dialog.
     */
    private final OnUpLevelListener listener;

    public LiveFamilyUpLevelDialogFragment() {
        this(null);
    }

    public LiveFamilyUpLevelDialogFragment(OnUpLevelListener listener) {
        this.listener = listener;
    }

    @Override
    protected CharSequence getTitleText() {
        return "";
    }

    @Override
    protected CharSequence getContentText() {
        return getString(R.string.bd_live_family_up_level_confirm);
    }

    @Override
    protected CharSequence getCancelText() {
        return getString(R.string.common_cancel);
    }

    @Override
    protected void onOk() {
        // Runs before the base class closes the dialog; cancel closes without calling back.
        if (listener != null) {
            listener.onUpLevel();
        }
    }
}
