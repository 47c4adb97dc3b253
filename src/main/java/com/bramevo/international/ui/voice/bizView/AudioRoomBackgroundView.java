package com.bramevo.international.ui.voice.bizView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The audio room's background layer; stop() ends its animation when the room page goes away.
 */
public class AudioRoomBackgroundView extends FrameLayout {

    public AudioRoomBackgroundView(Context context) {
        super(context);
    }

    public AudioRoomBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioRoomBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void stop() {
        clearAnimation();
        animate().cancel();
    }
}
