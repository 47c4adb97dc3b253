/*
 * Builds a confirmation alert, from the fragment's arguments, for making a family member a manager
 * or taking the role back, and passes the member's uid to the listener given at construction. The
 * no-argument constructor leaves the listener null, so confirming then only closes the dialog.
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
 * Asks to confirm making the member "user_info" a manager ("appointment" true) or taking the
 * manager role back; confirming hands the member's uid to the listener.
 */
public class LiveFamilyCrewManagerDialogFragment extends BaseDialogFragment {

    public interface OnConfirmListener {
        void onConfirm(String uid);
    }

    private final OnConfirmListener listener;

    public LiveFamilyCrewManagerDialogFragment() {
        this(null);
    }

    public LiveFamilyCrewManagerDialogFragment(OnConfirmListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments become an empty bundle, so the user reads as null and "appointment" as
        // false: the remove message shows with an empty name.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        final FamilyUserInfo user = (FamilyUserInfo) args.getSerializable("user_info");
        String name = user == null || user.name == null ? "" : user.name;
        int message = args.getBoolean("appointment") ? R.string.family_crew_manager_appoint : R.string.family_crew_manager_remove;
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.bd_live_Starship_admin_page)
                .setMessage(getString(message, name))
                .setPositiveButton(R.string.bd_group_family_confirm, (d, w) -> {
                    // Without a user there is no uid to pass, so confirming only closes the
                    // dialog.
                    if (listener != null && user != null) {
                        listener.onConfirm(user.uid);
                    }
                })
                .setNegativeButton(R.string.bd_group_family_cancel, null)
                .create();
    }
}
