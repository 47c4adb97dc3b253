package com.bramevo.android.module.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bramevo.android.module.ui.util.UiUtils;

/** An ImageView whose image is mirrored in a right-to-left locale, so arrows point the way text runs. */
public class RtlImageView extends ImageView {

    public RtlImageView(Context context) {
        super(context);
        init();
    }

    public RtlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RtlImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (UiUtils.isRtl()) {
            setScaleX(-1f);
        }
    }
}
