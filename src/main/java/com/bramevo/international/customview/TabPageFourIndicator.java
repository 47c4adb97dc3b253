/*
 * Adds two things to the base tab layout. It keeps one caller-supplied page listener registered on
 * whichever pager is bound, moving it when either the listener or the pager changes. In two-tab
 * mode it gives every tab view an equal share of the strip. spreadTabs runs when the mode is set
 * and after each data change, so tabs that appear later are spread too.
 */
package com.bramevo.international.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;

/**
 * The tab bar of the group lists (up to four tabs over a pager); in two-tab mode the tabs share
 * the bar's width evenly. The page change listener hears of the pager's pages.
 */
public class TabPageFourIndicator extends PageSlidingTabLayout {

    private boolean twoTab;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private ViewPager viewPager;

    public TabPageFourIndicator(Context context) {
        super(context);
    }

    public TabPageFourIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabPageFourIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTwoTab(boolean twoTab) {
        this.twoTab = twoTab;
        setFillViewport(twoTab);
        spreadTabs();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Without a pager the listener is only stored; setViewPager registers it later.
        if (viewPager != null) {
            if (pageChangeListener != null) {
                viewPager.removeOnPageChangeListener(pageChangeListener);
            }
            if (listener != null) {
                viewPager.addOnPageChangeListener(listener);
            }
        }
        this.pageChangeListener = listener;
    }

    @Override
    public void setViewPager(ViewPager vp) {
        super.setViewPager(vp);
        viewPager = vp;
        if (pageChangeListener != null) {
            // Removed first, so binding the same pager again does not register the listener twice.
            vp.removeOnPageChangeListener(pageChangeListener);
            vp.addOnPageChangeListener(pageChangeListener);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Runs after the base update, so the tab views present at that point get the equal
        // weights.
        spreadTabs();
    }

    private void spreadTabs() {
        // Acts only when the first child is a LinearLayout holding the tab views.
        if (!twoTab || getChildCount() == 0 || !(getChildAt(0) instanceof LinearLayout)) {
            return;
        }
        LinearLayout tabs = (LinearLayout) getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            // Each tab gets zero width and weight 1, so two tabs in a 360-pixel strip get 180
            // pixels each.
            tab.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
    }
}
