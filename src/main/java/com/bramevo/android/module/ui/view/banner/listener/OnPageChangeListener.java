package com.bramevo.android.module.ui.view.banner.listener;

import androidx.recyclerview.widget.RecyclerView;

/** Told of the banner's scrolling and of each page it settles on (its index in the data). */
public interface OnPageChangeListener {
    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onPageSelected(int index);
}
