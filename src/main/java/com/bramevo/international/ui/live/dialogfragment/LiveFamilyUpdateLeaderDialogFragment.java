/*
 * Builds an alert showing the chosen member's name and, on confirm, passes that member's uid to
 * the listener.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.FamilyUserInfo;

/**
 * Asks to confirm the picked member ("user_info") as the one the leader vote names; confirming
 * hands the member's uid to the listener.
 */
public class LiveFamilyUpdateLeaderDialogFragment extends BaseDialogFragment {

    public interface OnUpdateLeaderListener {
        void onUpdateLeader(String leaderId);
    }

    private final OnUpdateLeaderListener listener;

    public LiveFamilyUpdateLeaderDialogFragment() {
        this(null);
    }

    public LiveFamilyUpdateLeaderDialogFragment(OnUpdateLeaderListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Null when there are no arguments or no "user_info".
        final FamilyUserInfo info = getArguments() == null ? null : (FamilyUserInfo) getArguments().getSerializable("user_info");
        // Without a user or a name, the message is empty, but the alert still shows.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.bd_live_family_vote_reason1)
                .setMessage(info == null || info.name == null ? "" : info.name)
                .setPositiveButton(R.string.bd_group_family_confirm, (d, w) -> {
                    // Requires both a listener and a user; without a user no uid exists, so
                    // confirming only closes.
                    if (listener != null && info != null) {
                        listener.onUpdateLeader(info.uid);
                    }
                })
                .setNegativeButton(R.string.bd_group_family_cancel, null)
                .create();
    }
}
