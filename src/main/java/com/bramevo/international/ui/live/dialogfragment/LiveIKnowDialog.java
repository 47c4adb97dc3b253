/*
 * Builds a platform AlertDialog from a "content" argument; show stores the text and the cancelable
 * flag before showing.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.ui.BaseDialogFragment;

/**
 * A notice with one "OK" button; cancelable says whether a tap outside closes it.
 */
public class LiveIKnowDialog extends BaseDialogFragment {

    public static LiveIKnowDialog show(FragmentManager fragmentManager, boolean cancelable, String content) {
        LiveIKnowDialog dialog = new LiveIKnowDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        dialog.setArguments(bundle);
        // DialogFragment.setCancelable governs the back key as well, not only taps outside.
        dialog.setCancelable(cancelable);
        dialog.show(fragmentManager, LiveIKnowDialog.class.getSimpleName());
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments or a missing key give an empty message.
        String content = getArguments() == null ? "" : getArguments().getString("content", "");
        // A null click listener is enough, since the AlertDialog closes itself when its button is
        // pressed.
        return new AlertDialog.Builder(requireContext())
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
