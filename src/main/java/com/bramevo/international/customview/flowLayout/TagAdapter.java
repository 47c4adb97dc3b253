/*
 * Holds the item list for a TagFlowLayout and makes one view per item through the abstract
 * getView. notifyDataChanged calls the single listener the layout registers, and that listener
 * drops and recreates all the tag views.
 */
package com.bramevo.international.customview.flowLayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags of a TagFlowLayout: one view per item; notifyDataChanged rebuilds the layout's views.
 */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> data;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> data) {
        // A null list becomes an empty one; a given list is kept as is, not copied, so later
        // changes to it show after notifyDataChanged.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Does nothing until a layout has set a listener.
     */
    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }
}
