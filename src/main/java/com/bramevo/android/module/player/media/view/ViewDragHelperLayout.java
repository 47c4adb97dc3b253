package com.bramevo.android.module.player.media.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A layout whose content can be dragged up or down to leave a media viewer: while dragging it tells
 * the listener how far (in percent of its height); let go past a quarter of its height it tells
 * {@code onOpen}, else the content slides back and it tells {@code onReturn}.
 */
public class ViewDragHelperLayout extends FrameLayout {

    public interface OnLayoutStateListener {
        void onOpen();

        void onProgress(int percent);

        void onReturn();

        /** A drag starts downwards (the content leaves from the top). */
        default void fromTop() {
        }

        /** A drag starts upwards (the content leaves from the bottom). */
        default void fromBottom() {
        }
    }

    private final int touchSlop;
    private OnLayoutStateListener listener;
    private boolean scrollDisable;
    private boolean dragging;
    private float downX;
    private float downY;

    public ViewDragHelperLayout(Context context) {
        this(context, null);
    }

    public ViewDragHelperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnLayoutStateListener(OnLayoutStateListener listener) {
        this.listener = listener;
    }

    /** While set, the content does not move. */
    public void setScrollDisable(boolean disable) {
        scrollDisable = disable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollDisable || getChildCount() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    dragging = true;
                    if (listener != null) {
                        if (dy > 0) {
                            listener.fromTop();
                        } else {
                            listener.fromBottom();
                        }
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollDisable || getChildCount() == 0) {
            return super.onTouchEvent(ev);
        }
        View content = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                content.setTranslationY(dy);
                if (listener != null && getHeight() > 0) {
                    listener.onProgress((int) (Math.abs(dy) * 100 / getHeight()));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (getHeight() > 0 && Math.abs(content.getTranslationY()) > getHeight() / 4f) {
                    if (listener != null) {
                        listener.onOpen();
                    }
                } else {
                    content.animate().translationY(0).setDuration(200).withEndAction(() -> {
                        if (listener != null) {
                            listener.onReturn();
                        }
                    }).start();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
