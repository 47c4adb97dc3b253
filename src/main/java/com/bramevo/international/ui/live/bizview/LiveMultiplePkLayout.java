package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bramevo.international.databinding.LayoutLiveMultiplePkBinding;

/**
 * The multi-anchor PK bar over the video (layout_live_multiple_pk). Taps on the playing screen are
 * handed in from the room's gesture detector, since the video views above take the touches.
 */
public class LiveMultiplePkLayout extends FrameLayout {
    public final LayoutLiveMultiplePkBinding binding;

    public LiveMultiplePkLayout(Context context) {
        this(context, null);
    }

    public LiveMultiplePkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutLiveMultiplePkBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** The "cancel the stay" helper that the room clicks when a tap lands on it. */
    public View getPkHelperView() {
        return binding.ivPkHelper;
    }

    /** Clicks the PK entry or the time picker when the screen tap (x, y) falls on a shown one. */
    public void onPlayingTouch(float x, float y) {
        if (getVisibility() != VISIBLE) {
            return;
        }
        View[] targets = {binding.ivPk, binding.llTimeSelect};
        for (View target : targets) {
            if (target.isShown() && isTouched(target, x, y)) {
                target.performClick();
                return;
            }
        }
    }

    public static boolean isTouched(View view, float x, float y) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return x >= location[0] && x <= location[0] + view.getWidth()
                && y >= location[1] && y <= location[1] + view.getHeight();
    }
}
