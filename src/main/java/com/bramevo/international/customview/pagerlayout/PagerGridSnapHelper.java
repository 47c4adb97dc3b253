/*
 * Snaps a RecyclerView driven by PagerGridLayoutManager to page starts. findTargetSnapPosition
 * picks the first item of the page a fling should end on. findSnapView gives the first item of the
 * nearest page once a drag stops. calculateDistanceToFinalSnap turns a view's page into the pixel
 * distance from the manager's offset. Any other layout manager gets a zero distance, no view, or
 * NO_POSITION.
 */
package com.bramevo.international.customview.pagerlayout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Makes a PagerGridLayoutManager's list stop on whole pages: a fling goes one page on, a drag
 * comes to rest on the nearest page.
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] distance = new int[2];
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return distance;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int pageSize = pageSizeOf(manager);
        int page = manager.getPosition(targetView) / pageSize;
        // Example: page length 1000, offset 1300 and a view on page 1 give a move of -300.
        int move = page * manager.pageLength() - manager.getOffset();
        if (manager.canScrollHorizontally()) {
            distance[0] = move;
        } else {
            distance[1] = move;
        }
        return distance;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return null;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        // findViewByPosition gives null when that item is not laid out, and a null view means no
        // snap.
        return manager.findViewByPosition(manager.currentPage() * pageSizeOf(manager));
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager) || layoutManager.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int length = manager.pageLength();
        if (length <= 0) {
            return RecyclerView.NO_POSITION;
        }
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        // Floor division picks the page whose start is at or before the offset. With offset 1300
        // and length 1000, a positive velocity ends on page 2 and any other velocity on page 1.
        int page = manager.getOffset() / length;
        if (velocity > 0) {
            page++;
        }
        int pageSize = pageSizeOf(manager);
        int lastPage = (manager.getItemCount() - 1) / pageSize;
        // Clamped to the pages that exist and returned as the first adapter position of that page.
        return Math.max(0, Math.min(page, lastPage)) * pageSize;
    }

    private static int pageSizeOf(PagerGridLayoutManager manager) {
        return manager.pageSizeForSnap();
    }
}
