package com.bramevo.android.module.media.selector.utils;

import android.view.View;

import com.bramevo.android.module.shortvideo.utils.StvViewUtils;

/**
 * View helpers of the media selector's pages: the bars slide in and out as the short video screens'
 * panels do ({@link StvViewUtils}), and a tapped control bounces.
 */
public class ViewUtils extends StvViewUtils {

    public static void clickAnim(View v) {
        startAnimation(v);
    }
}
