/*
 * Wraps a swappable ZanAdapter and forwards every list query to it, reporting an empty list while
 * none is set. switchTo replaces the delegate and refreshes observers.
 */
package com.bramevo.international.ui.feed.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class CommentAndLikerAdapter extends BaseAdapter {
    public ZanAdapter zanAdapter;

    @Override
    public int getCount() {
        if (zanAdapter != null) {
            return zanAdapter.getCount();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (zanAdapter != null) {
            return zanAdapter.getItem(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        if (zanAdapter != null) {
            return zanAdapter.getItemId(position);
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (zanAdapter != null) {
            return zanAdapter.getView(position, convertView, parent);
        }
        // A list asks for no views while getCount reports zero, and that is the case whenever no
        // delegate is set.
        return null;
    }

    @Override
    public void notifyDataSetChanged() {
        // Notifies this adapter's own observers first, then lets the delegate notify any observers
        // attached directly to it.
        super.notifyDataSetChanged();
        if (zanAdapter != null) {
            zanAdapter.notifyDataSetChanged();
        }
    }

    public void switchTo(ZanAdapter zanAdapter) {
        this.zanAdapter = zanAdapter;
        notifyDataSetChanged();
    }
}
