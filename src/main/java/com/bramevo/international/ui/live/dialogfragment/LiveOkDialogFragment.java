/*
 * Puts the title, content and button text from the arguments into the shared tips layout, hiding
 * the cancel button so only one action is left. The click listener is kept in a field, not in the
 * arguments.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;
import com.bramevo.international.databinding.DialogLiveTipsBinding;

/**
 * One-button notice: texts from the arguments "title", "content" and "commit"; the button runs the
 * listener, then the dialog closes.
 */
public class LiveOkDialogFragment extends BaseDialogFragment {

    /**
     * Set only by the second constructor. It is null after the system recreates the dialog, and
     * the button then only closes it.
     */
    public View.OnClickListener okListener;

    public LiveOkDialogFragment() {
    }

    public LiveOkDialogFragment(View.OnClickListener okListener) {
        this.okListener = okListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogLiveTipsBinding binding = DialogLiveTipsBinding.inflate(inflater, container, false);
        // Missing arguments read as an empty Bundle, so every text is null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String title = args.getString("title");
        binding.tvTitle.setText(title);
        // An empty or missing title hides the title view instead of leaving a blank line.
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.tvContent.setText(args.getString("content"));
        binding.tvOk.setText(args.getString("commit"));
        // The tips layout has two buttons; this notice keeps only the ok one.
        binding.tvCancel.setVisibility(View.GONE);
        // The listener runs before the dismiss, so it sees the dialog still showing.
        binding.tvOk.setOnClickListener(v -> {
            if (okListener != null) {
                okListener.onClick(v);
            }
            dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null dialog or window leaves the default background.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }
    }
}
