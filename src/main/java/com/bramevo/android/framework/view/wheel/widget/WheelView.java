/*
 * Draws a vertical picker from adapter views and turns it by touch. Drag moves feed doScroll,
 * which adds pixels to scrollingOffset and, once the offset passes half a row, makes a
 * neighbouring item current through setCurrentItem. On release a Scroller either flings or eases
 * the offset back to zero, and computeScroll replays the scroller's positions through the same
 * doScroll until the offset is zero, then reports the end of the turn. Row height is the laid-out
 * height divided by visibleItems, so nothing draws or scrolls before layout.
 */
package com.bramevo.android.framework.view.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.bramevo.android.framework.view.wheel.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items (views from its adapter), visibleItems rows high with the current item in the
 * middle. Dragging or flinging turns it (the changing listeners hear of each new current item) and
 * it then settles on an item (the scrolling listeners hear of the start and the end).
 */
public class WheelView extends View {

    /**
     * Milliseconds for the ease-back animation that brings scrollingOffset to zero.
     */
    private static final int SETTLE_DURATION = 300;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    /**
     * Item views by index, handed back to the adapter as convertView so it can rebind them;
     * cleared when the adapter changes.
     */
    private final SparseArray<View> itemViews = new SparseArray<>();
    /**
     * Passed to the adapter as the parent for building item views; the wheel measures, lays out
     * and draws those views itself rather than adding them as children.
     */
    private final FrameLayout itemParent;
    private final Scroller scroller;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels the finger must move from the down point before a drag starts; smaller moves don't
     * turn the wheel.
     */
    private final int touchSlop;
    /**
     * Release speed in pixels per second at or below which the wheel only eases back instead of
     * flinging.
     */
    private final int minFlingVelocity;
    /**
     * Obtained on the first handled touch event and recycled on up or cancel.
     */
    private VelocityTracker velocityTracker;

    private WheelViewAdapter viewAdapter;
    private int visibleItems = 5;
    private int currentItem;
    /** Pixels the wheel stands off the current item (positive: towards the next items). */
    private int scrollingOffset;
    /**
     * Set by the first drag of a turn and cleared by computeScroll once the offset is zero with no
     * animation left; it gates computeScroll and makes the start and finish events fire once per
     * turn.
     */
    private boolean scrollingPerformed;
    private boolean dragging;
    private float lastY;
    private float downY;
    /**
     * Scroller Y seen at the previous frame; each frame scrolls by the difference, so it is reset
     * to 0 whenever a new fling or settle starts from 0.
     */
    private int lastScrollerY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemParent = new FrameLayout(context);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        // Translucent black for the two lines framing the centre row, one density-independent
        // pixel thick.
        linePaint.setColor(0x33000000);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setVisibleItems(int count) {
        // At least one row, so itemHeight never divides by zero.
        this.visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.viewAdapter = adapter;
        // Cached views belong to the old adapter, so they are dropped and any running animation is
        // stopped.
        itemViews.clear();
        scroller.forceFinished(true);
        scrollingOffset = 0;
        // Clamped to the new range: currentItem 7 with 5 items becomes 4; with no items, min gives
        // -1 and max raises it to 0.
        currentItem = Math.max(0, Math.min(currentItem, itemsCount() - 1));
        requestLayout();
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Shows the item at once (held to the items there are); the changing listeners hear of it. */
    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        // With 5 items, index 9 becomes 4 and index -2 becomes 0.
        index = Math.max(0, Math.min(index, count - 1));
        // Any partial scroll is discarded so the item is drawn exactly centred; doScroll writes
        // its own remainder back after calling this.
        scrollingOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Iterates a copy, so a listener may add listeners without breaking the loop.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int itemHeight() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Integer division: 250 px of content with 5 rows gives 50 px rows. Before layout the
        // height is 0, which stops both drawing and touch handling.
        return height > 0 ? height / visibleItems : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int itemHeight = 0;
        // The first item's natural height, measured without limits, sets the wanted row height;
        // with no items it is 0.
        View first = itemView(0);
        if (first != null) {
            first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = first.getMeasuredHeight();
        }
        // For example, 40 px items, 5 rows and 10 px padding at top and bottom want 220 px;
        // resolveSize then fits this to the parent's spec.
        int wanted = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    private View itemView(int index) {
        // Indices past either end give null, so onDraw skips the empty rows around the first and
        // last items.
        if (viewAdapter == null || index < 0 || index >= itemsCount()) {
            return null;
        }
        View cached = itemViews.get(index);
        // The adapter is asked on every call, so even a cached view is rebound; whatever it
        // returns replaces the cache entry.
        View view = viewAdapter.getItem(index, cached, itemParent);
        itemViews.put(index, view);
        return view;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = itemHeight();
        if (itemHeight == 0) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Top of the centre row: with 250 px of content and 50 px rows it is paddingTop + 100.
        int centerTop = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - itemHeight) / 2;
        // One row beyond the visible half on each side, so items sliding in while scrolled are
        // drawn too: 5 rows give half 3 and draw currentItem-3 to currentItem+3.
        int half = visibleItems / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View view = itemView(i);
            if (view == null) {
                continue;
            }
            // Each view is sized to exactly one row before drawing, since no layout pass reaches
            // it.
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            view.layout(0, 0, width, itemHeight);
            int save = canvas.save();
            // Row i sits (i - currentItem) rows from the centre, shifted up by scrollingOffset; a
            // positive offset moves items up and brings later ones towards the centre.
            canvas.translate(getPaddingLeft(), centerTop + (i - currentItem) * itemHeight - scrollingOffset);
            view.draw(canvas);
            canvas.restoreToCount(save);
        }
        canvas.drawLine(getPaddingLeft(), centerTop, getPaddingLeft() + width, centerTop, linePaint);
        canvas.drawLine(getPaddingLeft(), centerTop + itemHeight, getPaddingLeft() + width, centerTop + itemHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With nothing to scroll, or before layout, events get the default View handling instead
        // of being consumed here.
        if (!isEnabled() || itemsCount() == 0 || itemHeight() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any fling or settle in progress.
                scroller.forceFinished(true);
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    // Keeps scrolling parents from taking the gesture away from the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    startScrolling();
                }
                if (dragging) {
                    // A finger moving up makes Y fall, giving a positive delta that turns towards
                    // later items.
                    doScroll((int) (lastY - event.getY()));
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging) {
                    dragging = false;
                    lastScrollerY = 0;
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // The scroller starts at 0 and is consumed as deltas; the velocity is
                        // negated because an upward fling has negative Y velocity while the offset
                        // must grow. The wide bounds leave doScroll to stop at the ends.
                        scroller.fling(0, 0, 0, (int) -velocity, 0, 0, -0x7FFFFFF, 0x7FFFFFF);
                    } else {
                        // Too slow to fling: animate the offset back to zero, e.g. an offset of 18
                        // scrolls by -18 over 300 ms.
                        scroller.startScroll(0, 0, 0, -scrollingOffset, SETTLE_DURATION);
                    }
                    invalidate();
                }
                break;
            default:
                break;
        }
        // Once the wheel can scroll, every event is consumed, taps included.
        return true;
    }

    private void startScrolling() {
        if (!scrollingPerformed) {
            scrollingPerformed = true;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    /** Turns the wheel by delta pixels, moving the current item past each half row. */
    private void doScroll(int delta) {
        int itemHeight = itemHeight();
        scrollingOffset += delta;
        // Rows passed, rounded to the nearest: with 50 px rows an offset of 26 gives 1 step and
        // leaves -24, while 24 gives 0 steps.
        int steps = Math.round((float) scrollingOffset / itemHeight);
        int target = currentItem + steps;
        int count = itemsCount();
        // At the first or last item the steps are cut so target stays in range; the pixels not
        // consumed stay in the offset and are clamped below.
        if (target < 0) {
            steps = -currentItem;
            target = 0;
        } else if (target >= count) {
            steps = count - 1 - currentItem;
            target = count - 1;
        }
        int offset = scrollingOffset - steps * itemHeight;
        if (target != currentItem) {
            // setCurrentItem zeroes scrollingOffset and notifies the listeners; the remainder
            // computed above is written back after it.
            setCurrentItem(target);
        }
        // past the ends the wheel does not go further than half a row
        scrollingOffset = Math.max(-itemHeight / 2, Math.min(offset, itemHeight / 2));
        invalidate();
    }

    @Override
    public void computeScroll() {
        // While dragging, touch events move the wheel; outside a turn there is nothing to animate.
        if (!scrollingPerformed || dragging) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // Feed the scroller's motion since the previous frame through the same path as a drag.
            doScroll(y - lastScrollerY);
            lastScrollerY = y;
            // A fling can stop between rows; a settle then centres the nearest item.
            if (scroller.isFinished() && scrollingOffset != 0) {
                lastScrollerY = 0;
                scroller.startScroll(0, 0, 0, -scrollingOffset, SETTLE_DURATION);
            }
            postInvalidateOnAnimation();
        } else if (scrollingOffset != 0) {
            lastScrollerY = 0;
            scroller.startScroll(0, 0, 0, -scrollingOffset, SETTLE_DURATION);
            postInvalidateOnAnimation();
        } else {
            // Centred and idle: the turn ends and the scrolling listeners hear of it once.
            scrollingPerformed = false;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingFinished(this);
            }
        }
    }
}
