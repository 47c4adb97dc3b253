// Stand-in for BaseRecyclerViewAdapterHelper's OnItemDragListener (com.github.CymChad:BaseRecyclerViewAdapterHelper):
// told when an item of a draggable list is picked up, moved over another and dropped.
package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
