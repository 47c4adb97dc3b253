package com.bramevo.international.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The banner of the chat page's top; it turns and loops like {@link BannerLayout}.
 */
public class BannerLayoutTwo extends BannerLayout {

    public BannerLayoutTwo(Context context) {
        super(context);
    }

    public BannerLayoutTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerLayoutTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
