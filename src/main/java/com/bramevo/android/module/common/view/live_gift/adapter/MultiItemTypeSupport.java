/*
 * Per-item view type and layout lookup used by CommonAdapter.
 */
package com.bramevo.android.module.common.view.live_gift.adapter;

public  interface MultiItemTypeSupport<T> {

    int getLayoutId(int viewType, T t);

    int getViewTypeCount();

    int getItemViewType(int position, T t);
}
