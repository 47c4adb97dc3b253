/*
 * Shows a caller-given view across the top of the activity's content frame, hides it after the
 * given time or on a tap, and registers each showing with SuperToast so cancelAllSuperToasts can
 * reach it.
 */
package com.bramevo.android.framework.view.SuperToast;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A toast laid over the top of an activity's content for a while: a tap on it tells the button
 * click listener and takes it away.
 */
public class SuperActivityToast extends SuperToast {

    public interface OnButtonClickListener {
        void onClick();
    }

    private final Activity activity;
    private final View view;
    private final long duration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One instance, so dismiss can cancel the exact timer that show posted.
     */
    private final Runnable dismissRunnable = this::dismiss;
    private OnButtonClickListener onButtonClickListener;

    public SuperActivityToast(Activity activity, View view, long duration) {
        this.activity = activity;
        this.view = view;
        this.duration = duration;
        // The toast is removed before the listener runs, so a listener that calls show again
        // re-adds it.
        view.setOnClickListener(v -> {
            OnButtonClickListener listener = onButtonClickListener;
            dismiss();
            if (listener != null) {
                listener.onClick();
            }
        });
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.onButtonClickListener = listener;
    }

    @Override
    public void show() {
        // A view that still has a parent is already showing; adding it a second time would throw.
        if (activity.isFinishing() || view.getParent() != null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        content.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        onShown();
        // duration is in milliseconds, as postDelayed takes it.
        handler.postDelayed(dismissRunnable, duration);
    }

    @Override
    public void dismiss() {
        // Cancelling first keeps an early dismiss from being followed by another when the timer
        // runs; on a toast not shown, only the list removal runs.
        handler.removeCallbacks(dismissRunnable);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        onDismissed();
    }
}
