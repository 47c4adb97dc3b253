/*
 * Adds nothing to RtlViewPager: both constructors pass their arguments straight to it, so all
 * paging behaviour is the parent's.
 */
package com.bramevo.international.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;

/** The app's page pager. */
public class CustomViewPager extends RtlViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
