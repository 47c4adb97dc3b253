/*
 * Confirm action for the prompt shown while a 1v1 call or its floating window is active. It ends
 * the video call first and then joins the room directly, using the parent callback's request
 * values.
 */
package com.bramevo.international.ui.voice.manager;

import com.bramevo.android.module.i1v1.manager.ChannelManager;
import com.bramevo.international.ui.voice.utils.AudioDialogUtils;

/**
 * 进入房间
 * 有 1v1 点OK
 */
public class EndCallConfirmListener implements AudioDialogUtils.OnAlertDialogOKClicklinstenering {

    public final JoinRoomPermissionCallback parent;

    public EndCallConfirmListener(JoinRoomPermissionCallback parent) {
        this.parent = parent;
    }

    @Override
    public void OnClickOk() {
        ChannelManager.getInstance().endVideoCall();
        VoiceChatRoomManager.joinRoomDirectly(parent.manager, parent.roomId, parent.flag, parent.dialog, parent.host);
    }

}
