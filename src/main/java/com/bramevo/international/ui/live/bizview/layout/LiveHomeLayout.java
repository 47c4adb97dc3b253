package com.bramevo.international.ui.live.bizview.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The root of the live home tab page's layout (fragment_live_main). */
public class LiveHomeLayout extends FrameLayout {
    public LiveHomeLayout(Context context) {
        super(context);
    }

    public LiveHomeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
