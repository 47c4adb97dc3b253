// Stand-in for androidx.recyclerview:recyclerview (StaggeredGridLayoutManager), which no registry
// here serves. Puts each item, in order, into the span that ends first (full-span items across
// all spans), so spans of items of different lengths stay packed, and scrolls the result.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

/**
 * Places items in adapter order into the span whose end lies nearest the list's start, and sets
 * full-span items across all spans after the furthest end. It keeps each item's span, start and
 * length, then lays out only the items that cross the visible window. Unlike the library's
 * StaggeredGridLayoutManager, this stub has no reverse layout, no gap strategy and no
 * findFirstVisibleItemPositions, and it works out every place again from position 0 on each layout
 * pass.
 */
public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int mSpanCount;
    private int mOrientation;
    /** Content offset of the list's start edge. */
    private int mScroll;
    /** Places worked out so far, for positions 0 .. mPlaced - 1: span, start and length. */
    private int mPlaced;
    private int[] mSpan = new int[0];
    private int[] mStart = new int[0];
    private int[] mLength = new int[0];
    private boolean[] mFullSpan = new boolean[0];
    private int[] mSpanEnds = new int[0];
    private int mPendingScrollPosition = RecyclerView.NO_POSITION;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        mOrientation = orientation;
        setSpanCount(spanCount);
    }

    /**
     * This constructor ignores the XML attributes and always gives one vertical span, whereas the
     * library reads spanCount, orientation and reverseLayout from them.
     */
    public StaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(1, VERTICAL);
    }

    /**
     * Unlike the library, which first calls assertNotInLayoutOrScroll, this stub accepts a change
     * during a layout or scroll; it drops every worked-out place and requests a layout.
     */
    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        if (spanCount != mSpanCount) {
            mSpanCount = spanCount;
            mPlaced = 0;
            requestLayout();
        }
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    /**
     * As with setSpanCount, there is no assertNotInLayoutOrScroll check here, unlike the library.
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation.");
        }
        if (orientation != mOrientation) {
            mOrientation = orientation;
            mPlaced = 0;
            requestLayout();
        }
    }

    public int getOrientation() {
        return mOrientation;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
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

    // ---- geometry ----

    private int viewport() {
        return mOrientation == VERTICAL
                ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int crossSpace() {
        return mOrientation == VERTICAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private boolean isInfinite() {
        return (mOrientation == VERTICAL ? getHeightMode() : getWidthMode()) == View.MeasureSpec.UNSPECIFIED;
    }

    private int spanBorder(int span) {
        return (int) ((long) crossSpace() * span / mSpanCount);
    }

    private int minSpanEnd() {
        int min = Integer.MAX_VALUE;
        for (int end : mSpanEnds) {
            min = Math.min(min, end);
        }
        return mPlaced == 0 ? 0 : min;
    }

    private int contentEnd() {
        int max = 0;
        for (int end : mSpanEnds) {
            max = Math.max(max, end);
        }
        return max;
    }

    private void ensureCapacity(int count) {
        if (mSpan.length < count) {
            int size = Math.max(count, mSpan.length * 2);
            mSpan = Arrays.copyOf(mSpan, size);
            mStart = Arrays.copyOf(mStart, size);
            mLength = Arrays.copyOf(mLength, size);
            mFullSpan = Arrays.copyOf(mFullSpan, size);
        }
        if (mSpanEnds.length != mSpanCount) {
            mSpanEnds = new int[mSpanCount];
            mPlaced = 0;
        }
    }

    /** Measures a child for its span (or all spans) and returns its length along the list. */
    private int measure(View v, boolean fullSpan, int span) {
        LayoutParams lp = (LayoutParams) v.getLayoutParams();
        android.graphics.Rect insets = new android.graphics.Rect();
        calculateItemDecorationsForChild(v, insets);
        int cross = fullSpan ? crossSpace() : spanBorder(span + 1) - spanBorder(span);
        int hInsets = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
        int vInsets = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
        if (mOrientation == VERTICAL) {
            v.measure(getChildMeasureSpec(cross, View.MeasureSpec.EXACTLY, hInsets, lp.width, false),
                    getChildMeasureSpec(getHeight(), getHeightMode(), vInsets + getPaddingTop() + getPaddingBottom(), lp.height, true));
            return v.getMeasuredHeight() + vInsets;
        }
        v.measure(getChildMeasureSpec(getWidth(), getWidthMode(), hInsets + getPaddingLeft() + getPaddingRight(), lp.width, true),
                getChildMeasureSpec(cross, View.MeasureSpec.EXACTLY, vInsets, lp.height, false));
        return v.getMeasuredWidth() + hInsets;
    }

    /**
     * Works out places in order until every span ends past limit or all items are placed. The
     * measured views stay attached, so that layoutVisible reuses them without binding again.
     */
    private void placeUntil(RecyclerView.Recycler recycler, int limit, int itemCount) {
        ensureCapacity(itemCount);
        while (mPlaced < itemCount && (limit == Integer.MAX_VALUE || minSpanEnd() < limit)) {
            int pos = mPlaced;
            View v = recycler.getViewForPosition(pos);
            addView(v);
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            boolean full = lp.mFullSpan;
            int span = 0;
            int start;
            if (full) {
                start = contentEnd();
            } else {
                for (int s = 1; s < mSpanCount; s++) {
                    if (mSpanEnds[s] < mSpanEnds[span]) {
                        span = s;
                    }
                }
                start = mSpanEnds[span];
            }
            int length = measure(v, full, span);
            mSpan[pos] = span;
            mStart[pos] = start;
            mLength[pos] = length;
            mFullSpan[pos] = full;
            if (full) {
                Arrays.fill(mSpanEnds, start + length);
            } else {
                mSpanEnds[span] = start + length;
            }
            mPlaced++;
        }
    }

    private int maxScroll() {
        return Math.max(0, contentEnd() - viewport());
    }

    // ---- layout ----

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        detachAndScrapAttachedViews(recycler);
        if (itemCount == 0) {
            mPlaced = 0;
            mScroll = 0;
            return;
        }
        // Any change to the items may move everything after it, so places are worked out anew.
        mPlaced = 0;
        ensureCapacity(itemCount);
        Arrays.fill(mSpanEnds, 0);
        boolean infinite = isInfinite();
        if (infinite) {
            placeUntil(recycler, Integer.MAX_VALUE, itemCount);
            mScroll = 0;
        } else if (mPendingScrollPosition != RecyclerView.NO_POSITION) {
            int target = Math.max(0, Math.min(mPendingScrollPosition, itemCount - 1));
            while (mPlaced <= target) {
                placeUntil(recycler, minSpanEnd() + 1, itemCount);
            }
            mScroll = mStart[target];
            placeUntil(recycler, mScroll + viewport(), itemCount);
        } else {
            placeUntil(recycler, mScroll + viewport(), itemCount);
        }
        mPendingScrollPosition = RecyclerView.NO_POSITION;
        if (!infinite && mPlaced == itemCount) {
            mScroll = Math.max(0, Math.min(mScroll, maxScroll()));
        }
        layoutVisible(recycler, infinite);
    }

    /** Adds the children whose places cross the visible window; recycles the rest. */
    private void layoutVisible(RecyclerView.Recycler recycler, boolean all) {
        detachAndScrapAttachedViews(recycler);
        int top = mScroll;
        int bottom = mScroll + viewport();
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        for (int pos = 0; pos < mPlaced; pos++) {
            int start = mStart[pos];
            int end = start + mLength[pos];
            boolean visible = (end > top && start < bottom) || (start == end && start >= top && start < bottom);
            if (!all && !visible) {
                continue;
            }
            View v = recycler.getViewForPosition(pos);
            addView(v);
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            lp.mSpanIndex = mFullSpan[pos] ? 0 : mSpan[pos];
            int length = measure(v, mFullSpan[pos], mSpan[pos]);
            int crossStart = mFullSpan[pos] ? 0 : spanBorder(mSpan[pos]);
            int crossEnd = mFullSpan[pos] ? crossSpace() : spanBorder(mSpan[pos] + 1);
            int mainStart = start - mScroll;
            if (mOrientation == VERTICAL) {
                int left = rtl ? getWidth() - getPaddingRight() - crossEnd : getPaddingLeft() + crossStart;
                int t = getPaddingTop() + mainStart;
                layoutDecoratedWithMargins(v, left, t, left + (crossEnd - crossStart), t + length);
            } else {
                int l = getPaddingLeft() + mainStart;
                int t = getPaddingTop() + crossStart;
                layoutDecoratedWithMargins(v, l, t, l + length, t + (crossEnd - crossStart));
            }
        }
        recycler.clearScrap();
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        int itemCount = state.getItemCount();
        int target = mScroll + delta;
        if (delta > 0) {
            placeUntil(recycler, target + viewport(), itemCount);
            if (mPlaced == itemCount) {
                target = Math.min(target, maxScroll());
            }
        }
        target = Math.max(0, target);
        int consumed = target - mScroll;
        mScroll = target;
        // Each scroll step here detaches and lays out again every visible child, whereas the
        // library's scrolling offsets the children already attached and only fills or recycles at
        // the edges that move.
        layoutVisible(recycler, false);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == VERTICAL ? scrollBy(dy, recycler, state) : 0;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? scrollBy(dx, recycler, state) : 0;
    }

    @Override
    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        requestLayout();
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return mScroll;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return viewport();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return estimatedRange(state);
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return mScroll;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return viewport();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return estimatedRange(state);
    }

    private int estimatedRange(RecyclerView.State state) {
        if (mPlaced == 0) {
            return 0;
        }
        int end = contentEnd();
        return mPlaced >= state.getItemCount() ? end : (int) ((long) end * state.getItemCount() / mPlaced);
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        public static final int INVALID_SPAN_ID = -1;
        int mSpanIndex = INVALID_SPAN_ID;
        boolean mFullSpan;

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

        public void setFullSpan(boolean fullSpan) {
            mFullSpan = fullSpan;
        }

        public boolean isFullSpan() {
            return mFullSpan;
        }

        public final int getSpanIndex() {
            return mSpanIndex;
        }
    }
}
