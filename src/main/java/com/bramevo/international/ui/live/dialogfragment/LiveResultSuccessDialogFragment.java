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
 * Tells the viewer that joining the host's fan club worked (arguments "name" and "lid"); the buttons tell the listener, then the dialog closes.
 */
public class LiveResultSuccessDialogFragment extends BaseDialogFragment {

    public interface OnClickButtonListener {
        void onClickLeftButtonListener(View v);

        void onClickRightButtonListener(View v);
    }

    public OnClickButtonListener listener;

    public LiveResultSuccessDialogFragment() {
    }

    public LiveResultSuccessDialogFragment(OnClickButtonListener listener) {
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
        String name = getArguments() == null ? "" : getArguments().getString("name");
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvContent.setText(getString(R.string.live_fans_join_success, name));
        binding.tvCancel.setText(R.string.live_fans_join_close);
        binding.tvOk.setText(R.string.live_fans_join_ok);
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
            window.setBackgroundDrawableResource(R.color.transparent);
        }
    }
}
