// Stand-in for androidx.recyclerview:recyclerview (GridLayoutManager), which no registry here
// serves. Lays items out in rows of spanCount cells (columns for a horizontal grid); a
// SpanSizeLookup gives each item its number of cells.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public class GridLayoutManager extends LinearLayoutManager {
    public static final int DEFAULT_SPAN_COUNT = -1;

    int mSpanCount = DEFAULT_SPAN_COUNT;
    SpanSizeLookup mSpanSizeLookup = new DefaultSpanSizeLookup();

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        setSpanCount(spanCount);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }

    public void setSpanCount(int spanCount) {
        if (spanCount == mSpanCount) {
            return;
        }
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = spanCount;
        mSpanSizeLookup.invalidateSpanIndexCache();
        requestLayout();
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup;
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return mSpanSizeLookup;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        if (mOrientation == HORIZONTAL) {
            return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        return new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        mSpanSizeLookup.invalidateSpanIndexCache();
        super.onLayoutChildren(recycler, state);
    }

    private int spanSize(int position) {
        // A span size above spanCount is cut to spanCount here, and one below 1 is raised to 1.
        // The library's GridLayoutManager does not clamp like this: during layout it throws
        // IllegalArgumentException when an item asks for more spans than spanCount.
        return Math.max(1, Math.min(mSpanSizeLookup.getSpanSize(position), mSpanCount));
    }

    @Override
    int rowStart(int position) {
        if (mSpanSizeLookup instanceof DefaultSpanSizeLookup) {
            return position - position % mSpanCount;
        }
        int start = 0;
        int used = 0;
        for (int i = 0; i <= position; i++) {
            int size = spanSize(i);
            if (used + size > mSpanCount) {
                start = i;
                used = 0;
            }
            used += size;
        }
        return start;
    }

    @Override
    int rowEnd(int position, int itemCount) {
        int start = rowStart(position);
        int used = 0;
        int i = start;
        while (i < itemCount) {
            int size = spanSize(i);
            if (used + size > mSpanCount) {
                break;
            }
            used += size;
            i++;
        }
        return Math.max(position, i - 1);
    }

    @Override
    int fillRow(RecyclerView.Recycler recycler, RecyclerView.State state, int position, boolean towardEnd, int edge) {
        int first = towardEnd ? position : rowStart(position);
        int last = towardEnd ? rowEnd(position, state.getItemCount()) : position;
        int count = last - first + 1;
        int total = crossSpace();
        View[] views = new View[count];
        int rowSize = 0;
        int span = 0;
        for (int k = 0; k < count; k++) {
            int pos = first + k;
            View v = recycler.getViewForPosition(pos);
            views[k] = v;
            if (towardEnd) {
                addView(v);
            } else {
                addView(v, k);
            }
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            lp.mSpanIndex = span;
            lp.mSpanSize = spanSize(pos);
            span += lp.mSpanSize;
            measureInCells(v, lp, cellBorder(lp.mSpanIndex + lp.mSpanSize, total) - cellBorder(lp.mSpanIndex, total), -1);
            rowSize = Math.max(rowSize, mainMeasurement(v));
        }
        int vs = towardEnd ? edge : edge - rowSize;
        for (View v : views) {
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            int cellStart = cellBorder(lp.mSpanIndex, total);
            int cellSize = cellBorder(lp.mSpanIndex + lp.mSpanSize, total) - cellStart;
            int mainDimension = mOrientation == VERTICAL ? lp.height : lp.width;
            if (mainDimension == ViewGroup.LayoutParams.MATCH_PARENT && mainMeasurement(v) != rowSize) {
                measureInCells(v, lp, cellSize, rowSize);
            }
            place(v, vs, vs + mainMeasurement(v), cellStart, cellSize);
        }
        mRowSize = rowSize;
        return count;
    }

    /** Where cell index starts across the list: the space split as evenly as whole pixels allow. */
    private int cellBorder(int index, int total) {
        return (int) ((long) total * index / mSpanCount);
    }

    /**
     * Measures a child across cellSize; with rowSize >= 0 a child that matches its parent along
     * the main axis is made as long as the row.
     */
    private void measureInCells(View v, LayoutParams lp, int cellSize, int rowSize) {
        android.graphics.Rect insets = new android.graphics.Rect();
        calculateItemDecorationsForChild(v, insets);
        int hInsets = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
        int vInsets = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
        int wSpec;
        int hSpec;
        if (mOrientation == VERTICAL) {
            wSpec = getChildMeasureSpec(cellSize, View.MeasureSpec.EXACTLY, hInsets, lp.width, false);
            if (rowSize >= 0 && lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                hSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, rowSize - vInsets), View.MeasureSpec.EXACTLY);
            } else {
                hSpec = getChildMeasureSpec(getHeight(), getHeightMode(), vInsets + getPaddingTop() + getPaddingBottom(), lp.height, true);
            }
        } else {
            hSpec = getChildMeasureSpec(cellSize, View.MeasureSpec.EXACTLY, vInsets, lp.height, false);
            if (rowSize >= 0 && lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                wSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, rowSize - hInsets), View.MeasureSpec.EXACTLY);
            } else {
                wSpec = getChildMeasureSpec(getWidth(), getWidthMode(), hInsets + getPaddingLeft() + getPaddingRight(), lp.width, true);
            }
        }
        v.measure(wSpec, hSpec);
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        public static final int INVALID_SPAN_ID = -1;
        int mSpanIndex = INVALID_SPAN_ID;
        int mSpanSize;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public int getSpanIndex() {
            return mSpanIndex;
        }

        public int getSpanSize() {
            return mSpanSize;
        }
    }

    public abstract static class SpanSizeLookup {
        final SparseIntArray mSpanIndexCache = new SparseIntArray();
        private boolean mCacheSpanIndices;

        public abstract int getSpanSize(int position);

        public void setSpanIndexCacheEnabled(boolean cacheSpanIndices) {
            mCacheSpanIndices = cacheSpanIndices;
            invalidateSpanIndexCache();
        }

        public boolean isSpanIndexCacheEnabled() {
            return mCacheSpanIndices;
        }

        public void invalidateSpanIndexCache() {
            mSpanIndexCache.clear();
        }

        /** Cell index of position within its row, counting rows from the first item. */
        public int getSpanIndex(int position, int spanCount) {
            if (mCacheSpanIndices) {
                int cached = mSpanIndexCache.get(position, -1);
                if (cached != -1) {
                    return cached;
                }
            }
            int index = 0;
            for (int i = 0; i < position; i++) {
                int size = getSpanSize(i);
                index += size;
                if (index == spanCount) {
                    index = 0;
                } else if (index > spanCount) {
                    index = size;
                }
            }
            if (index + getSpanSize(position) > spanCount) {
                index = 0;
            }
            if (mCacheSpanIndices) {
                mSpanIndexCache.put(position, index);
            }
            return index;
        }

        /** Index of the row that holds position. */
        public int getSpanGroupIndex(int adapterPosition, int spanCount) {
            int group = 0;
            int used = 0;
            for (int i = 0; i <= adapterPosition; i++) {
                int size = getSpanSize(i);
                if (used + size > spanCount) {
                    group++;
                    used = 0;
                }
                used += size;
            }
            return group;
        }
    }

    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }

        @Override
        public int getSpanIndex(int position, int spanCount) {
            return position % spanCount;
        }
    }
}
