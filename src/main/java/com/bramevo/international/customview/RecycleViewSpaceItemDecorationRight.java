package com.bramevo.international.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given space after each item of a horizontal list (on its left in right-to-left
 * layouts).
 */
public class RecycleViewSpaceItemDecorationRight extends RecyclerView.ItemDecoration {

    private final int space;

    public RecycleViewSpaceItemDecorationRight(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            outRect.left = space;
        } else {
            outRect.right = space;
        }
    }
}
