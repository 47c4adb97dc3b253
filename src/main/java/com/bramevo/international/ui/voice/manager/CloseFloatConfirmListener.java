/*
 * Confirm action for the prompt shown while some floating window other than the 1v1 one is open.
 * It closes the live floating window first and then joins the room directly, using the request
 * values held by the parent callback.
 */
package com.bramevo.international.ui.voice.manager;

import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.voice.utils.AudioDialogUtils;

/**
 * 进入房间
 * 有除 1v1 悬浮窗以外的其他悬浮窗
 */
public class CloseFloatConfirmListener implements AudioDialogUtils.OnAlertDialogOKClicklinstenering {

    public final JoinRoomPermissionCallback parent;

    public CloseFloatConfirmListener(JoinRoomPermissionCallback parent) {
        this.parent = parent;
    }

    @Override
    public void OnClickOk() {
        LiveFloatManager.getInstance().closeFloatWindow();
        VoiceChatRoomManager.joinRoomDirectly(parent.manager, parent.roomId, parent.flag, parent.dialog, parent.host);
    }

}
