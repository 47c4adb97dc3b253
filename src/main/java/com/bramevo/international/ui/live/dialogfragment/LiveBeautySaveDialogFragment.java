/*
 * Builds a two-button dialog through show, which puts the four texts into the arguments and keeps
 * the two listeners in public fields. onCreateView reads the texts back and wires each button to
 * run its listener before dismissing. onStart makes the window background transparent.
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
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;
import com.bramevo.international.databinding.DialogLiveTipsBinding;

/**
 * Two-button confirm dialog: texts from the arguments "title", "content", "cancel" and "commit";
 * each button runs its listener, then the dialog closes. An empty title hides the title.
 */
public class LiveBeautySaveDialogFragment extends BaseDialogFragment {

    /**
     * Kept only in fields, not in the arguments. A dialog the system recreates gets its texts back
     * but both listeners are null, so the buttons then only close it.
     */
    public View.OnClickListener cancelListener;
    public View.OnClickListener commitListener;

    public LiveBeautySaveDialogFragment() {
    }

    public LiveBeautySaveDialogFragment(View.OnClickListener cancelListener, View.OnClickListener commitListener) {
        this.cancelListener = cancelListener;
        this.commitListener = commitListener;
    }

    /**
     * Shows the dialog at once under the given tag and returns it already shown.
     */
    public static LiveBeautySaveDialogFragment show(FragmentManager manager, String title, String content,
                                                    String cancel, View.OnClickListener cancelListener,
                                                    String commit, View.OnClickListener commitListener, String tag) {
        LiveBeautySaveDialogFragment dialog = new LiveBeautySaveDialogFragment(cancelListener, commitListener);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("cancel", cancel);
        bundle.putString("commit", commit);
        dialog.setArguments(bundle);
        dialog.show(manager, tag);
        return dialog;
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
        // Missing arguments become an empty Bundle, so every text reads null and the title is
        // hidden.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String title = args.getString("title");
        binding.tvTitle.setText(title);
        // A null or empty title hides the title view.
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.tvContent.setText(args.getString("content"));
        binding.tvCancel.setText(args.getString("cancel"));
        binding.tvOk.setText(args.getString("commit"));
        // The listener runs before dismissAllowingStateLoss, so it still sees the dialog open;
        // that dismissal also works after the host has saved its state.
        binding.tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            dismissAllowingStateLoss();
        });
        binding.tvOk.setOnClickListener(v -> {
            if (commitListener != null) {
                commitListener.onClick(v);
            }
            dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Only the background changes here; size and position stay at the dialog's defaults.
            window.setBackgroundDrawableResource(R.color.transparent);
        }
    }
}
