/*
 * Lays two children over an audio-only live. A full-size cover image is loaded blurred by
 * setBlurLayer, and a 64 dp sound icon sits in the centre. showAnimView makes the icon visible and
 * starts its alpha pulse, creating the animator on first use. Detaching cancels the pulse, and a
 * later showAnimView starts it again.
 */
package com.bramevo.international.ui.live.bizview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;

/**
 * The layer over an audio-only live: the room's cover, blurred, behind a pulsing sound mark.
 */
public class VoiceLayout extends FrameLayout {
    public final ImageView blurView;
    public final View animView;
    public ObjectAnimator animator;

    public VoiceLayout(Context context) {
        this(context, null);
    }

    public VoiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        blurView = new ImageView(context);
        blurView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(blurView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        animView = new ImageView(context);
        ((ImageView) animView).setImageResource(android.R.drawable.ic_lock_silent_mode_off);
        // Converts 64 dp to pixels: density 2.75 gives 176 px.
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        addView(animView, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setBlurLayer(String url) {
        ImageLoader.url2(this, url).blur().into(blurView);
    }

    public void showAnimView() {
        if (animator == null) {
            // The alpha falls from 1 to 0.3 over 800 ms, then REVERSE plays it back up, so one
            // full cycle takes 1.6 s.
            animator = ObjectAnimator.ofFloat(animView, "alpha", 1f, 0.3f);
            animator.setDuration(800);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        animView.setVisibility(VISIBLE);
        // Repeated calls leave a running pulse alone instead of restarting it from full alpha.
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // A cancelled animator is not running, so the next showAnimView starts it again.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
