// Stand-in for com.google.android.material (bottomsheet.BottomSheetBehavior), which no registry
// here serves. Keeps a CoordinatorLayout child as a sheet at the bottom: expanded (whole sheet
// shown), collapsed (peekHeight shown) or hidden; it follows drags on the sheet and the nested
// scrolling of a list in it, settles to the nearest state and tells its callbacks.
package com.google.android.material.bottomsheet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.StyledAttrs;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

/**
 * Unlike the library's behavior, this stub keeps no saved instance state and has no half-expanded
 * position or draggable and fit-to-contents settings, and it moves the sheet itself rather than
 * through a ViewDragHelper.
 */
public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;
    public static final int PEEK_HEIGHT_AUTO = -1;

    private int mPeekHeight = PEEK_HEIGHT_AUTO;
    private boolean mHideable;
    private boolean mSkipCollapsed;
    private int mState = STATE_COLLAPSED;
    private final ArrayList<BottomSheetCallback> mCallbacks = new ArrayList<>();
    private V mView;
    private int mParentHeight;
    private int mParentWidth;
    private ValueAnimator mSettle;
    private int mSettleTarget;
    private VelocityTracker mVelocityTracker;
    private float mLastY;
    private float mDownY;
    private boolean mDragging;
    private boolean mNestedMoved;

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only these three attributes are read, while the library also reads others such as
        // behavior_fitToContents and behavior_draggable.
        StyledAttrs a = StyledAttrs.obtain(context, attrs, "behavior_peekHeight", "behavior_hideable", "behavior_skipCollapsed");
        mPeekHeight = a.getDimensionPixelSize(0, PEEK_HEIGHT_AUTO);
        mHideable = a.getBoolean(1, false);
        mSkipCollapsed = a.getBoolean(2, false);
        a.recycle();
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    // ---- settings ----

    public void setPeekHeight(int peekHeight) {
        if (peekHeight != mPeekHeight) {
            mPeekHeight = peekHeight;
            if (mView != null && mState == STATE_COLLAPSED) {
                moveTo(topFor(STATE_COLLAPSED));
            }
        }
    }

    public int getPeekHeight() {
        return mPeekHeight;
    }

    public void setHideable(boolean hideable) {
        mHideable = hideable;
    }

    public boolean isHideable() {
        return mHideable;
    }

    public void setSkipCollapsed(boolean skipCollapsed) {
        mSkipCollapsed = skipCollapsed;
    }

    public boolean getSkipCollapsed() {
        return mSkipCollapsed;
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void removeBottomSheetCallback(BottomSheetCallback callback) {
        mCallbacks.remove(callback);
    }

    public int getState() {
        return mState;
    }

    /** Moves the sheet to a resting state (animated once laid out). */
    public void setState(int state) {
        if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            throw new IllegalArgumentException("STATE_" + (state == STATE_DRAGGING ? "DRAGGING" : "SETTLING")
                    + " should not be set externally.");
        }
        // A hidden request on a sheet that is not hideable is dropped silently here, while the
        // library logs a warning before returning.
        if (state == STATE_HIDDEN && !mHideable) {
            return;
        }
        // Half-expanded always ends as expanded here, while the library can rest the sheet at a
        // half-expanded offset when fit-to-contents is off.
        if (state == STATE_HALF_EXPANDED) {
            state = STATE_EXPANDED;
        }
        mDragging = false;
        if (mView == null || !mView.isLaidOut()) {
            setStateInternal(state);
            return;
        }
        settleTo(state);
    }

    // ---- positions ----

    private int peek() {
        if (mPeekHeight != PEEK_HEIGHT_AUTO) {
            return mPeekHeight;
        }
        int minimum = (int) (64 * (mView != null ? mView.getResources().getDisplayMetrics().density : 1));
        return Math.max(minimum, mParentHeight - mParentWidth * 9 / 16);
    }

    private int expandedTop() {
        return Math.max(0, mParentHeight - (mView != null ? mView.getHeight() : 0));
    }

    private int collapsedTop() {
        return Math.max(mParentHeight - peek(), expandedTop());
    }

    private int topFor(int state) {
        switch (state) {
            case STATE_EXPANDED:
                return expandedTop();
            case STATE_HIDDEN:
                return mParentHeight;
            default:
                return collapsedTop();
        }
    }

    private int lowestTop() {
        return mHideable ? mParentHeight : collapsedTop();
    }

    private void moveTo(int top) {
        if (mView == null) {
            return;
        }
        int dy = top - mView.getTop();
        if (dy != 0) {
            mView.offsetTopAndBottom(dy);
            dispatchSlide();
        }
    }

    private void dispatchSlide() {
        int top = mView.getTop();
        int collapsed = collapsedTop();
        float offset;
        if (top > collapsed || collapsed == expandedTop()) {
            int range = mParentHeight - collapsed;
            offset = range == 0 ? 0 : (float) (collapsed - top) / range;
        } else {
            offset = (float) (collapsed - top) / (collapsed - expandedTop());
        }
        for (BottomSheetCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onSlide(mView, offset);
        }
    }

    private void setStateInternal(int state) {
        if (mState == state) {
            return;
        }
        mState = state;
        if (mView == null) {
            return;
        }
        for (BottomSheetCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onStateChanged(mView, state);
        }
    }

    private void settleTo(int state) {
        if (state == STATE_COLLAPSED && mSkipCollapsed) {
            state = STATE_EXPANDED;
        }
        if (mSettle != null) {
            mSettle.cancel();
        }
        int target = topFor(state);
        if (mView.getTop() == target) {
            setStateInternal(state);
            return;
        }
        final int finalState = state;
        mSettleTarget = state;
        setStateInternal(STATE_SETTLING);
        mSettle = ValueAnimator.ofInt(mView.getTop(), target);
        // The settle is a plain ValueAnimator lasting 150 ms plus a third of the distance in
        // pixels, capped at 400 ms, so 600 px takes 350 ms; the library settles through
        // ViewDragHelper instead.
        mSettle.setDuration(Math.min(400, 150 + Math.abs(target - mView.getTop()) / 3));
        mSettle.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue()));
        mSettle.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCancelled) {
                    setStateInternal(finalState);
                }
            }
        });
        mSettle.start();
    }

    /** The resting state a released sheet goes to, from where it is and how fast it moves. */
    private void settleAfterDrag(float velocityY) {
        int top = mView.getTop();
        // A release is judged only by four times the minimum fling velocity and by distance to the
        // rest positions, not by the library's own release rules.
        int fling = ViewConfiguration.get(mView.getContext()).getScaledMinimumFlingVelocity() * 4;
        int state;
        if (velocityY < -fling) {
            state = STATE_EXPANDED;
        } else if (velocityY > fling) {
            state = mHideable && top > collapsedTop() ? STATE_HIDDEN : STATE_COLLAPSED;
            if (mHideable && mSkipCollapsed) {
                state = STATE_HIDDEN;
            }
        } else if (mHideable && top > (collapsedTop() + mParentHeight) / 2) {
            state = STATE_HIDDEN;
        } else {
            state = Math.abs(top - expandedTop()) < Math.abs(top - collapsedTop()) ? STATE_EXPANDED : STATE_COLLAPSED;
        }
        settleTo(state);
    }

    // ---- layout ----

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        boolean dragged = mView == child && mState == STATE_DRAGGING;
        int previousTop = child.getTop();
        mView = child;
        parent.onLayoutChild(child, layoutDirection);
        mParentHeight = parent.getHeight();
        mParentWidth = parent.getWidth();
        if (mState == STATE_SETTLING && mSettle != null) {
            mSettle.cancel();
            mState = mSettleTarget;
        }
        int top = dragged ? previousTop : topFor(mState == STATE_DRAGGING ? STATE_COLLAPSED : mState);
        child.offsetTopAndBottom(top - child.getTop());
        return true;
    }

    // ---- dragging the sheet ----

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (!child.isShown()) {
            return false;
        }
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = false;
                mDownY = mLastY = ev.getY();
                if (ev.getY() < child.getTop() || ev.getY() > child.getBottom()) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mDownY;
                int slop = ViewConfiguration.get(child.getContext()).getScaledTouchSlop();
                if (!mDragging && Math.abs(dy) > slop && mDownY >= child.getTop()
                        && !canChildScroll(child, ev.getX() - child.getLeft(), mDownY - child.getTop(), dy > 0 ? -1 : 1)) {
                    mDragging = true;
                    mLastY = ev.getY();
                    setStateInternal(STATE_DRAGGING);
                }
                break;
            }
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    int next = (int) (child.getTop() + ev.getY() - mLastY);
                    moveTo(Math.max(expandedTop(), Math.min(next, lowestTop())));
                    mLastY = ev.getY();
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    mVelocityTracker.computeCurrentVelocity(1000);
                    settleAfterDrag(mVelocityTracker.getYVelocity());
                    return true;
                }
                return false;
            default:
                return mDragging;
        }
    }

    private void trackVelocity(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mVelocityTracker.clear();
        }
        mVelocityTracker.addMovement(ev);
    }

    /** Whether a view under (x, y) in view could itself scroll in direction, so the drag is its. */
    private static boolean canChildScroll(View view, float x, float y, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight()
                        && y >= child.getTop() && y < child.getBottom()
                        && canChildScroll(child, x - child.getLeft(), y - child.getTop(), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- nested scrolling of a list in the sheet ----

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
                                       View target, int axes, int type) {
        mNestedMoved = false;
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy,
                                  int[] consumed, int type) {
        int top = child.getTop();
        int next = top;
        if (dy > 0) {
            next = Math.max(expandedTop(), top - dy);
        } else if (dy < 0 && !target.canScrollVertically(-1)) {
            next = Math.min(lowestTop(), top - dy);
        }
        if (next != top) {
            if (mSettle != null) {
                mSettle.cancel();
            }
            setStateInternal(STATE_DRAGGING);
            // A callback may have sent the sheet elsewhere; then the list keeps the scroll.
            if (mState == STATE_DRAGGING) {
                consumed[1] = top - next;
                mNestedMoved = true;
                moveTo(next);
            }
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
        if (mNestedMoved && mState == STATE_DRAGGING) {
            settleAfterDrag(0);
        }
        mNestedMoved = false;
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX,
                                    float velocityY) {
        return mState != STATE_EXPANDED && mNestedMoved;
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}
