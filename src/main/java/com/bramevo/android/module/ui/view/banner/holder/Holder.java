package com.bramevo.android.module.ui.view.banner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One page of a ConvenientBanner: it finds its views once (initView) and shows an item (updateUI).
 */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    /** Finds the page's views; by default hands over to a(View). */
    public void initView(View itemView) {
        a(itemView);
    }

    /** Finds the page's views (the short name some pages override). */
    public void a(View itemView) {
    }

    public abstract void updateUI(T data);
}
