package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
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
import com.bramevo.international.ui.live.model.FanClubUpLevelModel;

/**
 * Tells the user that their fan club rose to a new level (the model's fans_name and fans_level);
 * once it is gone, onDismissed runs, so the next queued level-up can follow.
 */
public class LiveSelfFanClubUpLevelNoticeDialogFragment extends BaseDialogFragment {

    public Dialog dialog;
    private FanClubUpLevelModel model;
    private Runnable onDismissed;

    /** Nothing is shown without a manager or a model, and the caller gets null. */
    public static LiveSelfFanClubUpLevelNoticeDialogFragment show(FragmentManager manager, FanClubUpLevelModel model, Runnable onDismissed) {
        if (manager == null || model == null) {
            return null;
        }
        LiveSelfFanClubUpLevelNoticeDialogFragment fragment = new LiveSelfFanClubUpLevelNoticeDialogFragment();
        fragment.model = model;
        fragment.onDismissed = onDismissed;
        fragment.show(manager, LiveSelfFanClubUpLevelNoticeDialogFragment.class.getSimpleName());
        return fragment;
    }

    /** picLevel is the shown model's fans_level (FanClubUpLevelManagerImpl.getPicLevel), so the model tells it. */
    public static LiveSelfFanClubUpLevelNoticeDialogFragment showDialog(FragmentManager manager, Integer picLevel, FanClubUpLevelModel model) {
        return show(manager, model, null);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogLiveTipsBinding binding = DialogLiveTipsBinding.inflate(inflater, container, false);
        if (model == null) {
            // Recreated by the system without its model: nothing to tell.
            dismissAllowingStateLoss();
            return binding.getRoot();
        }
        binding.tvTitle.setText(model.fans_name);
        binding.tvContent.setText(getString(R.string.bd_live_gift_fan_club_upgrade, String.valueOf(model.fans_level)));
        binding.tvOk.setText(android.R.string.ok);
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvOk.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (onDismissed != null) {
            Runnable next = onDismissed;
            onDismissed = null;
            next.run();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }
    }
}
