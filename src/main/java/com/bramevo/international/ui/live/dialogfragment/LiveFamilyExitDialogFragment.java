/*
 * Shows an alert asking the member to confirm leaving the family and calls the listener only from
 * the "yes" button; it reads no arguments.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;

/**
 * Asks a member to confirm leaving the family; "yes" hands over to the listener.
 */
public class LiveFamilyExitDialogFragment extends BaseDialogFragment {

    public interface OnExitListener {
        void onExitListener();
    }

    /**
     * Null after the no-argument constructor, in which case "yes" only closes the alert.
     */
    private final OnExitListener listener;

    public LiveFamilyExitDialogFragment() {
        this(null);
    }

    public LiveFamilyExitDialogFragment(OnExitListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The message joins the confirm text and the exit tip with a newline into one body. The
        // "oh no" button has no handler, so it only closes the alert.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.bd_live_family_crew_member_exit_confirm_title)
                .setMessage(getString(R.string.bd_live_family_crew_member_exit_confirm) + "\n" + getString(R.string.bd_live_family_crew_member_exit_tip))
                .setPositiveButton(R.string.bd_live_family_crew_member_exit_yes, (d, w) -> {
                    if (listener != null) {
                        listener.onExitListener();
                    }
                })
                .setNegativeButton(R.string.bd_live_family_crew_member_exit_oh_no, null)
                .create();
    }
}
