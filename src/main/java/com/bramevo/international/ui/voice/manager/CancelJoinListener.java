/*
 * Handles the cancel button of the prompt shown to a room owner who tries to join another room: it
 * closes the prompt and reports false to the join request's callback, if one was given.
 */
package com.bramevo.international.ui.voice.manager;

import android.content.DialogInterface;

/**
 * 进入房间
 * 离开当前房间弹框点击取消
 */
public class CancelJoinListener implements DialogInterface.OnClickListener {

    public final JoinRoomPermissionCallback parent;

    public CancelJoinListener(JoinRoomPermissionCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (parent.callback != null) {
            parent.callback.onResult(false);
        }
        dialog.dismiss();
    }

}
