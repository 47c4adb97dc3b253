/*
 * Makes a ScrollView that, when pulled down at the top, enlarges a header view by rewriting its
 * LayoutParams, and when released animates it back. The touch path is dispatchTouchEvent, which
 * uses canZoom, zooming and dragging to pick between zooming, translating the drag-up views,
 * restoring either of them, or normal scrolling. Zoom requires setZoomView. The header's base size
 * is captured lazily from its measured size on the first touch after layout, and it must use
 * MarginLayoutParams. A second view and the parents of registered move views follow the header's
 * size. Nested vertical scrolls from children are partly consumed here first, so this view scrolls
 * before the child does.
 */
package com.bramevo.international.ui.profile_latin.bizview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.bramevo.android.module.ui.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ProfileZoomScrollView extends ScrollView {
    public View zoomView;// 需要放大的view
    public int zoomBaseWidth;// 原始宽度
    public int zoomBaseHeight;// 原始高度

    // 进行滑动距离相关判断时进行辅助的
    public float touchStartX, touchStartY;
    /**
     * When false, dispatchTouchEvent consumes every event without passing it on, so neither this
     * view nor its children react to touch.
     */
    public boolean scrollEnabled = true;
    /**
     * Fraction of the finger's vertical travel that becomes extra width, e.g. a 200 px pull at 0.3
     * widens the header by 60 px.
     */
    public float scrollRate = 0.3f;

    // 所有的需要跟随下拉移动的View
    public List<MoveView> moveViews;

    // 是否设置了上拉时跟随移动的View
    public boolean hasDragUpViews = false;

    // 第二个需要放大的view
    public View contentZoomView;

    // 上拉时需要跟随移动的View
    public List<DragView> dragUpViews;

    public void setZoomView2(View contentZoomView){
        this.contentZoomView = contentZoomView;
    }
    /**
     * Replaces every registered drag-up view with this one; passing null leaves none and turns
     * drag-up off.
     */
    public void setDragUpView(View view) {
        if (dragUpViews != null) {
            dragUpViews.clear();
        }
        addDragUpView(view);
    }
    /**
     * Replaces the move views with this one. The view must not be null, since addMoveView reads
     * its measured height.
     */
    public void setMoveView(View view) {
        if (moveViews != null) {
            moveViews.clear();
        }
        addMoveView(view);
    }
    /**
     * view为null时清空所有上拉跟随的View
     */
    public void addDragUpView(View view) {
        // Each view's current translationY is stored so restoreDragUp can put it back exactly.
        if (dragUpViews == null) {
            dragUpViews = new ArrayList<>();
        }
        if (view == null) {
            hasDragUpViews = false;
            dragUpViews.clear();
        } else {
            hasDragUpViews = true;
            DragView dragUpView = new DragView();
            dragUpView.view = view;
            dragUpView.translationY = view.getTranslationY();
            dragUpViews.add(dragUpView);
        }

    }

    /**
     * The measured height is taken at call time, so calling before layout stores 0; restoreZoom
     * later writes this value to the view's scrollY.
     */
    public void addMoveView(View view) {
        MoveView moveView = new MoveView();
        moveView.view = view;
        moveView.height = view.getMeasuredHeight();
        if (moveViews == null) {
            moveViews = new ArrayList<>();
        }
        moveViews.add(moveView);
    }

    /**
     * Milliseconds of restore animation per pixel of extra width.
     */
    public float replyRate = 0.4f;// 图片会弹的动画时间比例（）ms
    public float dragSlop;// y轴移动距离需要超过的值
    public int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();// x轴移动超过此距离时不进行缩放
    public boolean canZoom;// 是否进行缩放
    public boolean zooming; // 缩放是否开始了
    public boolean dragging; // 上拉是否开始了

    // 供动画回调调用setZoom
    public static void applyZoom(ProfileZoomScrollView shapeScrollView, float height) {

        shapeScrollView.setZoom(height);
    }

    private void setDragUp(float height) {
        if (hasDragUpViews) {
            if (dragUpViews != null) {
                for (DragView dragUpView : dragUpViews) {
                    dragUpView.view.setTranslationY(height);
                }
            }
        }
    }

    /**
     * height is extra width in pixels; the header keeps its aspect ratio. For example, base
     * 1000x600 and height 100 give factor 1.1, so 1100x660, and a leading margin of -(100)/2 = -50
     * keeps it centered. Does nothing until a base size has been captured.
     */
    private void setZoom(float height) {
        if (zoomBaseWidth > 0 && zoomBaseHeight > 0) {
            ViewGroup.LayoutParams param = zoomView.getLayoutParams();
            int sss = zoomBaseWidth;
            param.width = (int) (sss * ((zoomBaseWidth + height) / zoomBaseWidth));
            param.height = (int) (zoomBaseHeight * ((zoomBaseWidth + height) / zoomBaseWidth));
            // 缩放自然就是修改layoutParams的宽度会高度
            if (UiUtils.isRtl()) {
                ((ViewGroup.MarginLayoutParams) param).setMarginStart( - (param.width - zoomBaseWidth) / 2 );
                ((ViewGroup.MarginLayoutParams) param).setMarginEnd(0);
            } else {
                ((ViewGroup.MarginLayoutParams) param).setMargins((-(param.width - zoomBaseWidth)) / 2, 0, 0, 0);
            }
            // Setting the params triggers a new layout; the second zoom view then gets the same
            // computed size.
            zoomView.setLayoutParams(param);
            applyZoomToContent(height);
            
            // Each move view's parent is resized to the header's new height. Any exception here is
            // printed and ignored, leaving the header already resized.
            try {
                // 第一个view设置好以后，后面的View就以第一个为基准,进行调整
                if (moveViews != null) {
                    for (MoveView moveView : moveViews) {
                        ViewGroup parent = (ViewGroup) moveView.view.getParent();
                        ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
                        parentParams.height = param.height;
                        parent.setLayoutParams(parentParams);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void initScrollView() {
        // The drag threshold stays 0 until this runs from onFinishInflate, so a view built in code
        // has none.
        dragSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * scroll view当时之能拥有一个子View
     * 不能直接使用getScrollY()来比较。因为ScrollView的Child的height不为screenHeight
     */
    public final boolean isAtBottom() {

        View view = getChildAt(0);
        if (view != null) {
            // Exact equality: e.g. a 2000 px child in an 800 px view is at bottom only at scrollY
            // 1200.
            return view.getMeasuredHeight() == getScrollY() + getHeight();
        } else {
            return false;
        }
    }

    public final boolean isAtTop() {
        return getScrollY() == 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            // Returning true claims the event while skipping all dispatch.
            return true;
        }
        if (zoomView == null) {
            try {
                // Without a header, this behaves as a plain ScrollView; IllegalArgumentException
                // from dispatch is printed and reported as unhandled.
                return super.dispatchTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            return false;
        }
        // Retried on every event while the measured size is still 0, so the base is fixed after
        // the first touch that follows layout.
        if (zoomBaseWidth <= 0 || zoomBaseHeight <= 0) {
            zoomBaseWidth = zoomView.getMeasuredWidth();
            zoomBaseHeight = zoomView.getMeasuredHeight();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getY() - touchStartY;// y轴移动距离，负为上拉，正为下拉
                float deltaX = ev.getX() - touchStartX;
                // Once horizontal travel passes the slop, the gesture goes to normal dispatch
                // unless a zoom is already running, so a zoom started by a vertical pull keeps
                // control.
                if (Math.abs(deltaX) > this.touchSlop && !zooming) {
                    return super.dispatchTouchEvent(ev);
                }
                // 时刻记得判断当前的y轴移动据离是否大于touchslop
                boolean zoomMove = Math.abs(deltaY) > dragSlop;
                // Acts only when vertical travel beats both horizontal travel and the slop
                // measured from the down point.
                if ((canZoom || hasDragUpViews) && (Math.abs(deltaX) < Math.abs(deltaY)) && zoomMove) {
                    // Both branches need scrollY 0, so the drag-up case below runs only when the
                    // child's measured height also equals this view's height.
                    if (isAtTop()) {
                        // 动态修改imageView的大小，通过设置LayoutParams
                        if (deltaY < 0) { // 上拉
                            if (zooming) {// 上拉缩放
                                // Pushing back up during a zoom restores the header, and the event
                                // still falls through to normal scrolling.
                                restoreZoom();
                                if (zoomAnimationListener != null) {
                                    zoomAnimationListener.onStopZoom();
                                }
                                zooming = false;
                                canZoom = false;
                            } else if (hasDragUpViews && isAtBottom() ) {// 上拉恢复下拉(已经滚动到底部时)
                                dragging = true;
                                setDragUp(deltaY * scrollRate);
                                if (dragUpListener != null) {
                                    dragUpListener.onDragging();
                                }
                                return true;
                            }
                        } else {// 下拉
                            // Pulling down while the drag-up views are moved snaps them back and
                            // consumes the event.
                            if (hasDragUpViews && dragging) {// 拉上去的View
                                restoreDragUp();
                                dragging = false;
                                if (dragUpListener != null) {
                                    dragUpListener.onDragFinish();
                                }
                                return true;
                            } else if (canZoom) { // 下拉放大
                                zooming = true;
                                // deltaY is measured from the down point, not the last move, so
                                // the zoom tracks the total pull.
                                setZoom(deltaY * scrollRate);
                                if (zoomAnimationListener != null) {
                                    zoomAnimationListener.onZoom();
                                }
                                return true;
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Start coordinates are taken on every down. Zooming is only allowed when the touch
                // goes down at the top.
                touchStartY = ev.getY();
                touchStartX = ev.getX();
                // A gesture may zoom only if it starts at the top. The flags reset only then, so a
                // gesture starting lower keeps any earlier zooming or dragging state.
                canZoom = isAtTop();
                if (canZoom) {
                    zooming = false;
                    dragging = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture undoes whichever effect is active and notifies the matching
                // listener.
                if (hasDragUpViews && dragging) {
                    restoreDragUp();
                    dragging = false;
                    if (dragUpListener != null) {
                        dragUpListener.onDragFinish();
                    }
                }
                if (zooming) {
                    restoreZoom();
                    if (zoomAnimationListener != null) {
                        zoomAnimationListener.onStopZoom();
                    }
                    zooming = false;
                    canZoom = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Release after a drag-up restores the views and notifies both listeners; true
                // keeps the up event from the scroll view.
                if (hasDragUpViews && dragging) {// 拉上去的View
                    restoreDragUp();
                    if (zoomAnimationListener != null) {
                        zoomAnimationListener.onStopZoom();
                    }
                    dragging = false;
                    if (dragUpListener != null) {
                        dragUpListener.onDragFinish();
                    }
                    return true;
                } else {
                    if (canZoom) {
                        if (zooming) {
                            // The zoom listener is not called here directly; restoreZoom reports
                            // only the animation length.
                            restoreZoom();
                            zooming = false;
                            canZoom = false;
                            return true;
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Reached for every event not consumed above; getAction() is compared unmasked, so
        // pointer-down and pointer-up of extra fingers fall to default and land here.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    public final void restoreDragUp() {
        if (hasDragUpViews) {
            if (dragUpViews != null) {
                for (DragView dragUpView : dragUpViews) {
                    dragUpView.view.setTranslationY(dragUpView.translationY);
                }
            }
        }
    }

    public final void restoreZoom() {
        // Uses the measured width, which reflects the last layout pass, to find the extra width
        // still applied.
        float distance = zoomView.getMeasuredWidth() - zoomBaseWidth;
        // Keeps the animated span at least 1 px, e.g. distance 0 becomes 1, so the animator always
        // has a range.
        float paddingParam = distance <= 0 ? Math.abs(distance) + 1 : distance;

        if (zoomAnimationListener != null) {
            zoomAnimationListener.onStopZoomDuration((long) (paddingParam * replyRate));
        }

        // Animates the extra width back to 0, e.g. 60 px at a replyRate of 0.4 lasts 24 ms; each
        // frame calls setZoom.
        ValueAnimator zoomViewAnimator = ValueAnimator.ofFloat(paddingParam, 0).setDuration((long) (paddingParam * replyRate));
        zoomViewAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ProfileZoomScrollView.applyZoom(ProfileZoomScrollView.this, (Float) animation.getAnimatedValue());
            }
        });
        zoomViewAnimator.start();

        // Move views are reset at once rather than animated.
        if (moveViews != null) {
            for (MoveView moveView : moveViews) {
                moveView.view.setScrollY(moveView.height);
            }
        }
    }

    /**
     * Uses the header's base size, not the second view's own, so the second view always gets
     * exactly the header's zoomed size and margins.
     */
    public final void applyZoomToContent(float height) {

        if (contentZoomView == null) {
            return;
        }
        ViewGroup.LayoutParams param = contentZoomView.getLayoutParams();
        int sss = zoomBaseWidth;
        param.width = (int) (sss * ((zoomBaseWidth + height) / zoomBaseWidth));
        param.height = (int) (zoomBaseHeight * ((zoomBaseWidth + height) / zoomBaseWidth));
        // 缩放自然就是修改layoutParams的宽度会高度
        if (UiUtils.isRtl()) {
            ((ViewGroup.MarginLayoutParams) param).setMarginStart( - (param.width - zoomBaseWidth) / 2 );
            ((ViewGroup.MarginLayoutParams) param).setMarginEnd(0);
        } else {
            ((ViewGroup.MarginLayoutParams) param).setMargins((-(param.width - zoomBaseWidth)) / 2, 0, 0, 0);
        }
        contentZoomView.setLayoutParams(param);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initScrollView();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // 在缩放View的区域内按下时不拦截
            if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getY() < zoomBaseHeight) {
                return false;
            } else {
                return super.onInterceptTouchEvent(ev);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // Accepts every nested scroll that includes the vertical axis.
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {

        boolean needToScroll;
        boolean up = dy > 0 && !isAtBottom();
        // dy > 0 moves content up, which this view takes until its bottom. dy < 0 is taken only
        // while this view is scrolled and the child is at its own top.
        boolean down = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);

        needToScroll = up || down;

        if (needToScroll) {
            int oldScrollY = getScrollY();
            scrollBy(0, dy);
            // Reports only what scrollBy moved. For example, scrollY 100 and dy -150 clamp at 0,
            // consuming -100 and leaving -50 for the child.
            consumed[1] = getScrollY() - oldScrollY;
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velX, float velY) {

        boolean needFling;

        boolean up = velY > 0 && !isAtBottom();
        boolean down = velY < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);

        needFling = up || down;

        // The same conditions as onNestedPreScroll decide who flings. Returning true stops the
        // child from flinging too.
        if (needFling) {
            // 由ScrollView自身进行fling
            fling((int) velY);
            return true;
        }
        return super.onNestedPreFling(target, velX, velY);
    }

    /**
     * onStopZoomDuration receives the restore animation length in milliseconds before the
     * animation starts.
     */
    public interface OnZoomAnimationListener {
        void onZoom();
        void onStopZoom();
        void onStopZoomDuration(long stopAnimationDuration);
    }

    public interface OnDragUpListener {
        void onDragging();
        void onDragFinish();
    }
    public OnZoomAnimationListener zoomAnimationListener;
    public OnDragUpListener dragUpListener;

    public void setZoomAnimationListener(OnZoomAnimationListener zoomAnimationListener) {
        this.zoomAnimationListener = zoomAnimationListener;
    }

    /**
     * An overload of View's method that only stores the drag-up listener.
     */
    public void setOnDragListener(OnDragUpListener dragUpListener) {
        this.dragUpListener = dragUpListener;
    }
    /**
     * 放大控制比例
     */
    public void setScrollRate(float scrollRate) {
        this.scrollRate = scrollRate;
    }

    /**
     * 回弹动画的比例
     */
    public void setReplyRate(float replyRate) {
        this.replyRate = replyRate;
    }
    /**
     * scrollView的ZoomView，通过设置LayoutParams和margin进行缩放，这个必须要设置，否则不能进行缩放操作
     */
    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    public OnScrollChangeListener scrollChangeListener;

    /**
     * 设置滑动监听
     */
    public void setScrollChangeListener(OnScrollChangeListener scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
    }

    /**
     * 滑动监听器
     */
    public interface OnScrollChangeListener {
        void onScrollChanged(int left, int top, int oldleft, int oldTop);
    }

    /**
     * scroll发生变化的回调
     */
    @Override
    public void onScrollChanged(int left, int top, int oldleft, int oldTop) {
        super.onScrollChanged(left, top, oldleft, oldTop);
        if(scrollChangeListener !=null){
            scrollChangeListener.onScrollChanged( left, top,  oldleft,  oldTop);
        }
    }
    /**
     * 是否需要关闭scroll功能，默认是不关闭
     */
    public void setScrollEnable(boolean enable) {
        scrollEnabled = enable;
    }

    /**
     * Pairs a view with the height read when it was registered. The private constructor means only
     * this class creates instances.
     */
    public static class MoveView {
        public View view;
        public int height = 0;

        private MoveView() {

        }
    }

    /**
     * Pairs a drag-up view with its translationY at registration, the value restoreDragUp returns
     * it to.
     */
    public static class DragView {
        public View view;
        public float translationY = 0;

        private DragView() {

        }
    }

    public ProfileZoomScrollView(Context context) {
        super(context);
    }

    public ProfileZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileZoomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    
}
