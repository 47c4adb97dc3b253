/*
 * A vertical ScrollView that, when pulled down while scrolled to the top, enlarges a registered
 * zoom view and stretches the parents of registered move views to the same height. When pushed up
 * at the bottom, it instead translates registered drag-up views, and on release both effects
 * spring back. dispatchTouchEvent drives the gesture, keeping zoomReady, zooming and dragging
 * across one touch sequence and feeding finger travel times scrollRate into setZoom or setDragUp.
 * animateZoomBack animates the zoom offset back to zero over a time scaled by replyRate. Nested
 * scrolling children hand vertical scrolls and flings to this view first, under the conditions in
 * onNestedPreScroll.
 */
package com.bramevo.android.module.ui.view.gesture;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.view.ViewCompat;

import com.bramevo.android.module.ui.util.UiUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ZoomScrollView extends ScrollView {
    // 位移控件
    public List moveViews;

    // 放大控件
    public View zoomView;

    // 放大控件原始大小
    public int originalWidth;
    public int originalHeight;

    // 可缩放
    public boolean zoomReady;

    /**
     * When false, dispatchTouchEvent consumes every event without dispatching it, so neither
     * scrolling nor children see touches.
     */
    public boolean scrollEnabled = true;

    // 缩放中
    public boolean zooming;

    /**
     * Touch-down position; each MOVE distance is measured from here, not from the previous event.
     */
    public float downY;
    public float downX;

    // 滑动速率
    public float scrollRate = 0.3f;

    // 回归速率
    public float replyRate = 0.4f;

    // Touch滑动距离
    public float touchSlop;

    // 拖拉控件
    public List dragUpViews;

    public boolean dragging;

    // 可拖拉控件
    public boolean dragUpEnabled;

    public OnScrollChangeListener scrollChangeListener;

    // 放大动画监听器
    public OnZoomAnimationListener zoomAnimationListener;

    // 拖拉监听器
    public OnDragUpListener dragListener;

    public ZoomScrollView(Context context) {
        super(context);
    }

    public ZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // Accepts nested scrolling only when the vertical axis is involved.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // Takes the fling itself when velocity is positive and this view is not at its bottom, or
        // negative while this view is scrolled and the child cannot scroll further up; otherwise
        // ScrollView handles it.
        boolean fling = (velocityY > 0 && !isAtBottom()) || (velocityY < 0 && getScrollY() > 0 && !target.canScrollVertically(-1));
        if (fling) {
            fling((int) velocityY);
            return true;
        }
        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Same split as for flings; when it applies, this view scrolls by the whole dy and reports
        // it all consumed, so the child gets none of it.
        boolean scroll = (dy > 0 && !isAtBottom()) || (dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1));
        if (!scroll) {
            return;
        }
        scrollBy(0, dy);
        consumed[1] = dy;
    }

    /*************************************touch**************************************/
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true swallows the event, leaving the whole gesture unhandled below.
        if (!scrollEnabled) {
            return true;
        }
        // Without a zoom view this behaves as a plain ScrollView; an IllegalArgumentException from
        // the superclass dispatch is printed and the event reported as unhandled.
        if (zoomView == null) {
            try {
                return super.dispatchTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return false;
            }
        }

        if (originalWidth <= 0 || originalHeight <= 0) {
            originalWidth = zoomView.getMeasuredWidth();
            originalHeight = zoomView.getMeasuredHeight();
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 能否下拉判断
                downY = ev.getY();
                downX = ev.getX();
                // Zooming can start only in a gesture that began at the top.
                zoomReady = isAtTop();
                zooming = false;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (zoomReady || dragUpEnabled) {
                    float dY = ev.getY() - downY;
                    float dX = ev.getX() - downX;
                    // Only a mostly vertical move beyond the slop counts: with slop 16, dX=5 and
                    // dY=-40 qualifies, while dX=30 and dY=20 does not.
                    if (Math.abs(dX) < Math.abs(dY) && Math.abs(dY) > touchSlop) {
                        // 在顶部或底部
                        if (isAtTop() || (dragUpEnabled && isAtBottom())) {
                            // Negative dY means the finger is now above its down point.
                            if (dY < 0) {
                                // Pushing back up during a zoom springs it back, and clearing
                                // zoomReady stops this gesture from zooming again.
                                if (zooming) {
                                    // 手动回弹
                                    animateZoomBack();
                                    if (zoomAnimationListener != null) {
                                        zoomAnimationListener.onStopZoom();
                                    }
                                    zooming = false;
                                    zoomReady = false;
                                } else if (dragUpEnabled) {
                                    // 在底部，可上拉
                                    if (isAtBottom()) {
                                        // setDragUp sets translationY to the offset, e.g. dY=-100
                                        // gives -30; returning true keeps the event from
                                        // ScrollView so content does not scroll meanwhile.
                                        dragging = true;
                                        setDragUp(dY * scrollRate);
                                        if (dragListener != null) {
                                            dragListener.onDragging();
                                        }
                                        return true;
                                    }
                                }
                            } else {
                                // The finger came back below its down point during a drag, so the
                                // views snap back to their recorded translation.
                                if (dragUpEnabled && dragging) {
                                    // 反弹
                                    resetDragUpViews();
                                    dragging = false;
                                    if (dragListener != null) {
                                        dragListener.onDragFinish();
                                    }
                                    return true;
                                } else if (zoomReady) {
                                    // 放大
                                    zooming = true;
                                    setZoom(dY * scrollRate);
                                    if (zoomAnimationListener != null) {
                                        zoomAnimationListener.onZoom();
                                    }
                                    return true;
                                }
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // On release, an active drag or zoom is undone and the event is consumed.
                if (dragUpEnabled && dragging) {
                    // 回弹
                    resetDragUpViews();
                    if (zoomAnimationListener != null) {
                        zoomAnimationListener.onStopZoom();
                    }
                    dragging = false;
                    if (dragListener != null) {
                        dragListener.onDragFinish();
                    }
                    return true;
                } else if (zoomReady && zooming) {
                    // 回弹
                    animateZoomBack();
                    zooming = false;
                    zoomReady = false;
                    return true;
                }
            // A release with neither drag nor zoom falls through to here, and the event then goes
            // on to ScrollView.
            default:
                break;
        }
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Besides reading the platform slop, disables ScrollView overscroll effects so a pull shows
     * only the zoom or drag.
     */
    public final void initTouchSlop() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initTouchSlop();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is told after ScrollView has handled the change.
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /*************************************geter set**************************************/
    /**
     * 设置缩放速率
     */
    public void setScrollRate(float rate) {
        scrollRate = rate;
    }

    /**
     * 设置还原速率
     *
     * @param rate 默认0.4
     */
    public void setReplyRate(float rate) {
        replyRate = rate;
    }

    public void setScrollEnable(boolean enable) {
        scrollEnabled = enable;
    }
    /*************************************APi**************************************/
    public void setOnDragListener(OnDragUpListener listener) {
        dragListener = listener;
    }

    public void setZoomAnimationListener(OnZoomAnimationListener listener) {
        zoomAnimationListener = listener;
    }

    /**
     * 如果和放大视同一个，不要调这里
     */
    public void addMoveView(View moveView) {
        // The view's current measured height is recorded and later written as its scrollY by
        // animateZoomBack; it is 0 if the view has not been measured yet.
        MoveView view = new MoveView();
        view.view = moveView;
        view.originalHeight = moveView.getMeasuredHeight();
        if (this.moveViews == null) {
            moveViews = new ArrayList();
        }
        this.moveViews.add(view);
    }

    /**
     * Replaces all move views with this one.
     */
    public void setMoveView(View moveView) {
        if (moveViews != null) {
            moveViews.clear();
        }
        addMoveView(moveView);
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    public void addDragUpView(View v) {
        if (dragUpViews == null) {
            dragUpViews = new ArrayList();
        }
        // Passing null disables drag-up and empties the list; otherwise the view's current
        // translationY becomes its rest position.
        if (v == null) {
            dragUpEnabled = false;
            dragUpViews.clear();
        } else {
            dragUpEnabled = true;
            DragView dv = new DragView();
            dv.view = v;
            dv.originalTranslationY = v.getTranslationY();
            dragUpViews.add(dv);
        }
    }

    /**
     * Replaces all drag-up views with this one, or disables drag-up for null.
     */
    public void setDragUpView(View v) {
        if (dragUpViews != null) {
            dragUpViews.clear();
        }
        addDragUpView(v);
    }

    public void setScrollChangeListener(OnScrollChangeListener scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
    }

    /*************************************内部**************************************/
    public final boolean isAtTop() {
        return getScrollY() == 0;
    }

    public final boolean isAtBottom() {
        View v = getChildAt(0);
        // True only when the child's measured height equals scrollY plus this view's height
        // exactly; with no child it is false.
        return v != null && v.getMeasuredHeight() == getScrollY() + getHeight();
    }

    /**
     * Both sides scale by (originalWidth + offset) / originalWidth, keeping the aspect ratio:
     * 400x300 with offset 40 gives 440x330 and a margin of -20, centring the wider view; the zoom
     * view's params must be MarginLayoutParams.
     */
    private void setZoom(float offset) {
        if (originalWidth > 0 && originalHeight > 0) {
            ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
            lp.width = (int) (originalWidth * ((originalWidth + offset) / originalWidth));
            lp.height = (int) (originalHeight * ((originalWidth + offset) / originalWidth));
            // In RTL only the start and end margins change; otherwise all four margins are set,
            // with top, right and bottom at 0.
            if (UiUtils.isRtl()) {
                ((ViewGroup.MarginLayoutParams) lp).setMarginStart(-(lp.width - originalWidth) / 2);
                ((ViewGroup.MarginLayoutParams) lp).setMarginEnd(0);
            } else {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lp;
                params.setMargins(-(lp.width - originalWidth) / 2, 0, 0, 0);
            }
            zoomView.setLayoutParams(lp);
            try {
                // Each move view's parent takes the zoom view's new height; an exception is
                // printed and ends the loop, leaving any remaining parents unchanged.
                if (moveViews != null) {
                    for (Iterator iter = moveViews.iterator(); iter.hasNext(); ) {
                        MoveView moveView = (MoveView) iter.next();

                        View pv = (ViewGroup) moveView.view.getParent();

                        ViewGroup.LayoutParams pLayoutParams = pv.getLayoutParams();
                        pLayoutParams.height = lp.height;
                        pv.setLayoutParams(pLayoutParams);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setDragUp(float offset) {
        // The translation is set to the offset itself, not added to the recorded rest position.
        if (dragUpEnabled && dragUpViews != null) {
            for (Iterator iter = dragUpViews.iterator(); iter.hasNext(); ) {
                DragView DragViews = (DragView) iter.next();
                DragViews.view.setTranslationY(offset);
            }
        }
    }

    // 拖拉控件复位
    public final void resetDragUpViews() {
        // Restores each drag-up view to the translationY recorded when it was added.
        if (dragUpEnabled && dragUpViews != null) {
            for (Iterator iter = dragUpViews.iterator(); iter.hasNext(); ) {
                DragView DragViews = (DragView) iter.next();
                DragViews.view.setTranslationY(DragViews.originalTranslationY);
            }
        }
    }

    // 放大动画
    public final void animateZoomBack() {
        // The extra width is both the animation's start offset and, times replyRate, its length:
        // 100 px extra at 0.4 animates offset 100 to 0 over 40 ms.
        float duration = this.zoomView.getMeasuredWidth() - originalWidth;
        if (duration <= 0) {
            // A zoom view no wider than the original still gets a start offset of at least 1.
            duration = Math.abs(duration) + 1;
        }
        if (zoomAnimationListener != null) {
            zoomAnimationListener.onStopZoomDuration((long) (duration * replyRate));
        }
        ValueAnimator va0 = ValueAnimator.ofFloat(duration, 0).setDuration((long) (duration * replyRate));
        va0.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame re-applies setZoom, so reaching offset 0 restores the original size
                // and margin.
                applyZoom(ZoomScrollView.this, ((Float) animation.getAnimatedValue()).floatValue());
            }
        });
        va0.start();

        // Move views jump straight to their recorded height as scrollY; this part is not animated.
        if (moveViews != null) {
            for (Iterator iter = moveViews.iterator(); iter.hasNext(); ) {
                MoveView moveView = (MoveView) iter.next();
                View mv = moveView.view;
                mv.setScrollY(moveView.originalHeight);
            }
        }
    }

    public static void applyZoom(ZoomScrollView that, float offset) {
        that.setZoom(offset);
    }

    /**
     * Only addMoveView creates these, because the constructor is private.
     */
    public static class MoveView {
        public View view;
        public int originalHeight;

        private MoveView() {
        }
    }

    /**
     * Only addDragUpView creates these, because the constructor is private.
     */
    public static class DragView {
        public View view;
        public float originalTranslationY;

        private DragView() {
        }
    }

    // 滑动监听
    public interface OnScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    // 放大动画监听
    public interface OnZoomAnimationListener {
        void onZoom();

        void onStopZoom();

        void onStopZoomDuration(long duration);
    }

    // 拖动监听
    public interface OnDragUpListener {
        void onDragging();

        void onDragFinish();
    }
}
