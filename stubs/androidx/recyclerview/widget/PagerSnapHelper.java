// Stand-in for androidx.recyclerview:recyclerview (PagerSnapHelper), which no registry here
// serves. Snaps the item nearest the middle of the list to its middle, one item per fling.
package androidx.recyclerview.widget;

import android.graphics.PointF;
import android.view.View;

public class PagerSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = centerOf(layoutManager, targetView, true) - containerCenter(layoutManager, true);
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = centerOf(layoutManager, targetView, false) - containerCenter(layoutManager, false);
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // A layout manager that scrolls both ways is judged along its horizontal axis here, while
        // the library's PagerSnapHelper measures along the vertical axis first.
        boolean horizontal = layoutManager.canScrollHorizontally();
        if (!horizontal && !layoutManager.canScrollVertically()) {
            return null;
        }
        int center = containerCenter(layoutManager, horizontal);
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(centerOf(layoutManager, child, horizontal) - center);
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        boolean horizontal = layoutManager.canScrollHorizontally();
        if (itemCount == 0 || (!horizontal && !layoutManager.canScrollVertically())) {
            return RecyclerView.NO_POSITION;
        }
        int center = containerCenter(layoutManager, horizontal);
        View before = null;
        View after = null;
        int bestBefore = Integer.MIN_VALUE;
        int bestAfter = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = centerOf(layoutManager, child, horizontal) - center;
            if (distance <= 0 && distance > bestBefore) {
                bestBefore = distance;
                before = child;
            }
            if (distance >= 0 && distance < bestAfter) {
                bestAfter = distance;
                after = child;
            }
        }
        boolean forward = horizontal ? velocityX > 0 : velocityY > 0;
        if (forward && after != null) {
            return layoutManager.getPosition(after);
        }
        if (!forward && before != null) {
            return layoutManager.getPosition(before);
        }
        View visible = forward ? before : after;
        if (visible == null) {
            return RecyclerView.NO_POSITION;
        }
        boolean reversed = false;
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            PointF vector = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(itemCount - 1);
            reversed = vector != null && (vector.x < 0 || vector.y < 0);
        }
        int position = layoutManager.getPosition(visible) + (reversed == forward ? -1 : 1);
        return position >= 0 && position < itemCount ? position : RecyclerView.NO_POSITION;
    }

    /**
     * Centers here come from decorated edges without margins; the library measures through
     * OrientationHelper, whose decorated start and end also take in the child's margins.
     */
    private static int centerOf(RecyclerView.LayoutManager lm, View child, boolean horizontal) {
        return horizontal
                ? (lm.getDecoratedLeft(child) + lm.getDecoratedRight(child)) / 2
                : (lm.getDecoratedTop(child) + lm.getDecoratedBottom(child)) / 2;
    }

    private static int containerCenter(RecyclerView.LayoutManager lm, boolean horizontal) {
        return horizontal
                ? lm.getPaddingLeft() + (lm.getWidth() - lm.getPaddingLeft() - lm.getPaddingRight()) / 2
                : lm.getPaddingTop() + (lm.getHeight() - lm.getPaddingTop() - lm.getPaddingBottom()) / 2;
    }
}
