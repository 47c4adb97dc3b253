/*
 * Shows a dialog that can't be cancelled when the room owner invites the user onto the mic. It
 * reads the owner from VoiceChatRoomManager, shows the owner's avatar and name, and registers a
 * countdown callback. Each tick writes the remaining seconds onto the accept button, and when the
 * countdown finishes the dialog closes. Accept and refuse both pass the request to the manager
 * along with a loading dialog, close this dialog when the result arrives, and log the click with
 * the room id and owner uid.
 */
package com.bramevo.international.ui.voice.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.i1v1.utils.ResourceUtls;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils;
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRequestCallback;
import com.bramevo.international.ui.voice.manager.VoiceChatRoomManager;
import com.bramevo.international.ui.voice.utils.AudioCountDownTimeUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.LogUtils;

public class AudioBeInviteAnchorDialogFragment extends BaseDialogLisDismissFragment {
    public View rootView;
    public Activity activity;
    public Unbinder unbinder;
    /**
     * The log tag is the "audio_biz_" prefix followed by the class's simple name.
     */
    public static final String logTag = "audio_biz_" + AudioBeInviteAnchorDialogFragment.class.getSimpleName();

    @BindView(R.id.iv_avater)
    public ImageView iv_avater;

    @BindView(R.id.beinvite_anchor_tv)
    public TextView beinvite_anchor_tv;

    @BindView(R.id.tv_accept_invite_anchor)
    public ShapeTextView tv_accept_invite_anchor;

    @BindView(R.id.tv_refuse_invite_anchor)
    public TextView tv_refuse_invite_anchor;

    /**
     * Captured in onCreateView the first time the view is created. init reads it, so it must be
     * set before onStart.
     */
    public Dialog dialog;
    public Dialog loadingDialog;

    /**
     * An empty Bundle is attached as arguments. The dialog is added to the back stack.
     */
    public static AudioBeInviteAnchorDialogFragment show(FragmentManager manager) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.addToBackStack(null);
        AudioBeInviteAnchorDialogFragment fragment = new AudioBeInviteAnchorDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.show(ft, "AudioBeInviteAnchorDialogFragment");
        return fragment;
    }

    /**
     * The window gets a transparent background and no padding, and neither a back press nor an
     * outside touch closes it. Only the buttons or the countdown can close it.
     */
    public final void init() {
        Window dialogWindow = dialog.getWindow();
        if(dialogWindow == null)
            return;
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

    }


    public final void initView() {
        // This loading dialog is passed to the accept and refuse calls and closed in
        // onDestroyView.
        loadingDialog = DialogUtils.getLoadingDialog(activity);
        AudioRoomChatExtraData.RoomMember member = VoiceChatRoomManager.getInstance().getOwnerData();
        // Without owner data there is nobody to show as the inviter, so the dialog closes at once.
        if(member == null){
            dismissAllowingStateLoss();
            return;
        }
        ImageLoader.url(getFragmentActive(), ImageUtils.getHeaderUrl(1, member.avatar)).
                placeholder(R.drawable.user_bg_round).circle().into(iv_avater);
        if(beinvite_anchor_tv != null){
            beinvite_anchor_tv.setText(ResourceUtls.getString(R.string.bd_voice_invite_pop_title, member.name));
        }
        // Registered on every view creation. Ticks update the accept label, and the finish
        // callback closes the dialog.
        VoiceChatRoomManager.getInstance().addBeInviteAnchorCountDownCallback(new AudioCountDownTimeUtils.ICountDownCallback() {
            @Override
            public void onTick(long leftTime) {
                if(tv_accept_invite_anchor != null) {
                    // Seconds are rounded up. For example, leftTime 4200 ms gives ceil(4.2) = 5,
                    // so the label reads the accept text followed by " 5s", and 1000 ms reads "
                    // 1s".
                    String acceptText = AppInfo.getAppContext().getString(R.string.bd_general_accept) + " " + (int) Math.ceil(leftTime * 1.0f / 1000) + "s";
                    tv_accept_invite_anchor.setText(acceptText);
                }
            }

            @Override
            public void onFinish() {
                // Any exception thrown while closing is printed and ignored, so a late timer
                // callback does not crash.
                try {
                    AudioBeInviteAnchorDialogFragment.this.dismissAllowingStateLoss();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (activity == null) {
            activity = getLifecycleActivity();
        }
        if (rootView == null) {
            rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_audio_beinvite_mic, container, false);
            // The no-title feature is requested only on the first creation, before the content
            // view exists, because Android rejects requestWindowFeature once content has been
            // added.
            dialog = getDialog();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the loading dialog in case a request is still showing it when the view goes away.
        if (loadingDialog != null) {
            DialogUtils.closeDialog(loadingDialog);
        }
        unbinder.unbind();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        LogUtils.d(logTag, "onDismiss()");
    }

    @Override
    public void onStart() {
        super.onStart();
        init();
    }

    @OnClick({R.id.tv_accept_invite_anchor, R.id.tv_refuse_invite_anchor})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        // The owner is read at click time and used only for the tracking events, which are skipped
        // when it is null.
        AudioRoomChatExtraData.RoomMember member = VoiceChatRoomManager.getInstance().getOwnerData();
        switch (view.getId()) {
            case R.id.tv_accept_invite_anchor:
                // The dialog closes whether the result is true or false.
                VoiceChatRoomManager.getInstance().acceptInviteAnchor(new IVoiceRequestCallback() {
                    @Override
                    public void onResult(boolean result) {
                        try {
                            AudioBeInviteAnchorDialogFragment.this.dismissAllowingStateLoss();
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }, loadingDialog, getFragmentActive());
                if(member != null) {
                    ProtoAudioRoomUtils.roomAcceptInviteClick(VoiceChatRoomManager.getInstance().getCurrentRoomId(), member.uid);
                }
                break;
            case R.id.tv_refuse_invite_anchor:
                VoiceChatRoomManager.getInstance().refuseInviteAnchor(new IVoiceRequestCallback() {
                    @Override
                    public void onResult(boolean result) {
                        try {
                            // The refusal toast is shown whatever the result value is, and then
                            // the dialog closes.
                            ToastManager.showToast(R.string.bd_voice_invite_no);
                            AudioBeInviteAnchorDialogFragment.this.dismissAllowingStateLoss();
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }, loadingDialog, getFragmentActive());
                if(member != null) {
                    ProtoAudioRoomUtils.roomRefuseInviteClick(VoiceChatRoomManager.getInstance().getCurrentRoomId(), member.uid);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Overridden only to log each show call.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        LogUtils.d(logTag, "show()");
    }

}
