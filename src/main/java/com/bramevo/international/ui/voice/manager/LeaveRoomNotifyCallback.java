/*
 * Resumes the pending join once leaving the current room reports back, whether it succeeded or
 * failed. Both paths call joinRoom again with the original request values, which are read through
 * the parent chain: this callback, then the leave listener, then the permission callback.
 */
package com.bramevo.international.ui.voice.manager;

/**
 * 通知点击"离开当前房间"监听
 */
public class LeaveRoomNotifyCallback implements VoiceChatRoomManager.INotifyServiceCallback {
    public final LeaveRoomConfirmListener parent;

    public LeaveRoomNotifyCallback(LeaveRoomConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {
        JoinRoomPermissionCallback p = parent.parent;
        p.manager.joinRoom(p.context, p.roomId, p.view, p.host, p.flag, p.callback, p.dialog);
    }

    @Override
    public void onFailure() {
        JoinRoomPermissionCallback p = parent.parent;
        p.manager.joinRoom(p.context, p.roomId, p.view, p.host, p.flag, p.callback, p.dialog);
    }

}
