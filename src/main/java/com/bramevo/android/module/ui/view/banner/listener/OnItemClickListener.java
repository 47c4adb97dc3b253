package com.bramevo.android.module.ui.view.banner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
