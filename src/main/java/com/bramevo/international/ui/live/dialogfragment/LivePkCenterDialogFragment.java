/*
 * Reuses the one-button notice and adds a show helper that packs the three texts into arguments.
 * It keeps the Dialog from onCreateDialog in a public field, so other code can check it.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

/**
 * The PK panel's one-button notice (title, content, button text): LiveOkDialogFragment, keeping
 * its dialog where the panel checks whether it still shows.
 */
public class LivePkCenterDialogFragment extends LiveOkDialogFragment {

    /**
     * Null until onCreateDialog runs; replaced each time the dialog is created again.
     */
    public Dialog dialog;

    public LivePkCenterDialogFragment() {
    }

    public LivePkCenterDialogFragment(View.OnClickListener okListener) {
        super(okListener);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Built by the parent, so it is the same untitled dialog, only stored.
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    public static LivePkCenterDialogFragment show(FragmentManager manager, String title, String content, String commit,
                                                  View.OnClickListener okListener) {
        LivePkCenterDialogFragment fragment = new LivePkCenterDialogFragment(okListener);
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("commit", commit);
        fragment.setArguments(args);
        // With a null manager the fragment is returned with its arguments but never shown.
        if (manager != null) {
            fragment.show(manager, LivePkCenterDialogFragment.class.getSimpleName());
        }
        return fragment;
    }
}
