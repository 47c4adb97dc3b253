package com.bramevo.international.ui.live.bizview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The watched room's layout that a vertical drag moves to switch rooms: dragged up past a quarter
 * of its height it asks for the next room (fromTop), dragged down for the previous one
 * (fromBottom), else it springs back (onReturn). At the list's end (isCanSlideTop) or start
 * (isCanSlideBottom), and while connected over RTC, a drag is only a pull: it springs back and
 * reports how far it went, in millionths of the height (onProgress with loadmore true for an up
 * pull).
 */
public class LiveDragViewLayout extends FrameLayout {
    public interface OnLayoutStateListener {
        boolean isScrollLast();

        boolean isCanSlideTop();

        boolean isCanSlideBottom();

        void fromTop();

        void fromBottom();

        void onReturn();

        /** While dragging: direct 1 up, 0 down. */
        void onProgress(int direct, long percent);

        /** A pull that ended: loadmore for an up pull. */
        void onProgress(boolean loadmore, long percent);
    }

    public static final long FULL = 1_000_000L;

    /** Set while a list over the room takes the touches. */
    public boolean canNotTouch;
    /** Set by the room when it shows its own tips for leaving a group live connection. */
    public boolean mIsCanNotOutTips;
    public OnLayoutStateListener listener;
    /** Whether a drag may start at all (the room list has rooms). */
    public boolean canCapture;
    public boolean scrollDisable;
    public boolean rtcModel;

    private final int touchSlop;
    private float downY;
    private float downX;
    private boolean dragging;
    private ValueAnimator animator;

    public LiveDragViewLayout(@NonNull Context context) {
        this(context, null);
    }

    public LiveDragViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveDragViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnLayoutStateListener(OnLayoutStateListener listener) {
        this.listener = listener;
    }

    public void tryCaptureView(boolean capture) {
        canCapture = capture;
    }

    public void setScrollDisable(boolean disable) {
        scrollDisable = disable;
    }

    public void setRTCModel(boolean rtcModel) {
        this.rtcModel = rtcModel;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canDrag() {
        return canCapture && !canNotTouch && !scrollDisable && listener != null && content() != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (canDrag() && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    dragging = true;
                    if (animator != null) {
                        animator.cancel();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /** A pull rather than a room switch: at the list's ends and while connected. */
    private boolean isPull(float dy) {
        return rtcModel || (dy < 0 ? listener.isCanSlideTop() : listener.isCanSlideBottom());
    }

    private long percent(float dy) {
        int height = getHeight();
        return height <= 0 ? 0 : (long) (Math.min(Math.abs(dy), height) * FULL / height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // nothing under the finger took the touch: the drag starts from here
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
            return canDrag() || super.onTouchEvent(ev);
        }
        if (!dragging && !(ev.getActionMasked() == MotionEvent.ACTION_MOVE && onInterceptTouchEvent(ev))) {
            return super.onTouchEvent(ev);
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // a pull moves the room by half the finger's way
                content().setTranslationY(isPull(dy) ? dy / 2 : dy);
                listener.onProgress(dy < 0 ? 1 : 0, percent(dy));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                release(dy, ev.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
            default:
                return true;
        }
    }

    private void release(float dy, boolean up) {
        if (!up || listener == null) {
            springBack();
            return;
        }
        if (isPull(dy)) {
            springBack();
            listener.onProgress(dy < 0, percent(dy));
        } else if (Math.abs(dy) > getHeight() / 4f) {
            if (dy < 0) {
                listener.fromTop();
            } else {
                listener.fromBottom();
            }
            springBack();
        } else {
            springBack();
            listener.onReturn();
        }
    }

    private void springBack() {
        final View content = content();
        if (content == null) {
            return;
        }
        animator = ValueAnimator.ofFloat(content.getTranslationY(), 0f);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> content.setTranslationY((Float) animation.getAnimatedValue()));
        animator.start();
    }

    public void onRelease() {
        if (animator != null) {
            animator.cancel();
        }
        listener = null;
    }
}
