/*
 * Shows a centred confirmation dialog. On yes, it records a tracking event, asks
 * VoiceChatRoomManager to apply for a seat in a voice room, and dismisses itself when the request
 * reports back. The static show stores the room id and seat number as arguments; onCreateView
 * inflates or reuses the content view, binds clicks and reads those arguments in initView. onStart
 * sizes the window in init, and onDestroyView closes the loading dialog and unbinds, so each bind
 * is followed by exactly one unbind.
 */
package com.bramevo.international.ui.voice.fragment;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils;
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRequestCallback;
import com.bramevo.international.ui.voice.manager.VoiceChatRoomManager;
import com.bramevo.international.utils.DialogUtils;

public class VoiceApplyMicDialogFragment extends BaseDialogLisDismissFragment {

    /**
     * Calls DialogFragment's transaction overload of show, which adds the fragment to the given
     * transaction and commits it, so the base class's FragmentManager variant with its state-loss
     * commit is not used; addToBackStack(null) puts the dialog on the back stack.
     */
    public static VoiceApplyMicDialogFragment show(FragmentManager manager, long roomId, int seatNum) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.addToBackStack(null);
        VoiceApplyMicDialogFragment fragment = new VoiceApplyMicDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("room_id", roomId);
        // This key must match the one read in initView exactly, including the space.
        bundle.putInt("int seat_num", seatNum);
        fragment.setArguments(bundle);
        fragment.show(ft,"VioceApplyMicDialogFragment");
        return fragment;
    }

    public Unbinder unbinder;
    public Activity activity;
    public View contentView;
    public Dialog dialog;

    // arguments
    public long roomId;
    /**
     * Both argument fields are refilled on each view creation; if there is no arguments bundle
     * they keep their previous values, which start at 0.
     */
    public int seatNum;
    /**
     * Created in initView on every view creation, closed in onDestroyView, and also handed to
     * applyAnchor.
     */
    public Dialog loadingDialog;

    /**
     * Runs from onStart, when the dialog's window exists, and returns without change if the window
     * is null. The width is the portrait screen width minus what UiUtils.dip2px returns for 76;
     * for example, 1080 minus 228 gives 852. The height follows the content.
     */
    public final void init() {
        Window window = dialog.getWindow();
        if (null == window) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Zero decor padding, so the transparent background leaves no inset around the content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = AppInfo.screenWidthForPortrait - UiUtils.dip2px(AppInfo.getAppContext(), 76f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    public final void initView() {
        loadingDialog = DialogUtils.getLoadingDialog(activity);
        if (getArguments() != null) {
            roomId = getArguments().getLong("room_id");
            seatNum = getArguments().getInt("int seat_num");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // activity is kept after the first lookup, so later view creations reuse it.
        if (null == activity) {
            activity = getLifecycleActivity();
        }
        // The content view is inflated once and kept across view recreations; dialog and the
        // no-title feature are set only on that first pass.
        if (null == contentView) {
            contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_voice_apply_mic, container, false);
            dialog = getDialog();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            // A reused view may still be attached to its previous container, and a view that has a
            // parent cannot be added again, so it is detached first.
            if (null != contentView.getParent()) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
        }
        // Binding happens on every call, matching the unbind in onDestroyView; the returned
        // Unbinder throws if it is unbound twice.
        unbinder = ButterKnife.bind(this, contentView);
        initView();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // super runs first, so the base class's dismiss listener fires before the loading dialog
        // is closed and the views are unbound.
        super.onDestroyView();
        if (null != loadingDialog) {
            DialogUtils.closeDialog(loadingDialog);
        }
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        init();
    }

    @OnClick({R.id.tv_yes, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Returns early when ClickUtils.isFastDoubleClick reports true for this id; this check
        // comes on top of the debouncing that the binding's listeners already apply.
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_yes:
                ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_MIKE_YES_CLICK,roomId);
                // Passes false, the room and seat from the arguments, the loading dialog and
                // getFragmentActive(); the callback dismisses whether or not the request
                // succeeded.
                VoiceChatRoomManager.getInstance().applyAnchor(false, roomId, seatNum, loadingDialog, getFragmentActive(), new IVoiceRequestCallback() {
                    @Override
                    public void onResult(boolean success) {
                        // The result may arrive after the fragment has left its manager, so any
                        // failure to dismiss is printed rather than thrown.
                        try {
                            dismissAllowingStateLoss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.tv_cancel:
                dismissAllowingStateLoss();
                break;
        }
    }
}
