// Stand-in for androidx.core (widget.NestedScrollView), which no registry here serves. A vertical
// scroll container that takes part in nested scrolling both ways: it passes its own scrolls to
// the parents, and scrolls for nested scrolling children (a RecyclerView in it) when they stop.
package androidx.core.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    private ValueAnimator mAnimator;

    public NestedScrollView(Context context) {
        this(context, null);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    /** Scrolls by (dx, dy) over scrollDurationMs milliseconds. */
    public void smoothScrollBy(int dx, int dy, int scrollDurationMs) {
        if (getChildCount() == 0) {
            return;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        int child = getChildAt(0).getHeight();
        int maxY = Math.max(0, child - (getHeight() - getPaddingTop() - getPaddingBottom()));
        int startY = getScrollY();
        int endY = Math.max(0, Math.min(startY + dy, maxY));
        if (endY == startY) {
            return;
        }
        mAnimator = ValueAnimator.ofInt(startY, endY);
        mAnimator.setDuration(Math.max(0, scrollDurationMs));
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(a -> scrollTo(getScrollX(), (Integer) a.getAnimatedValue()));
        mAnimator.start();
    }
}
