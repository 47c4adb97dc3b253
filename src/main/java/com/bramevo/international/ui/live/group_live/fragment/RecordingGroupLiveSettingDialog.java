/*
 * Lets the host of a group live pick a seat count (3, 4 or 6) and how guests join (apply or
 * invite), then sends the change to the server. initView copies the current values from the
 * RecordingGroupLiveViewManager singleton into the dialog's own fields, and button clicks change
 * only those fields. updateSaveButton enables Save only while the pending choice differs from the
 * manager's values. saveSettings calls LiveHttpUtils.changeGroupLiveMode. The manager is updated
 * only in the success callback, so until then the server and the manager keep the old mode.
 */
package com.bramevo.international.ui.live.group_live.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.databinding.DlgGroupLiveSettingBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.group_live.manager.RecordingGroupLiveViewManager;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LiveUtils;
import com.bramevo.international.utils.DialogUtils;

public class RecordingGroupLiveSettingDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Null until onCreateView inflates it, so every method that touches views first checks it for
     * null.
     */
    public DlgGroupLiveSettingBinding binding;
    /**
     * Live id kept as a string; it is parsed back with StringUtils.StringToLong for tracking, with
     * 0 if parsing fails.
     */
    public String lid = "";
    //当前选中
    public int inviteType;
    /**
     * Pending seat count, one of 3, 4 or 6 to match mode buttons 1 to 3; together with inviteType
     * it is compared to the manager's values to decide whether there is anything to save.
     */
    public int siteNum;


    private void setClickListeners() {
        if (binding == null)
            return;
        binding.rlRoot.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnApply.setOnClickListener(this);
        binding.btnInvite.setOnClickListener(this);
        binding.btnMode1.setOnClickListener(this);
        binding.btnMode2.setOnClickListener(this);
        binding.btnMode3.setOnClickListener(this);
    }

    private void initView() {
        if (binding == null)
            return;
        // Copies the live values so clicks only edit a pending choice and the manager stays
        // unchanged until a save succeeds.
        inviteType = RecordingGroupLiveViewManager.getInstance().inviteType;
        siteNum = RecordingGroupLiveViewManager.getInstance().siteNum;
        // Save starts disabled because the pending values equal the manager's values at this
        // point.
        binding.btnSave.setEnabled(false);
        // Seat modes smaller than the current one are disabled, so the count can only stay or
        // grow; for example, with siteNum 4 only mode 1 is disabled, and 4 or 6 can be picked. Any
        // other value leaves no mode highlighted.
        switch (RecordingGroupLiveViewManager.getInstance().siteNum) {
            case 3:
                setModeSelected(binding.btnMode1, true);
                break;
            case 4:
                disableModeButton(binding.btnMode1);
                setModeSelected(binding.btnMode2, true);
                break;

            case 6:
                disableModeButton(binding.btnMode1);
                disableModeButton(binding.btnMode2);
                setModeSelected(binding.btnMode3, true);
                break;
        }
        // inviteType 1 highlights Apply and 2 highlights Invite; any other value highlights
        // neither.
        switch (RecordingGroupLiveViewManager.getInstance().inviteType) {
            case 1:
                setModeSelected(binding.btnApply, true);
                break;
            case 2:
                setModeSelected(binding.btnInvite, true);
                break;
        }
        // Listeners are attached only after the buttons have their initial style.
        setClickListeners();
    }

    public static RecordingGroupLiveSettingDialog show(FragmentManager manager, long lid) {
        RecordingGroupLiveSettingDialog dlg = new RecordingGroupLiveSettingDialog();
        // The numeric id is stored as its decimal string.
        dlg.lid = "" + lid;
        dlg.show(manager, "");
        return dlg;
    }

    @Override
    public void dismiss() {
        // Goes through dismissAllowingStateLoss, so closing from the network callbacks does not
        // require the host's state to be unsaved.
        super.dismissAllowingStateLoss();
    }

    /**
     * 保存设置
     */
    public final void saveSettings() {
        // Tracking runs before the no-change check, so a click is logged even when no request is
        // sent; any inviteType other than 1 is reported as "invite".
        ProtoLiveUtils.groupLiveAnchorSettingModeClick(
                StringUtils.StringToLong(lid, 0),
                inviteType == 1 ?
                        "apply" : "invite",
                siteNum
        );
        Dialog loadingDialog = DialogUtils.getLoadingDialog(getContext());
        DialogUtils.showDialog(loadingDialog);
        // Nothing changed, so the loader is closed and the dialog dismissed without a request.
        if (RecordingGroupLiveViewManager.getInstance().siteNum == siteNum &&
                RecordingGroupLiveViewManager.getInstance().inviteType == inviteType) {
            DialogUtils.closeDialog(loadingDialog);
            dismiss();
            return;
        }
        // The callback is bound to the fragment's active state through getFragmentActive.
        LiveHttpUtils.changeGroupLiveMode(lid, inviteType, siteNum, new BluedUIHttpResponse(getFragmentActive()) {
            @Override
            public void onUIFinish() {
                // Both closing steps are in onUIFinish, so the loader and the dialog close here;
                // onUIUpdate is the only place that changes the manager.
                super.onUIFinish();
                DialogUtils.closeDialog(loadingDialog);
                RecordingGroupLiveSettingDialog.this.dismiss();
            }

            @Override
            public void onUIUpdate(BluedEntity bluedEntity) {
                // Pushes only the values that differ; for example, going from 4 seats and apply to
                // 6 seats and apply calls changeGroupLiveSite(6) but not
                // changeGroupLiveInviteType.
                if (RecordingGroupLiveViewManager.getInstance().siteNum != siteNum)
                    RecordingGroupLiveViewManager.getInstance().changeGroupLiveSite(siteNum);
                if (RecordingGroupLiveViewManager.getInstance().inviteType != inviteType)
                    RecordingGroupLiveViewManager.getInstance().changeGroupLiveInviteType(inviteType);
                ToastManager.showToast(R.string.bd_live_party_toast_saved);
            }
        });
    }

    /**
     * 设置按钮选中样式
     */
    public final void setModeSelected(TextView view, boolean isSelected) {
        // A disabled button is left unchanged, so it keeps the dimmed colour that
        // disableModeButton gave it.
        if (!view.isEnabled())
            return;
        view.setSelected(isSelected);
        if (isSelected) {
            view.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            view.setTextColor(Color.parseColor("#CCFFFFFF"));
        }
    }

    /**
     * 禁用按钮
     */
    public final void disableModeButton(TextView view) {
        // Only the enabled flag and text colour change; the selected state is not touched.
        view.setEnabled(false);
        view.setTextColor(Color.parseColor("#5EFFFFFF"));
    }

    /**
     * 判断保存按钮是否可点击
     */
    public final void updateSaveButton() {
        if (binding == null)
            return;
        // For example, if the manager has 4 seats and apply, picking 6 enables Save, and picking 4
        // again disables it.
        if (
                RecordingGroupLiveViewManager.getInstance().siteNum == siteNum &&
                        RecordingGroupLiveViewManager.getInstance().inviteType == inviteType) {
            binding.btnSave.setEnabled(false);
        } else {
            binding.btnSave.setEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {
        // Repeat taps on the same view id are dropped before any state changes.
        if (ClickUtils.isFastDoubleClick(view.getId()))
            return;
        if (binding == null)
            return;
        int id = view.getId();
        // A tap on the root layout closes the dialog without saving.
        if (id == R.id.rl_root) {
            dismiss();
        } else if (id == R.id.btn_save) {
            saveSettings();
        } else if (id == R.id.btn_apply) {
            // Apply and Invite are exclusive: each click sets the pending type, highlights one
            // button, clears the other, then rechecks Save.
            inviteType = 1;
            setModeSelected(binding.btnApply, true);
            setModeSelected(binding.btnInvite, false);
            updateSaveButton();
        } else if (id == R.id.btn_invite) {
            inviteType = 2;
            setModeSelected(binding.btnApply, false);
            setModeSelected(binding.btnInvite, true);
            updateSaveButton();
        } else if (id == R.id.btn_mode_1) {
            // Mode buttons 1, 2 and 3 map to 3, 4 and 6 seats; only the tapped one stays
            // highlighted.
            siteNum = 3;
            setModeSelected(binding.btnMode1, true);
            setModeSelected(binding.btnMode2, false);
            setModeSelected(binding.btnMode3, false);
            updateSaveButton();
        } else if (id == R.id.btn_mode_2) {
            siteNum = 4;
            setModeSelected(binding.btnMode1, false);
            setModeSelected(binding.btnMode2, true);
            setModeSelected(binding.btnMode3, false);
            updateSaveButton();
        } else if (id == R.id.btn_mode_3) {
            siteNum = 6;
            setModeSelected(binding.btnMode1, false);
            setModeSelected(binding.btnMode2, false);
            setModeSelected(binding.btnMode3, true);
            updateSaveButton();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds an untitled dialog with a transparent background whose window fills the screen,
        // anchored to the bottom with the menu animation.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dlg_group_live_setting, null);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // 设置动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        window.setAttributes(lp);
        LiveUtils.setStatusBarTransparent(window);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initView, which reads and styles its buttons.
        binding = DlgGroupLiveSettingBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
