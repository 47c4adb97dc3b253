package com.bramevo.international.ui.voice.utils;

import android.content.Context;

import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.international.R;

/**
 * The confirmation asked before a voice room is opened while something else holds the audio:
 * type 1 another voice room, 2 a video call, 3 a live room. OK runs the listener.
 */
public class AudioDialogUtils {

    public interface OnAlertDialogOKClicklinstenering {
        void OnClickOk();
    }

    public static void showDialog(Context context, int type, OnAlertDialogOKClicklinstenering listener) {
        if (context == null) {
            return;
        }
        int content;
        switch (type) {
            case 2:
                content = R.string.voice_dialog_end_call_tip;
                break;
            case 3:
                content = R.string.voice_dialog_close_live_tip;
                break;
            default:
                content = R.string.voice_dialog_leave_room_tip;
                break;
        }
        CommonAlertDialog.showDialogWithTwo(context, context.getString(content),
                context.getString(android.R.string.cancel), context.getString(android.R.string.ok),
                (dialog, which) -> {
                    if (listener != null) {
                        listener.OnClickOk();
                    }
                }, null, null, true);
    }
}
