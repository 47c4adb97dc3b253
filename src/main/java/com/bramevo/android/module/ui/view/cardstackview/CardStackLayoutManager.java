/*
 * Runs a card stack as a RecyclerView layout manager driven by CardStackView. Each layout recycles
 * every view and re-adds only the cards from topPosition to topPosition + visibleCount - 1;
 * updateTransforms then places them from the shared drag offset (dragX, dragY). The view feeds
 * finger moves to dragBy and the lift to release, which either swipes or animates the offset back
 * to zero; swipe() and rewind() drive the same offset through animateDrag. While an animation is
 * held in running, canDrag, swipe and rewind all refuse, so only one card moves at a time.
 */
package com.bramevo.android.module.ui.view.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the adapter's items out as a stack of cards: the top card (topPosition) over the next ones,
 * each a little smaller and, stacked from the top, peeking out above. The top card follows the
 * finger (tilting up to maxDegree); let go past the swipe threshold in an allowed direction it
 * flies off and the next card comes on top, else it goes back. swipe() and rewind() do the same
 * with the animation settings.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final Context context;
    private final CardStackListener listener;
    /** Right-to-left: the directions reported for sideways moves are mirrored. */
    private final boolean rtl;

    /**
     * Layout settings: the ones used in placing cards (stackFrom, visibleCount and the two
     * intervals) re-layout when set, and the rest are read at the next drag, release or animation
     * step.
     */
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    /**
     * Each level down shrinks a card by 1 - scaleInterval: with 0.95 the second card is drawn at
     * 95% and the third at 90%.
     */
    private float scaleInterval = 0.95f;
    /**
     * The fraction of the width or height (see dragRatio) the card must be dragged for a release
     * to swipe it.
     */
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator = new LinearInterpolator();
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private RewindAnimationSetting rewindAnimationSetting = new RewindAnimationSetting.Builder().build();

    /**
     * Adapter position of the card on top; it equals the item count once every card is gone.
     */
    private int topPosition;
    /**
     * Offset of the top card from its laid-out place, in pixels; both are zero when nothing is
     * dragged or animating.
     */
    private float dragX;
    private float dragY;
    /**
     * How the previous top card left, handed to onCardAppeared: null before any swipe, Default
     * after a rewind.
     */
    private Direction lastDirection;
    /**
     * Last position reported by onCardAppeared, so a relayout that keeps the same top card does
     * not report it again.
     */
    private int appearedPosition = -1;
    /**
     * The swipe, cancel or rewind animation in progress, or null when idle; while set it blocks
     * new drags and animations.
     */
    private ValueAnimator running;

    public CardStackLayoutManager(Context context, CardStackListener listener, boolean rtl) {
        this.context = context;
        this.listener = listener;
        this.rtl = rtl;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    public void setVisibleCount(int visibleCount) {
        // With at least one level, one card is laid out whenever any remain.
        this.visibleCount = Math.max(1, visibleCount);
        requestLayout();
    }

    /** The offset of each card under the top one, in dp. */
    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
        requestLayout();
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        // Copied so later changes to the caller's list do not change which directions a release
        // accepts.
        this.directions = new ArrayList<>(directions);
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        // With this off, dragBy ignores horizontal moves, so the card slides only vertically and a
        // release can only pick Top or Bottom.
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    /** Shapes the drag ratio told to onCardDragging. */
    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting setting) {
        this.swipeAnimationSetting = setting;
    }

    public void setRewindAnimationSetting(RewindAnimationSetting setting) {
        this.rewindAnimationSetting = setting;
    }

    public int getTopPosition() {
        return topPosition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every view is recycled and the visible cards are re-added on each pass, so adapter
        // changes and a new topPosition are picked up without tracking old views.
        removeAndRecycleAllViews(recycler);
        int count = getItemCount();
        // Keeps topPosition in range after items are removed; topPosition == count is an empty
        // stack, and the loop below then adds nothing.
        if (topPosition > count) {
            topPosition = count;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // E.g. 10 items, topPosition 4, visibleCount 3: positions 6, 5, 4 are added in that order.
        int last = Math.min(count - 1, topPosition + visibleCount - 1);
        // Added from the bottom of the stack up, so the top card is the last child and is drawn
        // above the rest.
        for (int position = last; position >= topPosition; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            card.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, height), View.MeasureSpec.EXACTLY));
            // Every card fills the padded area; differences in size and stacking come only from
            // the transforms.
            layoutDecorated(card, getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        }
        updateTransforms();
        View top = findViewByPosition(topPosition);
        if (top != null && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            listener.onCardAppeared(lastDirection, top, topPosition);
        }
    }

    /** Places the cards: the top one where it is dragged, the others smaller and stacked under it. */
    private void updateTransforms() {
        // ratio is 0 at rest and 1 once the top card is dragged a full width or height away.
        float ratio = dragRatio();
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View card = getChildAt(i);
            int level = getPosition(card) - topPosition;
            if (level == 0) {
                card.setTranslationX(dragX);
                card.setTranslationY(dragY);
                card.setScaleX(1f);
                card.setScaleY(1f);
                // Tilt grows linearly with the horizontal offset: maxDegree 20, width 1000 and
                // dragX 250 give 5 degrees.
                card.setRotation(getWidth() == 0 ? 0 : maxDegree * dragX / getWidth());
            } else {
                // each card moves up one level as the top card is dragged away
                float shown = Math.max(0, level - ratio);
                // Example with ratio 0.5 and scaleInterval 0.95: the card at level 2 is shown at
                // level 1.5, so its scale is 1 - 1.5 * 0.05 = 0.925.
                float scale = 1f - shown * (1f - scaleInterval);
                card.setScaleX(scale);
                card.setScaleY(scale);
                card.setRotation(0);
                card.setTranslationX(0);
                // With density 2 and an 8 dp interval that card sits 1.5 * 8 * 2 = 24 px higher;
                // StackFrom.None leaves it unmoved.
                card.setTranslationY(stackFrom == StackFrom.Top ? -shown * translationInterval * density : 0);
            }
        }
    }

    private float dragRatio() {
        // Each axis is measured against its own size and the larger wins: dragX 300 on a 1000 px
        // width and dragY 100 on a 2000 px height give 0.3.
        float x = getWidth() == 0 ? 0 : Math.abs(dragX) / getWidth();
        float y = getHeight() == 0 ? 0 : Math.abs(dragY) / getHeight();
        return Math.min(1f, Math.max(x, y));
    }

    private Direction dragDirection() {
        // The axis with the larger offset decides; a tie counts as horizontal.
        if (Math.abs(dragX) >= Math.abs(dragY)) {
            boolean right = dragX > 0;
            // In RTL a move to the right is reported as Left, and a move to the left as Right.
            return (right ^ rtl) ? Direction.Right : Direction.Left;
        }
        return dragY < 0 ? Direction.Top : Direction.Bottom;
    }

    /** Whether a finger may drag the top card now. */
    boolean canDrag() {
        return running == null && topPosition < getItemCount() && swipeableMethod.canSwipeManually();
    }

    /** The finger moved the top card by dx, dy. */
    void dragBy(float dx, float dy) {
        if (canScrollHorizontal) {
            dragX += dx;
        }
        if (canScrollVertical) {
            dragY += dy;
        }
        updateTransforms();
        listener.onCardDragging(dragDirection(), overlayInterpolator.getInterpolation(dragRatio()));
    }

    /** The finger let the top card go. */
    void release() {
        // A lift with no movement neither swipes nor reports a cancel.
        if (dragX == 0 && dragY == 0) {
            return;
        }
        Direction direction = dragDirection();
        // Both conditions must hold: far enough, and in a listed direction; with HORIZONTAL, a
        // long drag upward springs back.
        if (dragRatio() >= swipeThreshold && directions.contains(direction)) {
            // Finger swipes use the fixed Normal duration and a linear curve, not
            // swipeAnimationSetting.
            swipeTo(direction, Duration.Normal.duration, new LinearInterpolator());
        } else {
            animateDrag(0, 0, Duration.Normal.duration, new LinearInterpolator(), () -> listener.onCardCanceled());
        }
    }

    void swipe() {
        if (running != null || topPosition >= getItemCount() || !swipeableMethod.canSwipeAutomatically()) {
            return;
        }
        swipeTo(swipeAnimationSetting.getDirection(), swipeAnimationSetting.getDuration(), swipeAnimationSetting.getInterpolator());
    }

    private void swipeTo(final Direction direction, int duration, Interpolator interpolator) {
        // The target continues the visible motion: in RTL a rightward drag is reported as Left,
        // and offScreen mirrors Left back to a positive x, so the card still leaves to the right.
        float[] target = offScreen(direction);
        animateDrag(target[0], target[1], duration, interpolator, () -> {
            // Read before topPosition moves on, since the listener gets the view and position of
            // the card that left.
            View gone = findViewByPosition(topPosition);
            int position = topPosition;
            topPosition++;
            // Offsets reset so the next top card starts in place; requestLayout then drops the
            // gone card and adds one more at the bottom.
            dragX = 0;
            dragY = 0;
            lastDirection = direction;
            listener.onCardSwiped(direction);
            listener.onCardDisappeared(gone, position);
            requestLayout();
        });
    }

    void rewind() {
        if (running != null) {
            return;
        }
        // Nothing has been swiped yet, so there is nothing to bring back.
        if (topPosition == 0) {
            listener.onCardNoRewoundData();
            return;
        }
        // topPosition drops and the offset starts off-screen before the layout, so the returning
        // card is laid out as the top card outside the stack and then slides in.
        topPosition--;
        // Default marks the next onCardAppeared as the result of a rewind.
        lastDirection = Direction.Default;
        float[] start = offScreen(rewindAnimationSetting.getDirection());
        dragX = start[0];
        dragY = start[1];
        requestLayout();
        animateDrag(0, 0, rewindAnimationSetting.getDuration(), rewindAnimationSetting.getInterpolator(), () -> listener.onCardRewound());
    }

    /** The top card's offset when it is just off the stack on that side. */
    private float[] offScreen(Direction direction) {
        // Half a size beyond the edge: on a 1000 px wide view a Right swipe ends at dragX 1500.
        float width = getWidth() * 1.5f;
        float height = getHeight() * 1.5f;
        // Only sideways directions flip in RTL; Top and Bottom stay as they are.
        boolean mirrored = rtl && (direction == Direction.Left || direction == Direction.Right);
        switch (direction) {
            case Left:
                return new float[]{mirrored ? width : -width, 0};
            case Right:
                return new float[]{mirrored ? -width : width, 0};
            case Top:
                return new float[]{0, -height};
            case Bottom:
                return new float[]{0, height};
            // Default gives no offset, so a swipe or rewind set to Default moves the card nowhere.
            default:
                return new float[]{0, 0};
        }
    }

    private void animateDrag(float toX, float toY, int duration, Interpolator interpolator, final Runnable end) {
        final float fromX = dragX;
        final float fromY = dragY;
        // Animates a fraction from 0 to 1 and interpolates both offsets from their values at the
        // start, so a release mid-drag continues from where the finger left the card.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            dragX = fromX + (toX - fromX) * f;
            dragY = fromY + (toY - fromY) * f;
            updateTransforms();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before the end action runs, so that action, or a listener it calls, can
                // start the next swipe or rewind.
                running = null;
                end.run();
            }
        });
        // Set before start, so canDrag, swipe and rewind refuse from this point.
        running = animator;
        animator.start();
    }
}
