// Stand-in for com.google.android.material (appbar.AppBarLayout), which no registry here serves.
// A vertical header for CoordinatorLayout: its Behavior moves it up by the scroll range of its
// children with layout_scrollFlags="scroll" as the body scrolls (and back down at the body's top),
// and ScrollingViewBehavior keeps the body just below it.
package com.google.android.material.appbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.StyledAttrs;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class AppBarLayout extends LinearLayout implements CoordinatorLayout.AttachedBehavior {
    private Boolean mPendingExpanded;
    private boolean mPendingAnimate;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOrientation(VERTICAL);
    }

    @Override
    public void setOrientation(int orientation) {
        if (orientation != VERTICAL) {
            throw new IllegalArgumentException("AppBarLayout is always vertical and does not support horizontal orientation");
        }
        super.setOrientation(orientation);
    }

    @Override
    public CoordinatorLayout.Behavior<AppBarLayout> getBehavior() {
        return new Behavior();
    }

    /** How far the header can move up: its scrolling children from the top, less what must stay. */
    public final int getTotalScrollRange() {
        int range = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int flags = lp.getScrollFlags();
            if ((flags & LayoutParams.SCROLL_FLAG_SCROLL) == 0) {
                break;
            }
            range += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if ((flags & LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) != 0) {
                range -= child.getMinimumHeight();
                break;
            }
        }
        return Math.max(0, range);
    }

    public void setExpanded(boolean expanded) {
        setExpanded(expanded, isLaidOut());
    }

    public void setExpanded(boolean expanded, boolean animate) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        CoordinatorLayout.Behavior<?> behavior = lp instanceof CoordinatorLayout.LayoutParams
                ? ((CoordinatorLayout.LayoutParams) lp).getBehavior() : null;
        if (behavior instanceof Behavior && isLaidOut()) {
            ((Behavior) behavior).moveTo(this, expanded ? 0 : -getTotalScrollRange(), animate);
        } else {
            mPendingExpanded = expanded;
            mPendingAnimate = animate;
            requestLayout();
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LinearLayout.LayoutParams) {
            return new LayoutParams((LinearLayout.LayoutParams) p);
        } else if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public static final int SCROLL_FLAG_NO_SCROLL = 0;
        public static final int SCROLL_FLAG_SCROLL = 1;
        public static final int SCROLL_FLAG_EXIT_UNTIL_COLLAPSED = 1 << 1;
        /**
         * Declared but unused here: only the scroll and exit-until-collapsed flags shape the
         * movement, while Material also honours enter-always, enter-always-collapsed and snap.
         */
        public static final int SCROLL_FLAG_ENTER_ALWAYS = 1 << 2;
        public static final int SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED = 1 << 3;
        public static final int SCROLL_FLAG_SNAP = 1 << 4;

        int mScrollFlags = SCROLL_FLAG_SCROLL;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Reads only layout_scrollFlags; Material also reads the scroll interpolator from XML.
            StyledAttrs a = StyledAttrs.obtain(c, attrs, "layout_scrollFlags");
            mScrollFlags = a.getInt(0, SCROLL_FLAG_NO_SCROLL);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(LinearLayout.LayoutParams source) {
            super(source);
        }

        public void setScrollFlags(int flags) {
            mScrollFlags = flags;
        }

        public int getScrollFlags() {
            return mScrollFlags;
        }
    }

    /** Moves the header by its offset (0 expanded, minus the scroll range collapsed). */
    public static class Behavior extends CoordinatorLayout.Behavior<AppBarLayout> {
        /**
         * Kept only in memory: no saved state restores it after recreation, as Material's behavior
         * does.
         */
        private int mOffset;
        private int mLayoutTop;
        private AppBarLayout mView;
        private ValueAnimator mAnimator;

        /**
         * Dragging the header itself does nothing here; Material's behavior lets the user drag it.
         */
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
            parent.onLayoutChild(abl, layoutDirection);
            mView = abl;
            mLayoutTop = abl.getTop();
            if (abl.mPendingExpanded != null) {
                boolean expanded = abl.mPendingExpanded;
                boolean animate = abl.mPendingAnimate;
                abl.mPendingExpanded = null;
                if (animate) {
                    abl.post(() -> moveTo(abl, expanded ? 0 : -abl.getTotalScrollRange(), true));
                } else {
                    mOffset = expanded ? 0 : -abl.getTotalScrollRange();
                }
            }
            mOffset = clamp(abl, mOffset);
            abl.offsetTopAndBottom(mOffset);
            return true;
        }

        private static int clamp(AppBarLayout abl, int offset) {
            return Math.max(-abl.getTotalScrollRange(), Math.min(0, offset));
        }

        public int getTopAndBottomOffset() {
            return mOffset;
        }

        public boolean setTopAndBottomOffset(int offset) {
            if (offset == mOffset) {
                return false;
            }
            mOffset = offset;
            if (mView != null) {
                mView.offsetTopAndBottom(mLayoutTop + offset - mView.getTop());
                if (mView.getParent() instanceof CoordinatorLayout) {
                    ((CoordinatorLayout) mView.getParent()).dispatchDependentViewsChanged(mView);
                }
            }
            return true;
        }

        void moveTo(AppBarLayout abl, int offset, boolean animate) {
            mView = abl;
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            offset = clamp(abl, offset);
            if (!animate || offset == mOffset) {
                setTopAndBottomOffset(offset);
                return;
            }
            mAnimator = ValueAnimator.ofInt(mOffset, offset);
            mAnimator.setDuration(Math.min(600, 150 + Math.abs(offset - mOffset)));
            mAnimator.addUpdateListener(a -> setTopAndBottomOffset((Integer) a.getAnimatedValue()));
            mAnimator.start();
        }

        @Override
        public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild,
                                           View target, int axes, int type) {
            boolean started = (axes & View.SCROLL_AXIS_VERTICAL) != 0 && child.getTotalScrollRange() > 0;
            if (started && mAnimator != null) {
                mAnimator.cancel();
            }
            return started;
        }

        @Override
        public void onNestedPreScroll(CoordinatorLayout parent, AppBarLayout child, View target, int dx, int dy,
                                      int[] consumed, int type) {
            // Only upward scrolls move the header before the body; Material also pulls an
            // enter-always header down here on downward scrolls.
            if (dy > 0) {
                mView = child;
                int next = clamp(child, mOffset - dy);
                consumed[1] = mOffset - next;
                setTopAndBottomOffset(next);
            }
        }

        @Override
        public void onNestedScroll(CoordinatorLayout parent, AppBarLayout child, View target, int dxConsumed,
                                   int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
            if (dyUnconsumed < 0) {
                mView = child;
                int next = clamp(child, mOffset - dyUnconsumed);
                consumed[1] += mOffset - next;
                setTopAndBottomOffset(next);
            }
        }
    }

    /** Sizes the scrolling body to the space the header leaves, and keeps it below the header. */
    public static class ScrollingViewBehavior extends CoordinatorLayout.Behavior<View> {
        public ScrollingViewBehavior() {
        }

        public ScrollingViewBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
            return dependency instanceof AppBarLayout;
        }

        private static AppBarLayout header(CoordinatorLayout parent) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof AppBarLayout) {
                    return (AppBarLayout) parent.getChildAt(i);
                }
            }
            return null;
        }

        @Override
        public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed,
                                      int parentHeightMeasureSpec, int heightUsed) {
            AppBarLayout header = header(parent);
            int mode = View.MeasureSpec.getMode(parentHeightMeasureSpec);
            if (header == null || mode == View.MeasureSpec.UNSPECIFIED) {
                return false;
            }
            if (header.getMeasuredHeight() == 0 && header.getVisibility() != View.GONE) {
                parent.onMeasureChild(header, parentWidthMeasureSpec, 0, parentHeightMeasureSpec, 0);
            }
            int available = View.MeasureSpec.getSize(parentHeightMeasureSpec) - parent.getPaddingTop() - parent.getPaddingBottom()
                    - header.getMeasuredHeight() + header.getTotalScrollRange();
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int space = Math.max(0, available - lp.topMargin - lp.bottomMargin);
            int childHeightSpec;
            if (lp.height >= 0) {
                childHeightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
            } else {
                childHeightSpec = View.MeasureSpec.makeMeasureSpec(space, lp.height == ViewGroup.LayoutParams.MATCH_PARENT
                        ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
            }
            int childWidthSpec = ViewGroup.getChildMeasureSpec(parentWidthMeasureSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, lp.width);
            child.measure(childWidthSpec, childHeightSpec);
            return true;
        }

        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
            AppBarLayout header = header(parent);
            if (header == null) {
                return false;
            }
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int left = parent.getPaddingLeft() + lp.leftMargin;
            int top = header.getBottom() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            return true;
        }

        @Override
        public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int wanted = dependency.getBottom() + lp.topMargin;
            if (child.getTop() != wanted) {
                child.offsetTopAndBottom(wanted - child.getTop());
                return true;
            }
            return false;
        }
    }
}
