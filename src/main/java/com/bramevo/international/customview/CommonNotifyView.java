/*
 * Shows a notice bar built in code: a text that fills the spare width and a close button, hidden
 * from the start. show(lifecycle) makes it visible and ties it to that lifecycle with a single
 * observer, so the page's destruction hides it. hide() sets the bar GONE and unregisters that
 * observer, whether the close button or onDestroy called it. The bar follows at most one lifecycle
 * at a time.
 */
package com.bramevo.international.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bramevo.android.module.ui.util.UiUtils;

/**
 * A notice bar over a page: hidden until shown, closed by its right-hand button (which also tells
 * the right click listener) or when the page that showed it is destroyed.
 */
public class CommonNotifyView extends LinearLayout {

    private final TextView textView;
    private final ImageView closeView;
    private View.OnClickListener rightClickListener;
    private Lifecycle lifecycle;

    /**
     * One observer instance, so the removeObserver in show and hide matches what was added.
     */
    private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            hide();
        }
    };

    public CommonNotifyView(Context context) {
        this(context, null);
    }

    public CommonNotifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonNotifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = UiUtils.dip2px(context, 12f);
        setPadding(padding, padding / 2, padding, padding / 2);
        textView = new TextView(context);
        // Width 0 with weight 1: the text takes whatever the close button leaves.
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        closeView = new ImageView(context);
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeView.setOnClickListener(v -> {
            // Hides before telling the listener, so the listener sees the bar already gone.
            hide();
            if (rightClickListener != null) {
                rightClickListener.onClick(v);
            }
        });
        addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        this.rightClickListener = listener;
    }

    /** Shows the bar until it is closed or the lifecycle's owner is destroyed. */
    public void show(Lifecycle lifecycle) {
        // A page already destroyed gets no bar.
        if (lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // Leaves the previous lifecycle, so an old page's destruction cannot hide a bar now shown
        // for another. With null the bar stays until its button is pressed.
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(lifecycleObserver);
        }
        this.lifecycle = lifecycle;
        if (lifecycle != null) {
            lifecycle.addObserver(lifecycleObserver);
        }
        setVisibility(VISIBLE);
    }

    private void hide() {
        setVisibility(GONE);
        // Drops the lifecycle too, so the bar holds no page after it hides.
        if (lifecycle != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycle = null;
        }
    }
}
