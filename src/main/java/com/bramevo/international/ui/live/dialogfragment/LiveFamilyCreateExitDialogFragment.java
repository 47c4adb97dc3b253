/*
 * Builds a platform AlertDialog with a title, a message and two buttons. Only the positive button
 * does more than close the dialog: it calls the exit listener.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;

/**
 * Asks whether to leave family creation after paying; leaving hands over to the listener.
 */
public class LiveFamilyCreateExitDialogFragment extends BaseDialogFragment {

    public interface OnExitListener {
        void onExit();
    }

    /**
     * The empty constructor leaves this null, as does recreation by the system, and confirming
     * then only closes the dialog.
     */
    private final OnExitListener listener;

    public LiveFamilyCreateExitDialogFragment() {
        this(null);
    }

    public LiveFamilyCreateExitDialogFragment(OnExitListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // AlertDialog closes itself after either button, so neither handler dismisses it, and the
        // null negative handler just closes.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.bd_live_family_create_title)
                .setMessage(R.string.family_create_exit_confirm)
                .setPositiveButton(R.string.bd_group_family_confirm, (d, w) -> {
                    if (listener != null) {
                        listener.onExit();
                    }
                })
                .setNegativeButton(R.string.bd_group_family_cancel, null)
                .create();
    }
}
