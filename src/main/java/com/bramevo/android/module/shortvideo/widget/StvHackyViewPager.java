/*
 * ViewPager that sets a page margin from DensityUtils.dip2px(20) and a black background when
 * built, and keeps IllegalArgumentException or ArrayIndexOutOfBoundsException raised while
 * intercepting touches from propagating.
 */
package com.bramevo.android.module.shortvideo.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.DensityUtils;

public class StvHackyViewPager extends ViewPager {
    public StvHackyViewPager(Context context) {
        super(context);
        initData();
    }

    public StvHackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public void initData(){
        setPageMargin(DensityUtils.dip2px(AppInfo.getAppContext(), 20.0F));
        setBackgroundColor(Color.BLACK);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException ex) {
        } catch (ArrayIndexOutOfBoundsException ex) {
        }

        // Reached only after the base call threw; false leaves the gesture un-intercepted.
        return false;
    }

    /**
     * Takes an int, so it overloads View.setAlpha(float) rather than overriding it; only the
     * background's alpha (0 to 255) changes.
     */
    public void setAlpha(int value){
        getBackground().setAlpha(value);
    }
}
