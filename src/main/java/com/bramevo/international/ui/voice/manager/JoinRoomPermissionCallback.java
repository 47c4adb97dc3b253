/*
 * Runs after the permissions for joining a voice room are granted and decides how the join goes
 * on. Every argument of the join request is kept in public final fields, so the listeners it
 * creates can read them later to finish or cancel the join. Asking for the current room again just
 * reopens it full screen. Otherwise a room owner is asked to leave first, a user in a 1v1 call or
 * with a floating window is asked to end or close it, and with none of these the join goes
 * straight through. A denial does nothing.
 */
package com.bramevo.international.ui.voice.manager;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.permission.PermissionCallbacks;
import com.bramevo.android.module.i1v1.fragment.ChannelFragment;
import com.bramevo.android.module.i1v1.manager.ChannelManager;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.login_register.util.AccountUtils;
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRequestCallback;
import com.bramevo.international.ui.voice.utils.AudioDialogUtils;
import com.bramevo.international.utils.LogUtils;

/**
 * 进入房间，权限申请成功的回调
 */
public class JoinRoomPermissionCallback implements PermissionCallbacks {

    /**
     * Set once in the constructor and read by the cancel, leave, end-call and close-float
     * listeners and by LeaveRoomNotifyCallback.
     */
    public final VoiceChatRoomManager manager;
    public final IRequestHost host;
    public final Context context;
    public final long roomId;
    public final boolean flag;
    public final IVoiceRequestCallback callback;
    public final Dialog dialog;
    public final View view;

    public JoinRoomPermissionCallback(VoiceChatRoomManager manager, IRequestHost host, Context context, long roomId, boolean flag, View view, IVoiceRequestCallback callback, Dialog dialog) {
        this.manager = manager;
        this.host = host;
        this.context = context;
        this.roomId = roomId;
        this.flag = flag;
        this.view = view;
        this.callback = callback;
        this.dialog = dialog;
    }

    // 权限申请成功
    @Override
    public void onPermissionsGranted() {
        // A null host counts as active; only a host that reports itself inactive stops the join
        // before any prompt is shown.
        if (host != null && !host.isActive()) {
            return;
        }
        if (AccountUtils.getInstance().isLinkShow(context)) { /* 一键通显示时，不允许进群 */
            return;
        }
        // 正常进群逻辑
        LogUtils.d(VoiceChatRoomManager.getTag(), "joinRoom | roomId=" + roomId);
        // For the same room id, nothing is rejoined: the room data comes from the passed manager,
        // while showFullRoom is called on the singleton.
        if (roomId == manager.getCurrentRoomId()) {
            VoiceChatRoomManager.getInstance().showFullRoom(VoiceChatRoomManager.getRoomData(manager), flag);
        } else {
            // 跳转到别的房间
            // 判断是否群主
            if (VoiceChatRoomManager.getInstance().isRoomOwner()) {
                // Dialog提醒是否关闭当前房间
                CommonAlertDialog.showDialogWithTwo(context, context.getString(R.string.voi_end_chat)
                        , context.getString(R.string.voi_leave_tip)
                        , context.getString(R.string.voice_cancel)
                        , context.getString(R.string.voice_yes),
                        new LeaveRoomConfirmListener(this),
                        new CancelJoinListener(this), null, false);
                // The join stops here and resumes only through LeaveRoomConfirmListener;
                // CancelJoinListener reports false instead.
                return;
            }
            // 普通用户的逻辑
            // 判断是否有视频通话或1v1视频通话时的悬浮窗
            if (ChannelManager.getIsFloat() || ChannelFragment.isInChannelRoom) {
                // The join is left to EndCallConfirmListener, which ends the call before joining.
                AudioDialogUtils.showDialog(context, 2, new EndCallConfirmListener(this));
                return;
            }
            // 判断是否有除1v1悬浮窗的其他悬浮窗
            if (PlayingOnliveFragment.mIsLoaded || (LiveFloatManager.getInstance() != null && LiveFloatManager.getInstance().isLiveRoomInit())) {
                // Because the call check runs first, this prompt appears only when there is no
                // call or 1v1 floating window.
                AudioDialogUtils.showDialog(context, 3, new CloseFloatConfirmListener(this));
            } else {
                // Not a room owner, with no call and no floating window, so the join starts at
                // once.
                VoiceChatRoomManager.joinRoomDirectly(manager, roomId, flag, dialog, host);
            }
        }
    }

    @Override
    public void onPermissionsDenied(String[] perms) { /* 权限未申请成功 */ }

}
