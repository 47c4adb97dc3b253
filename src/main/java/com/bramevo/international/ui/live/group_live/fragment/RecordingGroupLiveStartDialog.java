/*
 * Shows the entry screen a host sees before starting a group live. It offers two start buttons, or
 * a level-limit notice when the room's level is below the required one, and a rule page that swaps
 * in place of the cards. show needs non-null LiveRoomData and returns null without it. A start
 * click sends LiveHttpUtils.startGroupLive with join type 1 (apply) or 2 (invite). Only on success
 * does it hand off to the RecordingGroupLiveViewManager singleton with 3 seats and the chosen join
 * type, then close.
 */
package com.bramevo.international.ui.live.group_live.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.R;
import com.bramevo.international.databinding.DlgGroupLiveBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.group_live.manager.RecordingGroupLiveViewManager;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LiveUtils;

public class RecordingGroupLiveStartDialog extends BaseDialogFragment implements View.OnClickListener {
    public DlgGroupLiveBinding binding;
    /**
     * Live id as a decimal string; it is sent as-is in the start request and parsed to long, with
     * 0 if parsing fails, for tracking.
     */
    public String lid = "";
    /**
     * Supplies the level check in showCardView and the level sent with tracking.
     */
    public LiveRoomData mLiveRoomData;

    private void setClickListeners() {
        if (binding == null)
            return;
        binding.btnGoUser.setOnClickListener(this);
        binding.btnGoAnchor.setOnClickListener(this);
        binding.imBack.setOnClickListener(this);
        binding.imRule.setOnClickListener(this);
        binding.rlRoot.setOnClickListener(this);
    }

    private void initView() {
        // The dialog always opens on the card page.
        showCardView();
    }

    public static RecordingGroupLiveStartDialog show(FragmentManager manager,
                                                     long lid, LiveRoomData liveRoomData) {
        // Without room data there is no level to check, so no dialog is created.
        if (liveRoomData == null)
            return null;
        RecordingGroupLiveStartDialog dlg = new RecordingGroupLiveStartDialog();
        dlg.show(manager, "");
        dlg.lid = "" + lid;
        dlg.mLiveRoomData = liveRoomData;
        return dlg;
    }

    @Override
    public void dismiss() {
        super.dismissAllowingStateLoss();
    }


    /**
     * 展示规则页
     */
    public final void showRuleView() {
        // Hides the cards and shows the rule page; the back icon appears and the rule icon turns
        // INVISIBLE rather than GONE, so the title row keeps its layout.
        binding.llCardRoot.setVisibility(View.GONE);
        binding.scRuleRoot.setVisibility(View.VISIBLE);
        binding.imBack.setVisibility(View.VISIBLE);
        binding.imRule.setVisibility(View.INVISIBLE);
        binding.tvTitle.setText(R.string.bd_live_party_instruction);
    }

    /**
     * 展示卡片页
     */
    public final void showCardView() {
        // Does nothing until both the room data and the binding exist.
        if (mLiveRoomData == null || binding == null)
            return;
        binding.llCardRoot.setVisibility(View.VISIBLE);
        binding.scRuleRoot.setVisibility(View.GONE);
        binding.imBack.setVisibility(View.INVISIBLE);
        binding.imRule.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(R.string.bd_live_party);

        ImageLoader.res(getFragmentActive(), R.drawable.icon_group_live_bg_user).into(binding.imBgUser);
        ImageLoader.res(getFragmentActive(), R.drawable.icon_group_live_bg_anchor).into(binding.imBgAnchor);

        // For example, with level 5 and can_multi_live_level 10, both start buttons are hidden and
        // the cover shows the limitation text filled with "10"; at level 10 or higher the buttons
        // show.
        if (mLiveRoomData.level >= mLiveRoomData.can_multi_live_level) {
            binding.btnGoAnchor.setVisibility(View.VISIBLE);
            binding.btnGoUser.setVisibility(View.VISIBLE);
            binding.fmCover.setVisibility(View.GONE);
        } else {
            //1、不能使用此功能的权限
            binding.btnGoAnchor.setVisibility(View.GONE);
            binding.btnGoUser.setVisibility(View.GONE);
            binding.fmCover.setVisibility(View.VISIBLE);
            binding.tvNoUseTips.setText(String.format(getResources().getString(R.string.bd_live_party_levelLimitation),
                    mLiveRoomData.can_multi_live_level + ""));
        }
    }

    public final void requestStartGroupLive(int inviteType) {
        // The join type is sent as a string ("1" or "2").
        LiveHttpUtils.startGroupLive(lid, inviteType + "", new BluedUIHttpResponse(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntity bluedEntity) {
                // The manager starts the group live with 3 seats and then gets the chosen join
                // type; the dialog closes only after a successful response.
                RecordingGroupLiveViewManager.getInstance().startGroupLive(RecordingGroupLiveStartDialog.this, 3);
                RecordingGroupLiveViewManager.getInstance().changeGroupLiveInviteType(inviteType);
                RecordingGroupLiveStartDialog.this.dismiss();
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Repeat taps on a start button are filtered here, so only one start request is sent.
        boolean fastClick = ClickUtils.isFastDoubleClick();
        int id = view.getId();
        // The fast-click guard blocks only the two start buttons; back, rule and root taps are
        // always handled.
        if (fastClick && (id == R.id.btn_go_user || id == R.id.btn_go_anchor))
            return;
        if (id == R.id.btn_go_user) {
            requestStartGroupLive(1);
            // The tracking event is logged right after the request is sent, not after it succeeds;
            // the user button reports "apply" and the anchor button reports "invite".
            if (mLiveRoomData != null)
                ProtoLiveUtils.groupLiveStartDialogClick(
                        StringUtils.StringToLong(lid, 0),
                        mLiveRoomData.level,
                        "apply"
                );
        } else if (id == R.id.btn_go_anchor) {
            requestStartGroupLive(2);
            if (mLiveRoomData != null)
                ProtoLiveUtils.groupLiveStartDialogClick(
                        StringUtils.StringToLong(lid, 0),
                        mLiveRoomData.level,
                        "invite"
                );
        } else if (id == R.id.im_back) {
            // Back returns from the rule page to the cards and rebuilds their state.
            showCardView();
        } else if (id == R.id.im_rule) {
            showRuleView();
        } else if (id == R.id.rl_root) {
            // Tapping the root layout closes the dialog.
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dlg_group_live, null);
        // Same bottom-anchored full-screen window as the settings dialog, but built on the
        // transparentFrameWindowStyleLive theme.
        Dialog dialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyleLive);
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
        // The binding must exist before initView and setClickListeners, which both need it.
        binding = DlgGroupLiveBinding.inflate(inflater, container, false);
        initView();
        setClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Any dismissal of the dialog window is routed to dismissAllowingStateLoss.
        dismissAllowingStateLoss();
    }

}
