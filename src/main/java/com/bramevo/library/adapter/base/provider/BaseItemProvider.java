package com.bramevo.library.adapter.base.provider;

import android.content.Context;
import android.view.View;

import com.bramevo.library.adapter.base.BaseProviderMultiAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

/**
 * One row type of a BaseProviderMultiAdapter: its view type, its layout and how it binds; clicks
 * on its rows come to onClick unless the adapter has an item click listener.
 */
public abstract class BaseItemProvider<T> {

    private Context context;
    private BaseProviderMultiAdapter<T> adapter;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, T item);

    /** Whether the adapter sends clicks on this provider's rows to onClick. */
    public boolean canBindClick() {
        return true;
    }

    public void onClick(BaseViewHolder helper, View view, T data, int position) {
    }

    public boolean onLongClick(BaseViewHolder helper, View view, T data, int position) {
        return false;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public BaseProviderMultiAdapter<T> getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseProviderMultiAdapter<T> adapter) {
        this.adapter = adapter;
    }
}
