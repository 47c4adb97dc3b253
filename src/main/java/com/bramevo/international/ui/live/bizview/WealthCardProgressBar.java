package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wealth level's progress bar of the wealth card (WealthDetailSheetV2): the part of the level
 * done, in percent, with the level written on it when asked.
 */
public class WealthCardProgressBar extends LevelProgressBar {

    public WealthCardProgressBar(Context context) {
        super(context);
    }

    public WealthCardProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WealthCardProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWealth(int level, int progress, boolean showLevel) {
        setLevel(level, progress, showLevel);
    }
}
