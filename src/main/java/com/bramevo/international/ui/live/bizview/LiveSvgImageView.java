package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;

import com.bramevo.android.module.svgaplayer.SVGAImageView;

/**
 * The live screens' SVGA player view (avatar frames, action banners, card effects).
 */
public class LiveSvgImageView extends SVGAImageView {
    public LiveSvgImageView(Context context) {
        super(context);
    }

    public LiveSvgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveSvgImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
