/*
 * Shows a tips-style notice naming the card won in a PK and its count, read from the serialized
 * "giftmodel" argument. onCreateDialog builds a dialog with no title, onCreateView fills the
 * shared tips layout and wires both buttons, and onStart sets the window background to the
 * transparent colour. The go button calls the optional listener first and then closes the dialog;
 * the close button only closes it.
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
import com.bramevo.international.ui.live.model.LivePkGiftModel;

/**
 * Tells the viewer of a card won in a PK (argument "giftmodel"); "open backpack" tells the
 * listener, then the dialog closes.
 */
public class LivePkGiftNoticeDialogFragment extends BaseDialogFragment {

    public interface OnGoGiftknapsackListener {
        void onGoGiftknapsack();
    }

    /**
     * Public so a caller using the no-argument constructor can set it later. It is not saved with
     * the fragment, so a dialog recreated by the system has none, and the go button then only
     * closes.
     */
    public OnGoGiftknapsackListener listener;

    public LivePkGiftNoticeDialogFragment() {
    }

    public LivePkGiftNoticeDialogFragment(OnGoGiftknapsackListener listener) {
        this.listener = listener;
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
        // With no arguments or no "giftmodel" key the model is null, and the content line keeps
        // the text the layout gives it.
        LivePkGiftModel model = getArguments() == null ? null : (LivePkGiftModel) getArguments().getSerializable("giftmodel");
        // The notice uses only the content line and the two buttons, so the title row of the
        // shared layout is hidden.
        binding.tvTitle.setVisibility(View.GONE);
        if (model != null) {
            // The name and the count fill the format string's placeholders in that order, for
            // example name "Rose" and count 3.
            binding.tvContent.setText(getString(R.string.live_pk_gift_notice, model.getName(), model.count));
        }
        binding.tvCancel.setText(R.string.live_fans_join_close);
        binding.tvOk.setText(R.string.live_pk_gift_notice_go);
        binding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvOk.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGoGiftknapsack();
            }
            // The dialog closes after the callback whether or not a listener is set.
            dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }
    }
}
