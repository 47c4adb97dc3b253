package com.bramevo.android.module.ui.view.banner.listener;

/** Told of a tap on a banner page, by the page's index in the data. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
