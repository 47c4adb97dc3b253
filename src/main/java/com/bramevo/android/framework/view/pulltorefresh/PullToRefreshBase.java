/*
 * Stacks a header above a wrapper that holds the subclass's scrolling view, and hides the header
 * by a negative top padding. A downward drag that starts while isReadyForPullStart() is true is
 * taken over by onInterceptTouchEvent. onTouchEvent then scrolls the whole view by half the
 * finger's travel and moves the state between PULL_TO_REFRESH and RELEASE_TO_REFRESH. setState
 * keeps the header's look, the scroll position and the listener call in step. A release past the
 * header's height, or setRefreshing(), holds the header in view until onRefreshComplete() scrolls
 * it back.
 */
package com.bramevo.android.framework.view.pulltorefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A view (a list) that refreshes when pulled down from its top: a header (the LoadingLayout named
 * by PullToRefreshHelper) follows the pull, says when letting go will refresh, and stays while
 * the OnRefreshListener works, until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which pulls refresh. Only a pull from the start (the top) is drawn here. */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        /**
         * MANUAL_REFRESH_ONLY, PULL_FROM_END and DISABLED all return false here, so with them only
         * setRefreshing() can show the header.
         */
        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }
    }

    public enum AnimationStyle {
        ROTATE, FLIP
    }

    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /**
     * The view moves by the finger's travel divided by this, so a 200 px drag shows 100 px of
     * header.
     */
    private static final float FRICTION = 2.0f;

    private final T refreshableView;
    private final FrameLayout refreshableViewWrapper;
    private final LoadingLayout header;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private State state = State.RESET;
    private OnRefreshListener<T> onRefreshListener;
    private float initialY;
    private float lastY;
    private float lastX;
    private boolean beingDragged;
    private ValueAnimator scroller;

    public PullToRefreshBase(Context context) {
        // The cast picks this constructor over the (Context, Mode) one, which a bare null would
        // make ambiguous.
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The header is added first, so as the first child of this vertical layout it sits above
        // the list.
        header = createLoadingLayout(context);
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshableView = createRefreshableView(context, attrs);
        refreshableViewWrapper = new FrameLayout(context);
        refreshableViewWrapper.addView(refreshableView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The weight of 1 holds only until onMeasure gives the wrapper an exact height.
        addView(refreshableViewWrapper, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context);
        setMode(mode);
    }

    public PullToRefreshBase(Context context, Mode mode, AnimationStyle animStyle) {
        this(context, mode);
    }

    /** The header, made from PullToRefreshHelper's class when one is set. */
    private static LoadingLayout createLoadingLayout(Context context) {
        String path = PullToRefreshHelper.getLoadingLayoutClassPath();
        if (path != null) {
            try {
                // The class needs a public constructor that takes only a Context. A missing class,
                // a missing constructor or a class that is not a LoadingLayout all end in the
                // plain header.
                return (LoadingLayout) Class.forName(path).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                // fall back to the plain header
            }
        }
        return new LoadingLayout(context);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the view shows its very top, so that a pull down may start. */
    protected abstract boolean isReadyForPullStart();

    public final T getRefreshableView() {
        return refreshableView;
    }

    protected FrameLayout getRefreshableViewWrapper() {
        return refreshableViewWrapper;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setRefreshEnabled(boolean enabled) {
        setMode(enabled ? Mode.PULL_FROM_START : Mode.DISABLED);
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.onRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return state == State.REFRESHING || state == State.MANUAL_REFRESHING;
    }

    /** Shows the header refreshing and tells the listener, as a pull would. */
    public void setRefreshing() {
        setRefreshing(true);
    }

    public void setRefreshing(boolean doScroll) {
        // A second call while already refreshing is ignored, so the listener hears once per
        // refresh.
        if (!isRefreshing()) {
            setState(State.MANUAL_REFRESHING, doScroll);
        }
    }

    public void onRefreshComplete() {
        if (isRefreshing()) {
            // The header scrolls back smoothly, and the state returns to RESET so that touches are
            // handled again.
            setState(State.RESET, true);
        }
    }

    /**
     * The state is stored before the header is told, so isRefreshing() already returns true when
     * onRefresh runs.
     */
    private void setState(State newState, boolean smooth) {
        state = newState;
        switch (newState) {
            case RESET:
                header.reset();
                scrollHeaderTo(0, smooth);
                break;
            case PULL_TO_REFRESH:
                header.pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                header.releaseToRefresh();
                break;
            case REFRESHING:
            case MANUAL_REFRESHING:
                header.refreshing();
                // A negative scroll equal to the header's height brings the header, which sits
                // above the top edge, fully into view.
                scrollHeaderTo(-header.getContentSize(), smooth);
                if (onRefreshListener != null) {
                    // The listener is called on the same call stack, right after the scroll
                    // animation starts.
                    onRefreshListener.onRefresh(this);
                }
                break;
        }
    }

    private void scrollHeaderTo(int y, boolean smooth) {
        if (scroller != null) {
            // Any running animation is cancelled first, so two animations never fight over the
            // scroll position.
            scroller.cancel();
        }
        // A jump without animation is used for non-smooth calls, and also when there is nothing to
        // animate.
        if (!smooth || getScrollY() == y) {
            scrollTo(0, y);
            return;
        }
        // The animation goes from the current scroll to the target in 200 ms, for example from
        // -100 to 0 after a short pull is released.
        scroller = ValueAnimator.ofInt(getScrollY(), y);
        scroller.setDuration(200);
        scroller.addUpdateListener(a -> scrollTo(0, (int) a.getAnimatedValue()));
        scroller.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the list is as tall as this view, in the same pass (also when the window's size changes); the header
        // sits above the top edge, out of sight until pulled down
        int headerHeight = header.getContentSize();
        // The padding is reset only when it differs, for example after the header's size changes.
        if (getPaddingTop() != -headerHeight) {
            setPadding(getPaddingLeft(), -headerHeight, getPaddingRight(), getPaddingBottom());
        }
        LayoutParams lp = (LayoutParams) refreshableViewWrapper.getLayoutParams();
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // Example: a 1000 px exact or at-most spec with no bottom padding gives the wrapper
            // 1000 px. With the top padding at -80, the header fills -80 to 0 and the list fills 0
            // to 1000.
            lp.height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingBottom();
            lp.weight = 0;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While refreshing, or when pulls from the start are not allowed, touches go straight to
        // the list.
        if (!mode.permitsPullFromStart() || isRefreshing()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The starting point is recorded only when the list is at its top. A drag begun
                // elsewhere keeps the old values and is not taken over.
                if (isReadyForPullStart()) {
                    initialY = lastY = event.getY();
                    lastX = event.getX();
                    beingDragged = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isReadyForPullStart()) {
                    float dy = event.getY() - lastY;
                    float dx = Math.abs(event.getX() - lastX);
                    // The move must pass the touch slop and be more vertical than horizontal.
                    // Upward moves give a negative dy and never start a drag.
                    if (dy > touchSlop && dy > dx) {
                        lastY = event.getY();
                        beingDragged = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
        }
        // Returning true takes the gesture from the list, and further moves arrive in
        // onTouchEvent.
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mode.permitsPullFromStart() || isRefreshing()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPullStart()) {
                    initialY = lastY = event.getY();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (beingDragged) {
                    lastY = event.getY();
                    // initialY stays at the down point, so the pull includes the slop distance.
                    // Example: down at 100 and finger at 300 give (100 - 300) / 2 = -100. Upward
                    // travel is clamped to 0.
                    int pulled = Math.round(Math.min(initialY - lastY, 0) / FRICTION);
                    scrollTo(0, pulled);
                    // A floor of 1 keeps the division below from dividing by zero while the header
                    // has no size.
                    int headerHeight = Math.max(1, header.getContentSize());
                    header.onPull(Math.abs(pulled) / (float) headerHeight);
                    // Continuing the example, a 100 px pull with an 80 px header passes 80, so
                    // letting go will refresh. At 60 px it would stay PULL_TO_REFRESH.
                    State next = Math.abs(pulled) >= headerHeight ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH;
                    if (state != next) {
                        // setState is called only when the state changes, so the header is not
                        // re-told on every move.
                        setState(next, false);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    // Without a listener, a full pull is treated like a short one and the header
                    // scrolls back.
                    if (state == State.RELEASE_TO_REFRESH && onRefreshListener != null) {
                        setState(State.REFRESHING, true);
                    } else {
                        setState(State.RESET, true);
                    }
                    return true;
                }
                break;
        }
        return false;
    }
}
