// Stand-in for androidx.recyclerview:recyclerview (LinearLayoutManager), which no registry here
// serves. Lays items out in a vertical or horizontal list, from an anchor item, and scrolls them.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int INVALID_OFFSET = Integer.MIN_VALUE;

    int mOrientation;
    private boolean mReverseLayout;
    private boolean mStackFromEnd;
    /** Reverse along the main axis for this pass: reverseLayout, flipped for horizontal RTL. */
    boolean mShouldReverse;
    private int mPendingScrollPosition = RecyclerView.NO_POSITION;
    private int mPendingScrollOffset = INVALID_OFFSET;
    /** Main-axis size of the row that fillRow laid out last. */
    int mRowSize;
    /** Extra space beyond each end that is kept laid out, from calculateExtraLayoutSpace. */
    private int mExtraStart;
    private int mExtraEnd;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        setReverseLayout(reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        // Unlike the library's LinearLayoutManager, this stub does not call
        // assertNotInLayoutOrScroll first, and neither do setReverseLayout or setStackFromEnd.
        // Changing these settings during a layout or scroll pass therefore does not throw
        // IllegalStateException here.
        if (orientation != mOrientation) {
            mOrientation = orientation;
            requestLayout();
        }
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setReverseLayout(boolean reverseLayout) {
        if (reverseLayout != mReverseLayout) {
            mReverseLayout = reverseLayout;
            requestLayout();
        }
    }

    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        if (stackFromEnd != mStackFromEnd) {
            mStackFromEnd = stackFromEnd;
            requestLayout();
        }
    }

    public boolean getStackFromEnd() {
        return mStackFromEnd;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    private void resolveShouldReverse() {
        boolean rtl = mOrientation == HORIZONTAL && getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        mShouldReverse = mReverseLayout ^ rtl;
    }

    // ---- main-axis geometry; "v" coordinates run from the list's start, whichever way it is drawn ----

    private int mainSize() {
        return mOrientation == VERTICAL ? getHeight() : getWidth();
    }

    int startLimit() {
        if (mOrientation == VERTICAL) {
            return mShouldReverse ? getPaddingBottom() : getPaddingTop();
        }
        return mShouldReverse ? getPaddingRight() : getPaddingLeft();
    }

    int endLimit() {
        if (mOrientation == VERTICAL) {
            return getHeight() - (mShouldReverse ? getPaddingTop() : getPaddingBottom());
        }
        return getWidth() - (mShouldReverse ? getPaddingLeft() : getPaddingRight());
    }

    private int realStart(View v) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        return mOrientation == VERTICAL ? getDecoratedTop(v) - lp.topMargin : getDecoratedLeft(v) - lp.leftMargin;
    }

    private int realEnd(View v) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        return mOrientation == VERTICAL ? getDecoratedBottom(v) + lp.bottomMargin : getDecoratedRight(v) + lp.rightMargin;
    }

    int vStart(View v) {
        return mShouldReverse ? mainSize() - realEnd(v) : realStart(v);
    }

    int vEnd(View v) {
        return mShouldReverse ? mainSize() - realStart(v) : realEnd(v);
    }

    /** Main-axis size of a measured child, decorations and margins included. */
    int mainMeasurement(View v) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        return mOrientation == VERTICAL
                ? getDecoratedMeasuredHeight(v) + lp.topMargin + lp.bottomMargin
                : getDecoratedMeasuredWidth(v) + lp.leftMargin + lp.rightMargin;
    }

    /** Cross-axis size of a measured child, decorations and margins included. */
    int crossMeasurement(View v) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        return mOrientation == VERTICAL
                ? getDecoratedMeasuredWidth(v) + lp.leftMargin + lp.rightMargin
                : getDecoratedMeasuredHeight(v) + lp.topMargin + lp.bottomMargin;
    }

    /** Space across the list, inside the padding. */
    int crossSpace() {
        return mOrientation == VERTICAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Places a measured child between vs and ve on the main axis and at crossOffset (from the
     * cross-axis start, mirrored for RTL in vertical lists) with crossSize on the other axis.
     */
    void place(View v, int vs, int ve, int crossOffset, int crossSize) {
        int s = mShouldReverse ? mainSize() - ve : vs;
        int e = mShouldReverse ? mainSize() - vs : ve;
        if (mOrientation == VERTICAL) {
            int left;
            if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                left = getWidth() - getPaddingRight() - crossOffset - crossSize;
            } else {
                left = getPaddingLeft() + crossOffset;
            }
            layoutDecoratedWithMargins(v, left, s, left + crossSize, e);
        } else {
            int top = getPaddingTop() + crossOffset;
            layoutDecoratedWithMargins(v, s, top, e, top + crossSize);
        }
    }

    void offsetChildrenMain(int vDelta) {
        int real = mShouldReverse ? -vDelta : vDelta;
        if (mOrientation == VERTICAL) {
            offsetChildrenVertical(real);
        } else {
            offsetChildrenHorizontal(real);
        }
    }

    /** During an unbounded measure along the main axis every item is laid out. */
    boolean isInfinite() {
        return (mOrientation == VERTICAL ? getHeightMode() : getWidthMode()) == View.MeasureSpec.UNSPECIFIED;
    }

    // ---- rows: one item per row here; GridLayoutManager puts several side by side ----

    /** First position of the row holding position. */
    int rowStart(int position) {
        return position;
    }

    /** Last position of the row holding position. */
    int rowEnd(int position, int itemCount) {
        return position;
    }

    /**
     * Lays out the row that starts at position (towardEnd, placed from edge on) or ends at
     * position (placed to end at edge). Sets mRowSize; returns how many items the row holds.
     */
    int fillRow(RecyclerView.Recycler recycler, RecyclerView.State state, int position, boolean towardEnd, int edge) {
        View v = recycler.getViewForPosition(position);
        if (towardEnd) {
            addView(v);
        } else {
            addView(v, 0);
        }
        measureChildWithMargins(v, 0, 0);
        int size = mainMeasurement(v);
        int vs = towardEnd ? edge : edge - size;
        place(v, vs, vs + size, 0, crossMeasurement(v));
        mRowSize = size;
        return 1;
    }

    private void fillTowardEnd(RecyclerView.Recycler recycler, RecyclerView.State state, int position, int edge) {
        int count = state.getItemCount();
        boolean infinite = isInfinite();
        int limit = endLimit() + mExtraEnd;
        while (position < count && (infinite || edge < limit)) {
            int n = fillRow(recycler, state, position, true, edge);
            edge += mRowSize;
            position += n;
        }
    }

    private void fillTowardStart(RecyclerView.Recycler recycler, RecyclerView.State state, int position, int edge) {
        boolean infinite = isInfinite();
        int limit = startLimit() - mExtraStart;
        while (position >= 0 && (infinite || edge > limit)) {
            int n = fillRow(recycler, state, position, false, edge);
            edge -= mRowSize;
            position -= n;
        }
    }

    /** How much space beyond the start ([0]) and end ([1]) to keep laid out; none by default. */
    protected void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        // This stub always asks for no extra space. The library's default gives one full screen of
        // extra space in the layout direction while a smooth scroll has a target position
        // (state.hasTargetScrollPosition()).
        extraLayoutSpace[0] = 0;
        extraLayoutSpace[1] = 0;
    }

    private void updateExtraSpace(RecyclerView.State state) {
        int[] extra = new int[2];
        calculateExtraLayoutSpace(state, extra);
        mExtraStart = Math.max(0, extra[0]);
        mExtraEnd = Math.max(0, extra[1]);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        resolveShouldReverse();
        updateExtraSpace(state);
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        int anchorPos;
        int anchorCoord;
        boolean anchorAtEnd;
        // A pending position below -1 passes this test and is clamped to 0 further down, so the
        // list shows its first item at the start. The library's LinearLayoutManager instead drops
        // a pending position outside 0 to itemCount - 1 and anchors on the current children.
        if (mPendingScrollPosition != RecyclerView.NO_POSITION && mPendingScrollPosition < itemCount) {
            anchorPos = mPendingScrollPosition;
            View target = findViewByPosition(anchorPos);
            if (mPendingScrollOffset != INVALID_OFFSET) {
                anchorAtEnd = false;
                anchorCoord = startLimit() + mPendingScrollOffset;
            } else if (target != null) {
                if (mainMeasurement(target) > endLimit() - startLimit() || vStart(target) < startLimit()) {
                    anchorAtEnd = false;
                    anchorCoord = startLimit();
                } else if (vEnd(target) > endLimit()) {
                    anchorAtEnd = true;
                    anchorCoord = endLimit();
                } else {
                    anchorAtEnd = false;
                    anchorCoord = vStart(target);
                }
            } else if (getChildCount() > 0) {
                anchorAtEnd = anchorPos > getPosition(getChildAt(0));
                anchorCoord = anchorAtEnd ? endLimit() : startLimit();
            } else {
                anchorAtEnd = mStackFromEnd;
                anchorCoord = anchorAtEnd ? endLimit() : startLimit();
            }
        } else {
            View ref = referenceChild();
            if (ref != null) {
                RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(ref);
                anchorPos = holder.getLayoutPosition();
                anchorAtEnd = mStackFromEnd;
                anchorCoord = anchorAtEnd ? vEnd(ref) : vStart(ref);
            } else {
                anchorAtEnd = mStackFromEnd;
                anchorPos = anchorAtEnd ? itemCount - 1 : 0;
                anchorCoord = anchorAtEnd ? endLimit() : startLimit();
            }
        }
        anchorPos = Math.max(0, Math.min(anchorPos, itemCount - 1));

        detachAndScrapAttachedViews(recycler);
        if (anchorAtEnd) {
            int last = rowEnd(anchorPos, itemCount);
            fillTowardStart(recycler, state, last, anchorCoord);
            fillTowardEnd(recycler, state, last + 1, anchorCoord);
        } else {
            int first = rowStart(anchorPos);
            fillTowardEnd(recycler, state, first, anchorCoord);
            fillTowardStart(recycler, state, first - 1, anchorCoord);
        }

        if (getChildCount() > 0) {
            if (isInfinite()) {
                offsetChildrenMain(startLimit() - minStart());
            } else if (mStackFromEnd) {
                fixEndGap(recycler, state);
                fixStartGap(recycler, state);
            } else {
                fixStartGap(recycler, state);
                fixEndGap(recycler, state);
            }
        }
        mPendingScrollPosition = RecyclerView.NO_POSITION;
        mPendingScrollOffset = INVALID_OFFSET;
    }

    /** The child that keeps its place across a relayout: the first (or last, stacking from end) still valid. */
    private View referenceChild() {
        int count = getChildCount();
        View fallback = null;
        for (int k = 0; k < count; k++) {
            View child = getChildAt(mStackFromEnd ? count - 1 - k : k);
            RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
            if (holder == null) {
                continue;
            }
            if (!holder.isRemoved() && !holder.isInvalid()) {
                return child;
            }
            if (fallback == null && !holder.isRemoved()) {
                fallback = child;
            }
        }
        if (fallback == null && count > 0) {
            fallback = getChildAt(mStackFromEnd ? count - 1 : 0);
        }
        return fallback;
    }

    private void fixStartGap(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int gap = minStart() - startLimit();
        if (gap > 0) {
            scrollMain(gap, recycler, state);
        }
    }

    private void fixEndGap(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int gap = endLimit() - maxEnd();
        if (gap > 0) {
            scrollMain(-gap, recycler, state);
        }
    }

    int minStart() {
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            min = Math.min(min, vStart(getChildAt(i)));
        }
        return min;
    }

    int maxEnd() {
        int max = Integer.MIN_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            max = Math.max(max, vEnd(getChildAt(i)));
        }
        return max;
    }

    // ---- scrolling ----

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (mOrientation == HORIZONTAL) {
            return 0;
        }
        return scrollReal(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (mOrientation == VERTICAL) {
            return 0;
        }
        return scrollReal(dx, recycler, state);
    }

    private int scrollReal(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        resolveShouldReverse();
        updateExtraSpace(state);
        int consumed = scrollMain(mShouldReverse ? -delta : delta, recycler, state);
        return mShouldReverse ? -consumed : consumed;
    }

    /**
     * Moves the content by delta toward the start (delta > 0 shows later items), adding rows
     * that come in and recycling those that leave; returns how much it moved.
     */
    int scrollMain(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A long scroll goes a screen at a time, so that views leaving are recycled on the way.
        int chunk = Math.max(1, endLimit() - startLimit());
        int total = 0;
        while (delta != 0) {
            int step = Math.max(-chunk, Math.min(delta, chunk));
            int consumed = scrollChunk(step, recycler, state);
            total += consumed;
            if (consumed != step) {
                break;
            }
            delta -= step;
        }
        return total;
    }

    private int scrollChunk(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        int itemCount = state.getItemCount();
        int consumed;
        if (delta > 0) {
            int edge = maxEnd();
            int next = getPosition(getChildAt(getChildCount() - 1)) + 1;
            recycleOutside(recycler, Math.min(delta, Math.max(0, edge - endLimit())), true, false);
            while (edge - endLimit() - mExtraEnd < delta && next < itemCount) {
                int n = fillRow(recycler, state, next, true, edge);
                edge += mRowSize;
                next += n;
                recycleOutside(recycler, Math.min(delta, Math.max(0, edge - endLimit())), true, false);
            }
            consumed = Math.min(delta, Math.max(0, edge - endLimit()));
        } else {
            int edge = minStart();
            int prev = getPosition(getChildAt(0)) - 1;
            recycleOutside(recycler, -Math.min(-delta, Math.max(0, startLimit() - edge)), false, true);
            while (startLimit() - mExtraStart - edge < -delta && prev >= 0) {
                int n = fillRow(recycler, state, prev, false, edge);
                edge -= mRowSize;
                prev -= n;
                recycleOutside(recycler, -Math.min(-delta, Math.max(0, startLimit() - edge)), false, true);
            }
            consumed = -Math.min(-delta, Math.max(0, startLimit() - edge));
        }
        if (consumed != 0) {
            offsetChildrenMain(-consumed);
        }
        recycleOutside(recycler, 0, true, true);
        return consumed;
    }

    /**
     * Recycles whole rows (children sharing a start) that lie outside the list's bounds once the
     * children have moved shift toward the start.
     */
    private void recycleOutside(RecyclerView.Recycler recycler, int shift, boolean atStart, boolean atEnd) {
        if (isInfinite()) {
            return;
        }
        while (atStart && getChildCount() > 1) {
            int rowStart = vStart(getChildAt(0));
            int n = 0;
            int rowEnd = Integer.MIN_VALUE;
            while (n < getChildCount() && vStart(getChildAt(n)) == rowStart) {
                rowEnd = Math.max(rowEnd, vEnd(getChildAt(n)));
                n++;
            }
            if (rowEnd - shift > startLimit() - mExtraStart || n == getChildCount()) {
                break;
            }
            for (int i = n - 1; i >= 0; i--) {
                removeAndRecycleViewAt(i, recycler);
            }
        }
        while (atEnd && getChildCount() > 1) {
            int last = getChildCount() - 1;
            int rowStart = vStart(getChildAt(last));
            int n = 0;
            while (n <= last && vStart(getChildAt(last - n)) == rowStart) {
                n++;
            }
            if (rowStart - shift < endLimit() + mExtraEnd || n == getChildCount()) {
                break;
            }
            for (int i = 0; i < n; i++) {
                removeAndRecycleViewAt(getChildCount() - 1, recycler);
            }
        }
    }

    @Override
    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        mPendingScrollOffset = INVALID_OFFSET;
        requestLayout();
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        mPendingScrollPosition = position;
        mPendingScrollOffset = offset;
        requestLayout();
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        resolveShouldReverse();
        int first = getPosition(getChildAt(0));
        int direction = (targetPosition < first) != mShouldReverse ? -1 : 1;
        return mOrientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    // ---- visible items ----

    private int visibleStart(View v) {
        return mShouldReverse
                ? mainSize() - (mOrientation == VERTICAL ? getDecoratedBottom(v) : getDecoratedRight(v))
                : (mOrientation == VERTICAL ? getDecoratedTop(v) : getDecoratedLeft(v));
    }

    private int visibleEnd(View v) {
        return mShouldReverse
                ? mainSize() - (mOrientation == VERTICAL ? getDecoratedTop(v) : getDecoratedLeft(v))
                : (mOrientation == VERTICAL ? getDecoratedBottom(v) : getDecoratedRight(v));
    }

    private int findVisible(boolean fromFirst, boolean completely) {
        resolveShouldReverse();
        int count = getChildCount();
        int start = startLimit();
        int end = endLimit();
        for (int k = 0; k < count; k++) {
            View child = getChildAt(fromFirst ? k : count - 1 - k);
            int s = visibleStart(child);
            int e = visibleEnd(child);
            boolean visible = completely ? (s >= start && e <= end) : (s < end && e > start);
            if (visible) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }

    // ---- scroll bars ----

    private int scrollOffset() {
        if (getChildCount() == 0) {
            return 0;
        }
        resolveShouldReverse();
        int first = getPosition(getChildAt(0));
        int last = getPosition(getChildAt(getChildCount() - 1));
        int laidOut = maxEnd() - minStart();
        float perItem = (float) laidOut / (last - first + 1);
        int before = Math.round(first * perItem + (startLimit() - minStart()));
        if (mShouldReverse) {
            return Math.max(0, scrollRange() - scrollExtent() - before);
        }
        return before;
    }

    private int scrollExtent() {
        if (getChildCount() == 0) {
            return 0;
        }
        return Math.min(endLimit() - startLimit(), maxEnd() - minStart());
    }

    private int scrollRange() {
        if (getChildCount() == 0) {
            return 0;
        }
        int first = getPosition(getChildAt(0));
        int last = getPosition(getChildAt(getChildCount() - 1));
        int laidOut = maxEnd() - minStart();
        return (int) ((float) laidOut / (last - first + 1) * getItemCount());
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollOffset();
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return scrollExtent();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return scrollRange();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return scrollOffset();
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return scrollExtent();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return scrollRange();
    }
}
