/*
 * Gives the shared title bar an opaque near-black background. Each constructor ends in the
 * three-argument one, so a bar made in code or from a layout gets it.
 */
package com.bramevo.international.customview;

import android.content.Context;
import android.util.AttributeSet;

/** The title bar of the live pages: CommonTopTitleNoTrans on their dark background. */
public class LiveCommonTopTitleNoTrans extends CommonTopTitleNoTrans {

    public LiveCommonTopTitleNoTrans(Context context) {
        this(context, null);
    }

    public LiveCommonTopTitleNoTrans(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveCommonTopTitleNoTrans(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after the super call, so it replaces any background from the layout attributes or
        // the base constructor.
        setBackgroundColor(0xFF0F0F0F);
    }
}
