package com.bramevo.international.ui.live.bizview.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The root of the viewer's live room controller layout (fragment_play_onlive_controller). */
public class PlayingControllerLayout extends FrameLayout {
    public PlayingControllerLayout(Context context) {
        super(context);
    }

    public PlayingControllerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
