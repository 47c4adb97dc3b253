/*
 * Shows a plain alert asking to confirm the family dissolution vote and calls the listener only
 * from the positive button; it reads no arguments.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;

/**
 * Asks the leader to confirm starting the vote to dissolve the family; confirming hands over to
 * the listener.
 */
public class LiveFamilyDissolutionDialogFragment extends BaseDialogFragment {

    public interface OnDissolutionListener {
        void onDissolution();
    }

    /**
     * Null when the no-argument constructor is used, as Android does when it recreates a fragment;
     * confirming then calls back nothing.
     */
    private final OnDissolutionListener listener;

    public LiveFamilyDissolutionDialogFragment() {
        this(null);
    }

    public LiveFamilyDissolutionDialogFragment(OnDissolutionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The negative button has no handler, so cancelling just closes the alert without a
        // callback.
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.bd_live_family_vote_reason2)
                .setPositiveButton(R.string.bd_group_family_confirm, (d, w) -> {
                    if (listener != null) {
                        listener.onDissolution();
                    }
                })
                .setNegativeButton(R.string.bd_group_family_cancel, null)
                .create();
    }
}
