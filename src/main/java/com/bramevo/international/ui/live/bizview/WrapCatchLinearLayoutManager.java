package com.bramevo.international.ui.live.bizview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A linear layout that survives a list changed under it between a notify and the next layout:
 * the layout pass that finds positions gone is dropped instead of crashing the room.
 */
public class WrapCatchLinearLayoutManager extends LinearLayoutManager {

    public WrapCatchLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
