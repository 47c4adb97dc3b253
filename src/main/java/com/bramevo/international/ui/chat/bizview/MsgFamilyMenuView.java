package com.bramevo.international.ui.chat.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The menu holder of the messages page (fragment_message_layout's menu_view). */
public class MsgFamilyMenuView extends FrameLayout {

    public MsgFamilyMenuView(Context context) {
        super(context);
    }

    public MsgFamilyMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgFamilyMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
