/*
 * Ties a PageSlidingTabLayout to a ViewPager2. setViewPager moves the page-change callback to the
 * new pager and rebuilds the tabs. Titles are read from the pager's adapter when it is a
 * BaseViewPager2Adapter; otherwise the base class handles notifyDataSetChanged. The updating flag
 * blocks re-entry into the rebuild while setTitles runs. The page callback calls the base
 * setCurrentTab directly, so a swipe does not set the pager's item again.
 */
package com.bramevo.international.ui.voice.rich_host_system.biz_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.ui.voice.rich_host_system.adapter.BaseViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab strip of a ViewPager2 whose adapter holds the tab titles (BaseViewPager2Adapter): the tabs
 * follow the adapter's titles on notifyDataSetChanged, a tab tap or setCurrentTab moves the pager and
 * a page change selects its tab.
 */
public class ViewPager2TabLayout extends PageSlidingTabLayout {
    private ViewPager2 pager;
    /**
     * True only while setTitles runs.
     */
    private boolean updating;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Skips the update when the tab already shows this position.
            if (position != getCurrentTab()) {
                // Calls the base version, not this class's override, which would set the pager's
                // current item again.
                ViewPager2TabLayout.super.setCurrentTab(position, false);
            }
        }
    };

    public ViewPager2TabLayout(Context context) {
        super(context);
    }

    public ViewPager2TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPager2TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(ViewPager2 vp) {
        // Unregisters from the previous pager first, so an old pager can no longer move these
        // tabs.
        if (pager != null) {
            pager.unregisterOnPageChangeCallback(pageCallback);
        }
        pager = vp;
        // vp must be non-null, since it is dereferenced here.
        vp.registerOnPageChangeCallback(pageCallback);
        notifyDataSetChanged();
    }

    @Override
    public void setCurrentTab(int position, boolean smoothScroll) {
        if (pager != null) {
            // With no pager attached yet, only the tab changes.
            pager.setCurrentItem(position, smoothScroll);
        }
        super.setCurrentTab(position, smoothScroll);
    }

    @Override
    public void notifyDataSetChanged() {
        // Falls through to the base class when no pager is attached, when a rebuild is already
        // running, or when the adapter is another type.
        if (!updating && pager != null && pager.getAdapter() instanceof BaseViewPager2Adapter) {
            BaseViewPager2Adapter adapter = (BaseViewPager2Adapter) pager.getAdapter();
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                // A missing title becomes an empty string, so there is one tab per page. Three
                // pages with two titles give three tabs, the last one blank.
                titles.add(title == null ? "" : title.toString());
            }
            updating = true;
            try {
                setTitles(titles);
            } finally {
                // Reset in finally, so a throwing setTitles does not block later rebuilds.
                updating = false;
            }
            return;
        }
        super.notifyDataSetChanged();
    }
}
