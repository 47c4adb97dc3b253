package com.bramevo.international.ui.live.dialogfragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;

/**
 * A family notice. With "code" "pk_leader" it asks to confirm challenging the leader, and
 * confirming hands over to onPkLeaderListener; otherwise it reminds of the family's
 * state ("extra"'s remind_info is set), and only closes: nothing is paid here, so onPaySuccessListener is
 * not called.
 */
public class LiveFamilyNoticeDialogFragment extends BaseDialogFragment {

    public interface OnPaySuccessListener {
        void onPaySuccessListener();

        void onPkLeaderListener();
    }

    private final OnPaySuccessListener listener;

    public LiveFamilyNoticeDialogFragment() {
        this(null);
    }

    public LiveFamilyNoticeDialogFragment(OnPaySuccessListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if ("pk_leader".equals(args.getString("code"))) {
            return builder.setTitle(R.string.family_pk_leader_title)
                    .setMessage(R.string.family_pk_leader_content)
                    .setPositiveButton(R.string.bd_group_family_confirm, (d, w) -> {
                        if (listener != null) {
                            listener.onPkLeaderListener();
                        }
                    })
                    .setNegativeButton(R.string.bd_group_family_cancel, null)
                    .create();
        }
        return builder.setTitle(R.string.bd_group_family_create_tips_title)
                .setMessage(R.string.family_remind_notice)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
