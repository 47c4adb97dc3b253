/*
 * Shows pages that already exist as views. Each page adds its view to the pager container, and
 * removing a page only detaches it, so the same view objects come back whenever their page does.
 */
package com.bramevo.international.ui.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager adapter over ready-made page views: page i shows views.get(i); the page count is given.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<View> views;
    private final int count;

    public ViewPagerAdapter(Context context, List<View> views, int count) {
        this.context = context;
        this.views = views;
        this.count = count;
    }

    @Override
    public int getCount() {
        // The given count is capped by the list size, so a count of 5 with 3 views gives 3 pages
        // and a position never passes the list's end.
        return views == null ? 0 : Math.min(count, views.size());
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // A view still attached elsewhere is detached first, because a view can have only one
        // parent and addView would throw.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
