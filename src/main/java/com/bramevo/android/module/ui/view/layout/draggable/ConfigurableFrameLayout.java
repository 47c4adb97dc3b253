/*
 * A FrameLayout that lets the user drag the image of one DraggableImageView onto another nested
 * inside it, and swaps the two images on drop. After each layout pass, updateChildRects records
 * the screen bounds of every DraggableImageView and registers this layout as its drag listener, so
 * the child can report onDragStart, onDrag and onDragFinish. Once dragging is set,
 * onInterceptTouchEvent takes the gesture and onTouchEvent forwards each event to dragSource in
 * that view's own coordinates. While the drag moves, a half-transparent floatingView follows the
 * finger showing the source image, and the source itself is hidden. On drop, findViewAt hit-tests
 * the raw point against rectMap and swapImages exchanges the images and tokens.
 */
package com.bramevo.android.module.ui.view.layout.draggable;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.image.ImageWrapper;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.android.module.ui.view.imageview.DraggableImageView;
import com.bramevo.android.module.ui.view.listener.OnTriggerDragListener;
import com.bramevo.android.module.ui.view.listener.TriggerDraggable;

import java.util.HashMap;

public class ConfigurableFrameLayout extends FrameLayout implements OnTriggerDragListener {

    /**
     * Set once in initState; it switches updateFloatingView to measure the start margin from the
     * right edge.
     */
    public boolean rtl;
    /**
     * True from an onDragStart with a non-null view until onDragFinish or an up/cancel in
     * onTouchEvent; onInterceptTouchEvent returns this value.
     */
    public boolean dragging = false;
    /**
     * Screen-space bounds of each DraggableImageView, keyed by the view; it is cleared and
     * refilled on every layout pass.
     */
    public HashMap<View , RectF> rectMap;
    /**
     * Created once in the constructor as a direct child, so it is also mapped and registered by
     * updateChildRects; handleDrop ignores it as a drop target.
     */
    public DraggableImageView floatingView;
    /**
     * View that started the current drag. onDrag and onDragFinish dereference it, so onDragStart
     * must have set it first; onTouchEvent clears it on up or cancel.
     */
    public View dragSource;
    public com.bramevo.android.module.ui.view.listener.OnDragListener dragFinishListener;
    /**
     * When false, swapImages returns at once: the source is still restored on drop, but no images
     * are exchanged.
     */
    public boolean canDragChange = true;
    /**
     * Keeps the preview request to one per drag; handleDrop resets it.
     */
    public boolean previewLoaded = false;

    public ConfigurableFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public ConfigurableFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initState runs first so rectMap and rtl exist before the floating view is added.
     */
    public ConfigurableFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initState();

        createFloatingView();
    }

    /**
     * Shifts the event from this layout's coordinates into the target's local ones, e.g. a target
     * at left 100, top 40 with no scroll turns a touch at (150, 60) into (50, 20). It then undoes
     * the shift so the caller still holds the unchanged event.
     */
    public final boolean dispatchEventToView(MotionEvent event, View targetView) {
        float dx = getScrollX() - targetView.getLeft();
        float dy = getScrollY() - targetView.getTop();
        event.offsetLocation(dx, dy);
        boolean result = targetView.onTouchEvent(event);
        event.offsetLocation(-dx, -dy);
        return result;
    }

    /**
     * Expects the event in this layout's coordinates. Dropping onto a view that refuses
     * replacement, or back onto the source itself, calls setOnRejected with the source token first
     * and the target token second.
     */
    public final void handleDrop(MotionEvent event) {
        DraggableImageView currentSource = null;
        if (dragSource instanceof DraggableImageView) {
            currentSource = (DraggableImageView)dragSource;
        }
        if (currentSource != null) {
            String sourceToken = currentSource.getImageToken();
            if (currentSource.getDragEnable() && !isEmptyToken(sourceToken)) {
                // Raw screen coordinates are compared with rects filled from getLocationOnScreen,
                // so both use the same space wherever the window sits.
                View viewContainingPoint = findViewAt(event.getRawX(), event.getRawY());
                if (viewContainingPoint instanceof DraggableImageView && viewContainingPoint != floatingView) {
                    DraggableImageView targetView = (DraggableImageView)viewContainingPoint;
                    if (targetView.getCanReplaced() && targetView != currentSource) {
                        swapImages(currentSource, targetView);
                    } else {
                        targetView.setOnRejected(currentSource.getImageToken(), targetView.getImageToken());
                    }
                }

                // The source is restored and the preview hidden whether or not the drop landed on
                // a target.
                currentSource.setImageAlpha(255);
                floatingView.setVisibility(GONE);
                previewLoaded = false;
            }
        }
    }

    /**
     * Centers the preview under the finger by setting margins. For example, with a preview 240 px
     * wide and a touch at x = 300, left is 180; in RTL with a 1080 px wide layout, the start
     * margin is 1080 − 300 − 120 = 660, measured from the right edge.
     */
    public final void updateFloatingView(MotionEvent moveEvent) {
        DraggableImageView currentSource = null;
        String sourceToken = null;
        if (dragSource instanceof DraggableImageView) {
            currentSource = (DraggableImageView)dragSource;
            sourceToken = currentSource.getImageToken();
        }

        if (currentSource != null && hasToken(sourceToken) && currentSource.getDragEnable()) {
            if (!previewLoaded) {
                // 加载预览图
                createImageRequest(sourceToken).roundCorner(5.0f).into(floatingView);
                previewLoaded = true;
            }
            // The source is made transparent so that only the floating copy appears to move.
            currentSource.setImageAlpha(0);
            floatingView.setVisibility(VISIBLE);
            int left = (int) (moveEvent.getX() - (floatingView.getWidth() / 2));
            if (rtl) {
                left = (int) (getWidth() - moveEvent.getX() - (floatingView.getWidth() / 2));
            }
            int top = (int) (moveEvent.getY() - (floatingView.getHeight() / 2));
            LayoutParams layoutParams = (LayoutParams) floatingView.getLayoutParams();
            layoutParams.setMarginStart(left);
            layoutParams.topMargin = top;
            // A zero bottom margin keeps topMargin alone in control of the vertical position.
            layoutParams.bottomMargin = 0;
            floatingView.setLayoutParams(layoutParams);
            // Draws the preview above its siblings; this also moves it to the end of the child
            // order.
            floatingView.bringToFront();
        }
    }

    /**
     * Does nothing if either view is null, the first view has no drawable, or canDragChange is
     * false. Each token is loaded into the other view with that receiving view's own corner
     * radius, and a view is cleared when the incoming token is empty. Only then are the tokens
     * swapped.
     */
    public final void swapImages(DraggableImageView firstImageView, DraggableImageView secondImageView) {
        if (secondImageView == null || firstImageView == null || firstImageView.getDrawable() == null) {
            return;
        }

        if (!canDragChange) {
            return;
        }
        String firstToken = firstImageView.getImageToken();
        String secondToken = secondImageView.getImageToken();

        if (hasToken(firstToken)) {
            // 将拖动源的图片加载到目标视图
            if (secondImageView.getCornerRadius() > 0) {
                createImageRequest(firstToken).roundCorner(secondImageView.getCornerRadius()).into(secondImageView);
            } else {
                createImageRequest(firstToken).into(secondImageView);
            }
        } else {
            ImageLoader.clearImageView(null, secondImageView);
        }

        if (hasToken(secondToken)) {
            // 将目标视图的图片加载到拖动源
            if (firstImageView.getCornerRadius() > 0) {
                createImageRequest(secondToken).roundCorner(firstImageView.getCornerRadius()).into(firstImageView);
            } else {
                createImageRequest(secondToken).into(firstImageView);
            }
        } else {
            ImageLoader.clearImageView(null, firstImageView);
        }

        // 完成状态设置
        firstImageView.setImageToken(secondToken);
        secondImageView.setImageToken(firstToken);
        // Only the target view is notified of the change, with its old token first and its new
        // token second.
        secondImageView.setImageChanged(secondToken, firstToken);
    }

    /**
     * Paths starting with "http" (so https too) load as URLs, and anything else loads as a file
     * path. A null path throws, which is why callers check hasToken first.
     */
    public final ImageWrapper createImageRequest(String imgPath){
        if (imgPath.startsWith("http")) {
            return ImageLoader.url(null, imgPath);
        }
        return ImageLoader.file(null, imgPath);
    }

    public final void initState() {
        rectMap = new HashMap<>();
        rtl = UiUtils.isRtl();
    }

    /**
     * Null, "" and a single space count as empty; two spaces do not.
     */
    public final boolean isEmptyToken(String token) {
        return token == null || "".equals(token) || " ".equals(token);
    }

    public final boolean hasToken(String token) {
        return !isEmptyToken(token);
    }

    /**
     * Rebuilds the map of screen-space rects used for drop hit-testing. It also registers this
     * layout as the drag listener of every DraggableImageView at any depth. Nested ViewGroups are
     * walked through collectChildRects.
     */
    public final void updateChildRects() {
        if (null != rectMap) {
            rectMap.clear();
        }

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child instanceof ViewGroup) {
                collectChildRects((ViewGroup)child);
            } else if (child instanceof DraggableImageView) {
                RectF rect = rectMap.get(child);
                if (rect == null) {
                    rect = new RectF();
                }
                int[] loc = new int[2];
                child.getLocationOnScreen(loc);
                int left = loc[0];
                int top = loc[1];
                rect.set(
                        left, top,
                        left + child.getWidth(),
                        top + child.getHeight()
                );

                ((TriggerDraggable)child).setOnTriggerDragListener(this);
                rectMap.put(child, rect);
            }
        }
    }

    /**
     * Applies the same rect and listener step as updateChildRects at any depth, recursing once per
     * nested ViewGroup.
     */
    public final void collectChildRects(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            final View child = container.getChildAt(i);
            if (child instanceof ViewGroup) {
                collectChildRects((ViewGroup)child);
            } else if (child instanceof DraggableImageView) {
                RectF rect = rectMap.get(child);
                if (rect == null) {
                    rect = new RectF();
                }
                int[] loc = new int[2];
                child.getLocationOnScreen(loc);
                int left = loc[0];
                int top = loc[1];
                rect.set(
                        left, top,
                        left + child.getWidth(),
                        top + child.getHeight()
                );

                ((TriggerDraggable)child).setOnTriggerDragListener(this);
                rectMap.put(child, rect);
            }
        }
    }

    public final void createFloatingView() {
        floatingView = new DraggableImageView(getContext());
        LayoutParams layoutParams = new LayoutParams(
                UiUtils.dip2px(getContext(), 80f),
                UiUtils.dip2px(getContext(), 80f)
        );
        floatingView.setLayoutParams(layoutParams);
        // Alpha on the whole view, independent of the image alpha that handleDrop and
        // updateFloatingView set on the source.
        floatingView.setAlpha(0.5f);
        floatingView.setVisibility(GONE);
        addView(floatingView);
    }

    /**
     * Takes raw screen coordinates. It searches depth-first in child order and returns the first
     * mapped view whose rect contains the point, or null if there is none. A ViewGroup that yields
     * nothing does not stop the search.
     */
    public final View findViewAt(float x, float y) {
        View result = null;

        for (int i = 0; i < getChildCount(); i++) {
            View currentView = getChildAt(i);
            if (currentView instanceof ViewGroup) {
                result = findViewIn((ViewGroup)currentView, x, y);
                if (null != result) {
                    break;
                }
            } else if (currentView instanceof DraggableImageView) {
                RectF currentRect = rectMap.get(currentView);
                if (currentRect != null && currentRect.contains(x, y)) {
                    result = currentView;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Recursive helper for findViewAt, following the same first-match rule inside one container.
     */
    public final View findViewIn(ViewGroup container, float x, float y) {
        View result = null;

        for (int i = 0; i < container.getChildCount(); i++) {
            View currentView = container.getChildAt(i);
            if (currentView instanceof ViewGroup) {
                result = findViewIn((ViewGroup)currentView, x, y);
                if (null != result) {
                    return result;
                }
            } else if (currentView instanceof DraggableImageView) {
                RectF currentRect = rectMap.get(currentView);
                if (currentRect != null && currentRect.contains(x, y)) {
                    result = currentView;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * The child reports the event in its own coordinates; adding its left/top and removing this
     * layout's scroll converts them to this layout's coordinates. For example, a source at left
     * 100 reports x = 20, which becomes 120. This holds when dragSource is a direct child.
     */
    @Override
    public void onDrag(MotionEvent event) {
        float dx = dragSource.getLeft() - getScrollX();
        float dy = dragSource.getTop() - getScrollY();
        event.offsetLocation(dx, dy);
        updateFloatingView(event);
        event.offsetLocation(-dx, -dy);
    }

    /**
     * Converts the up event as onDrag does and performs the drop before notifying the listener.
     * dragSource is left set here; onTouchEvent clears it.
     */
    @Override
    public void onDragFinish(MotionEvent upEvent) {
        float dx = dragSource.getLeft() - getScrollX();
        float dy = dragSource.getTop() - getScrollY();
        upEvent.offsetLocation(dx, dy);
        handleDrop(upEvent);
        upEvent.offsetLocation(-dx, -dy);

        if (dragFinishListener != null) {
            dragFinishListener.onFinish();
        }
        dragging = false;
    }

    /**
     * The listener's onStart runs even when v is null, but only a non-null v begins a drag.
     */
    @Override
    public void onDragStart(View v, MotionEvent event) {
        if (dragFinishListener != null) {
            dragFinishListener.onStart();
        }
        if (v != null) {
            dragSource = v;
            dragging = true;
        }
    }

    /**
     * Super is still called, but its result is ignored: while a drag is active, this layout takes
     * every later event.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);
        return dragging;
    }

    /**
     * Refreshing the rects after each layout keeps drop hit-testing in step with the children's
     * current screen positions.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateChildRects();
    }

    /**
     * Forwards each event to dragSource so the source keeps receiving moves and the up after
     * interception. On up or cancel, drag state is reset and the listener notified. Super handles
     * the event only when the source does not consume it.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        boolean viewHandleResult = false;
        if (dragSource != null) {
            viewHandleResult = dispatchEventToView(event, dragSource);
        }

        int currentAction = event.getActionMasked();
        if (currentAction == MotionEvent.ACTION_UP || currentAction == MotionEvent.ACTION_CANCEL) {
            dragSource = null;
            dragging = false;
            if (null != dragFinishListener) {
                dragFinishListener.onFinish();
            }
        }

        if (!viewHandleResult) {
            return super.onTouchEvent(event);
        } else {
            return viewHandleResult;
        }
    }

    public void setOnDragFinishListener(com.bramevo.android.module.ui.view.listener.OnDragListener listener) {
        this.dragFinishListener = listener;
    }

    /**
     * Stores the flag that only swapImages reads.
     */
    public void setmIsCanDragChange(boolean canDragChange) {
        this.canDragChange = canDragChange;
    }
}
