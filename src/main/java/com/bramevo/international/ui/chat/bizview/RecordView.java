package com.bramevo.international.ui.chat.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The hold-to-record button of the chat's voice panel (bt_audio_backup in view_msg_chatting_voice).
 */
public class RecordView extends TextView {

    public RecordView(Context context) {
        super(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
