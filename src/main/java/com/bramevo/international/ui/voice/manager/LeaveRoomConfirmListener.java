/*
 * Positive button of the room owner's leave prompt. It closes the prompt, then calls
 * leaveNotifyServiceAndCloseTrtc with a LeaveRoomNotifyCallback, which carries the pending join
 * request so it can be run again afterwards.
 */
package com.bramevo.international.ui.voice.manager;

import android.content.DialogInterface;

/**
 * 退出房间
 * 离开当前房间弹框退出
 */
public class LeaveRoomConfirmListener implements DialogInterface.OnClickListener {

    public final JoinRoomPermissionCallback parent;

    public LeaveRoomConfirmListener(JoinRoomPermissionCallback parent) {
        this.parent = parent;
    }

    // 房主点击弹框的OK
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog.dismiss();
        VoiceChatRoomManager.getInstance().leaveNotifyServiceAndCloseTrtc(new LeaveRoomNotifyCallback(this));
    }

}
