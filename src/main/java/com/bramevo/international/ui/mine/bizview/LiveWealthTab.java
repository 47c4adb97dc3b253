/*
 * Wraps one PageSlidingTabLayout that fills the whole frame, and ties it to a pager with one title
 * per banner entity.
 */
package com.bramevo.international.ui.mine.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.ui.profile.model.LiveWealthBannerEntity;

import java.util.ArrayList;
import java.util.List;

/** The wealth detail page's level tabs over its card pager, one tab a level by its level_name. */
public class LiveWealthTab extends FrameLayout {
    private final PageSlidingTabLayout tabLayout;

    public LiveWealthTab(Context context) {
        this(context, null);
    }

    public LiveWealthTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabLayout = new PageSlidingTabLayout(context);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager, List<LiveWealthBannerEntity> entities) {
        List<String> titles = new ArrayList<>();
        // Titles keep the entities' list order, so tab i names page i only when the pager's pages
        // come in that same order; an empty list gives no titles, and a null list throws.
        for (LiveWealthBannerEntity entity : entities) {
            titles.add(entity.level_name);
        }
        tabLayout.setViewPager(viewPager, titles);
    }
}
