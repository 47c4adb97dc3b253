/*
 * A plain SeekBar subclass; both constructors only pass through to SeekBar, so range, progress and
 * events behave as in SeekBar.
 */
package com.bramevo.android.module.flashvideo.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** The beauty dialog's filter strength slider (fragment_dialog_beauty_filter). */
public class RangeSeekBar extends SeekBar {

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
