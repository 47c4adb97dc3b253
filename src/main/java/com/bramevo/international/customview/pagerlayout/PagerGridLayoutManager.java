/*
 * Pages a RecyclerView through a grid. offset is the scroll position in pixels along the paging
 * direction, clamped between 0 and the start of the last page. onLayoutChildren and both scroll
 * methods change offset; fill then recycles every view and lays out afresh only the pages that
 * overlap the view, and notifyPages reports the page count and the page at rest to the listener.
 * scrollToPage and scrollToPosition only store pendingPage, which the next layout pass turns into
 * an offset. PagerGridSnapHelper reads offset, pageLength and the page size to stop scrolling on
 * page starts.
 */
package com.bramevo.international.customview.pagerlayout;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in pages of rows x columns cells, page after page sideways (HORIZONTAL) or
 * downwards (VERTICAL); each cell is a rows-th of the height and a columns-th of the width. The
 * page listener hears of the page count and of each page that comes to rest in view.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int rows;
    private final int columns;
    private final int orientation;
    private int offset;
    /**
     * -1 means no page is waiting. pageCount and selectedPage use -1 as "not yet reported", so the
     * first values found are passed on to the listener.
     */
    private int pendingPage = -1;
    private int pageCount = -1;
    private int selectedPage = -1;
    private PageListener pageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.orientation = orientation;
    }

    public void setPageListener(PageListener listener) {
        this.pageListener = listener;
        // Resetting the reported values makes the next layout pass tell the new listener the
        // current count and page.
        pageCount = -1;
        selectedPage = -1;
        requestLayout();
    }

    /** Shows the page at once. */
    public void scrollToPage(int page) {
        pendingPage = Math.max(0, page);
        requestLayout();
    }

    private int pageSize() {
        return rows * columns;
    }

    int pageSizeForSnap() {
        return pageSize();
    }

    private int pages() {
        // Ceiling division: 10 items at 2 rows by 4 columns give (10 + 7) / 8 = 2 pages.
        return (getItemCount() + pageSize() - 1) / pageSize();
    }

    /** The length of one page along the paging direction. */
    int pageLength() {
        return orientation == HORIZONTAL ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    int getOffset() {
        return offset;
    }

    private int maxOffset() {
        // Start of the last page; 0 when there are no items or only one page.
        return Math.max(0, (pages() - 1) * pageLength());
    }

    /** The page whose start is nearest the current position. */
    int currentPage() {
        int length = pageLength();
        // Rounded, so offset 600 with length 1000 gives page 1; a view not yet sized gives 0.
        return length <= 0 ? 0 : Math.round((float) offset / length);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            notifyPages();
            return;
        }
        if (pendingPage >= 0) {
            // Clamped to the last page. The next line clamps again because the item count or the
            // size may have shrunk since the last pass.
            offset = Math.min(pendingPage, pages() - 1) * pageLength();
            pendingPage = -1;
        }
        offset = Math.max(0, Math.min(offset, maxOffset()));
        fill(recycler);
        notifyPages();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        // The consumed distance is smaller than delta at either end, which tells RecyclerView the
        // edge was reached.
        int target = Math.max(0, Math.min(offset + delta, maxOffset()));
        int consumed = target - offset;
        offset = target;
        fill(recycler);
        notifyPages();
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        scrollToPage(position / pageSize());
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Sign of the distance from the current offset to the start of the target's page: -1, 0 or
        // 1 along the paging axis.
        int direction = Integer.signum(targetPosition / pageSize() * pageLength() - offset);
        return orientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    /** Lays out the items of the pages in view, from the current offset. */
    private void fill(RecyclerView.Recycler recycler) {
        // Every pass starts from an empty layout, so views are bound again from the recycler each
        // time.
        removeAndRecycleAllViews(recycler);
        int length = pageLength();
        if (length <= 0) {
            return;
        }
        // Cells split the area inside the padding evenly; pixels left over from the integer
        // division stay empty at the right and bottom.
        int cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / columns;
        int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        int firstPage = offset / length;
        // Pages overlapping the view: with length 1000, offset 1500 covers pages 1 and 2, while
        // offset 2000 covers only page 2.
        int lastPage = Math.min(pages() - 1, (offset + length - 1) / length);
        Rect decorations = new Rect();
        for (int page = firstPage; page <= lastPage; page++) {
            int start = page * pageSize();
            int end = Math.min(getItemCount(), start + pageSize());
            for (int position = start; position < end; position++) {
                int index = position - start;
                int row = index / columns;
                // Row-major within a page: with 4 columns, index 5 sits in row 1, column 1.
                int column = index % columns;
                int left = getPaddingLeft() + column * cellWidth;
                int top = getPaddingTop() + row * cellHeight;
                if (orientation == HORIZONTAL) {
                    // Shifts the page by its distance from the current scroll position.
                    left += page * length - offset;
                } else {
                    top += page * length - offset;
                }
                View child = recycler.getViewForPosition(position);
                addView(child);
                calculateItemDecorationsForChild(child, decorations);
                // Measured exactly to the cell minus the item decorations, so the child and its
                // decorations together fill the rect passed to layoutDecorated.
                child.measure(
                        View.MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth - decorations.left - decorations.right), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(Math.max(0, cellHeight - decorations.top - decorations.bottom), View.MeasureSpec.EXACTLY));
                layoutDecorated(child, left, top, left + cellWidth, top + cellHeight);
            }
        }
    }

    private void notifyPages() {
        if (pageListener == null) {
            return;
        }
        int pages = pages();
        if (pages != pageCount) {
            pageCount = pages;
            pageListener.onPageSizeChanged(pages);
        }
        int length = pageLength();
        // A page is reported only when offset sits exactly on its start, so no selection is sent
        // mid-scroll.
        if (pages > 0 && length > 0 && offset % length == 0) {
            int page = offset / length;
            if (page != selectedPage) {
                selectedPage = page;
                pageListener.onPageSelect(page);
            }
        }
    }
}
