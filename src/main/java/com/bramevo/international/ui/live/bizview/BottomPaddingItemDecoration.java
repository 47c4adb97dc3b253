/*
 * Sets item offsets for a RecyclerView. Every item gets the same left, right and bottom space,
 * converted from dp when set. In grid mode, items whose adapter position falls in the last row get
 * a separate bottom space instead. That row is found from the item count and the span count.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.framework.utils.UiUtils;

/**
 * Spacing around list items, in dp: left and right of every item and below it. In a grid
 * (setBottomPaddingGridLayout) the items of the last row get their own bottom padding instead.
 */
public class BottomPaddingItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int right;
    private int bottom;
    private int bottomDp;
    /**
     * A value of -1 means grid mode is off. setBottomPaddingGridLayout with a non-negative dp
     * stores zero or more, so even a last-row padding of zero switches grid mode on.
     */
    private int lastRowBottom = -1;
    private int spanCount = 1;
    private final Context context;

    public BottomPaddingItemDecoration(Context context, int leftDp, int rightDp, int bottomDp) {
        left = UiUtils.dip2px(context, leftDp);
        right = UiUtils.dip2px(context, rightDp);
        bottom = UiUtils.dip2px(context, bottomDp);
        this.bottomDp = bottomDp;
        this.context = context;
    }

    public BottomPaddingItemDecoration(Context context) {
        this(context, 0, 0, 0);
    }

    public BottomPaddingItemDecoration(Context context, int leftDp, int rightDp) {
        this(context, leftDp, rightDp, 0);
    }

    public int getBottomPadding() {
        return bottomDp;
    }

    /** The space below every item, in dp. */
    public void setBottomPadding(int bottomDp) {
        this.bottomDp = bottomDp;
        bottom = UiUtils.dip2px(context, bottomDp);
    }

    public void setBottomPaddingGridLayout(int lastRowBottomDp, int spanCount) {
        this.lastRowBottom = UiUtils.dip2px(context, lastRowBottomDp);
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = left;
        outRect.right = right;
        outRect.bottom = bottom;
        if (lastRowBottom < 0 || parent.getAdapter() == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        // Views being removed have no adapter position, so they keep the plain offsets.
        if (position == RecyclerView.NO_POSITION || count == 0) {
            return;
        }
        // Start of the last row. 7 items in 3 columns give 6 / 3 * 3 = 6, so only position 6 is in
        // it; 6 items give 3, so positions 3 to 5 are.
        int lastRowStart = (count - 1) / spanCount * spanCount;
        if (position >= lastRowStart) {
            outRect.bottom = lastRowBottom;
        }
    }
}
