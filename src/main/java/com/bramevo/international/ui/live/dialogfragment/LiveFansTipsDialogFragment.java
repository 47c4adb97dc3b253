/*
 * Base for fan club tip dialogs: a title-less dialog whose view comes from the shared tips layout,
 * with text and button labels from subclass resource ids. Either button notifies the listener,
 * then closes the dialog. onStart makes the window background transparent after the dialog has
 * been built.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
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
 * A fan club tip to the viewer (arguments "name" and "lid"): a text with the host's name and two buttons; each tells
 * the listener, then the dialog closes. Subclasses give the texts.
 */
public abstract class LiveFansTipsDialogFragment extends BaseDialogFragment {

    public interface OnClickButtonListener {
        void onClickLeftButtonListener(View v);

        void onClickRightButtonListener(View v);
    }

    /**
     * Public and may be null, as after the no-argument constructor; the button handlers check for
     * that.
     */
    public OnClickButtonListener listener;

    public LiveFansTipsDialogFragment() {
    }

    public LiveFansTipsDialogFragment(OnClickButtonListener listener) {
        this.listener = listener;
    }

    /** The text, formatted with the host's name. */
    protected abstract int contentRes();

    /**
     * String resource for the left button, whose click calls onClickLeftButtonListener.
     */
    protected abstract int cancelRes();

    /**
     * String resource for the right button, whose click calls onClickRightButtonListener.
     */
    protected abstract int okRes();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        // Removes the window title so the inflated layout fills the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogLiveTipsBinding binding = DialogLiveTipsBinding.inflate(inflater, container, false);
        // Missing arguments give an empty name for the formatted text.
        String name = getArguments() == null ? "" : getArguments().getString("name");
        // The title view is always hidden; the content line carries the message.
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvContent.setText(getString(contentRes(), name));
        binding.tvCancel.setText(cancelRes());
        binding.tvOk.setText(okRes());
        // The listener runs before the dialog closes, and the dialog closes whether or not a
        // listener is set.
        binding.tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickLeftButtonListener(v);
            }
            dismissAllowingStateLoss();
        });
        binding.tvOk.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickRightButtonListener(v);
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
            // Clears the default dialog background so only the layout's own drawing shows.
            window.setBackgroundDrawableResource(R.color.transparent);
        }
    }
}
