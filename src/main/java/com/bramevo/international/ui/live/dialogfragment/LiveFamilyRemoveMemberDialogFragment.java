/*
 * Builds an alert asking to confirm removing a member, assembling its message from the arguments,
 * and on confirm calls the listener with an empty reason.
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
 * Asks to confirm removing the member "user_info" from the family, with the kicks left
 * ("kick_out_count", when given); confirming hands the reason (none is asked for) to the listener.
 */
public class LiveFamilyRemoveMemberDialogFragment extends BaseDialogFragment {

    public interface OnRemoveListener {
        void onRemove(String reason);
    }

    private final OnRemoveListener listener;

    public LiveFamilyRemoveMemberDialogFragment() {
        this(null);
    }

    public LiveFamilyRemoveMemberDialogFragment(OnRemoveListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments become an empty bundle, so only the base kick text is shown.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        FamilyUserInfo user = (FamilyUserInfo) args.getSerializable("user_info");
        // Each part is added on its own line: for a user "Tom" and "kick_out_count" 3 the message
        // is the kick text, then "Tom", then the count-left text formatted with 3.
        StringBuilder message = new StringBuilder(getString(R.string.bd_group_family_kick_content));
        if (user != null && user.name != null) {
            message.append("\n").append(user.name);
        }
        // Checks for the key rather than reading getInt, whose default 0 would otherwise show a
        // count line when none was given.
        if (args.containsKey("kick_out_count")) {
            message.append("\n").append(getString(R.string.family_kick_out_count_left, args.getInt("kick_out_count")));
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.bd_group_family_kick)
                .setMessage(message)
                .setPositiveButton(R.string.bd_group_family_confirm, (d, w) -> {
                    if (listener != null) {
                        // No reason is asked for, so the listener always gets an empty string.
                        listener.onRemove("");
                    }
                })
                .setNegativeButton(R.string.bd_group_family_cancel, null)
                .create();
    }
}
