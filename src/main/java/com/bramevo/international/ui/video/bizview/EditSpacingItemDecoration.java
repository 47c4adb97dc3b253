package com.bramevo.international.ui.video.bizview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Leaves the given room before the first of the strip's items and after the last, so the strip can scroll under the trim handles. */
public class EditSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int count;

    public EditSpacingItemDecoration(int space, int count) {
        this.space = space;
        this.count = count;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? space : 0;
        outRect.right = position == count - 1 ? space : 0;
    }
}
