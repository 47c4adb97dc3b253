/*
 * Bottom settings menu for a guest on a group live seat. The switch camera row, the beauty row and
 * the root view all go to onViewClick. Every tap that is not a fast repeat closes the menu. Only
 * the switch camera row does more, and only when TRTCLiveRoomManager reports that it is
 * initialised.
 */
package com.bramevo.international.ui.live.group_live.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.international.R;
import com.bramevo.international.databinding.DlgGroupLivePlSettingBinding;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.manager.TRTCLiveRoomManager;

/**
 * The guest's settings on a group live seat: switch the camera that sends the guest's video; a tap
 * outside the buttons closes it.
 */
public class PlayingGroupLiveSettingDialog extends BaseDialogFragment {
    public DlgGroupLivePlSettingBinding binding;
    public View live_beauty_view;

    public static PlayingGroupLiveSettingDialog show(PlayingOnliveFragment fragment) {
        PlayingGroupLiveSettingDialog dlg = new PlayingGroupLiveSettingDialog();
        dlg.show(fragment.getChildFragmentManager(), "");
        return dlg;
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getLifecycleActivity());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(R.color.transparent);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DlgGroupLivePlSettingBinding.inflate(inflater, container, false);
        live_beauty_view = binding.liveBeautyView;
        // The root view shares the handler, so a tap outside the rows closes the menu.
        binding.llSwitchCamera.setOnClickListener(this::onViewClick);
        binding.llBeauty.setOnClickListener(this::onViewClick);
        binding.rlRoot.setOnClickListener(this::onViewClick);
        return binding.getRoot();
    }

    public void onViewClick(View view) {
        // A fast repeat tap is dropped and the menu stays open.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // The camera switches only while TRTCLiveRoomManager.isInit() is true. Otherwise this tap,
        // like a tap on the beauty row, only closes the menu.
        if (view.getId() == R.id.ll_switch_camera && TRTCLiveRoomManager.isInit()) {
            TRTCLiveRoomManager.getInstance().switchCamera();
        }
        // Dismissing with state loss allowed lets the menu close even after the activity has saved
        // its state.
        dismissAllowingStateLoss();
    }
}
