/*
 * Makes one character jump. The first measure or draw with the span creates the animator from that
 * paint's ascent. Each animator update stores shift and invalidates the TextView, and the next
 * measure and draw apply shift as baselineShift. The TextView is held weakly. The animation stops
 * through cancelJump, which also runs once the view is gone or detached.
 */
package com.bramevo.international.ui.live.bizview;

import android.animation.ValueAnimator;
import android.text.TextPaint;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * One character that jumps: its baseline goes up by jumpFactor of the text's ascent and back down
 * once per duration, starting position * delay after the first, again and again until cancelJump.
 */
public class TextJumpingSpan extends SuperscriptSpan implements ValueAnimator.AnimatorUpdateListener {

    private final WeakReference<TextView> textView;
    private final int duration;
    private final int startDelay;
    private final float jumpFactor;
    private ValueAnimator animator;
    private int shift;

    public TextJumpingSpan(TextView textView, int duration, int position, int delay, float jumpFactor) {
        this.textView = new WeakReference<>(textView);
        this.duration = duration;
        // Staggers the letters: position 3 with delay 100 waits 300 ms. ValueAnimator applies the
        // start delay before the first run only.
        this.startDelay = position * delay;
        this.jumpFactor = jumpFactor;
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        startIfNeeded(tp);
        tp.baselineShift = shift;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        startIfNeeded(tp);
        tp.baselineShift = shift;
    }

    private void startIfNeeded(TextPaint tp) {
        // The animator is never recreated, not even after cancelJump, so a cancelled span stays
        // still.
        if (animator != null) {
            return;
        }
        // The ascent is negative, so height is negative and moves the character up. Example:
        // ascent -30 with factor 0.5 gives -15 px.
        int height = (int) (tp.ascent() * jumpFactor);
        animator = ValueAnimator.ofInt(0, height, 0);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(this);
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        TextView view = textView.get();
        // A collected or detached view cancels the animation.
        if (view == null || !view.isAttachedToWindow()) {
            cancelJump();
            return;
        }
        shift = (int) animation.getAnimatedValue();
        view.invalidate();
    }

    public void cancelJump() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        // Resetting shift puts the character back on the baseline at the next draw.
        shift = 0;
        TextView view = textView.get();
        if (view != null) {
            view.invalidate();
        }
    }
}
