/*
 * Tap-to-focus marker driven by a small state machine: focus moves NONE to FOCUSING and grows the
 * ring, success or failure moves FOCUSING to FINISHED and shrinks it back, and the end action
 * clears it to NONE 200 ms later. Calls made in the wrong state are ignored, so a new focus takes
 * effect only after the marker has cleared or focusCancel has run.
 */
package com.bramevo.android.module.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.bramevo.android.module.shortvideo.R;

public class FocusIndicator extends View {

    public static final int STATE_NONE = 0;
    public static final int STATE_FOCUSING = 1;
    public static final int STATE_FINISHED = 2; // Focused or Fail

    public int focusState;
    public Runnable disappearAction = new Disappear();
    public Runnable endAction = new EndAction();

    public FocusIndicator(Context context) {
        super(context);
    }

    public FocusIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void focus() {
        if (focusState == STATE_NONE) {
            setBackgroundResource(R.drawable.ic_focus_focusing);
            // Grows to 1.5 over 800 ms; focusSuccess or focusFail shrinks it back.
            animate().withLayer().setDuration(800).scaleX(1.5F).scaleY(1.5F);
            focusState = STATE_FOCUSING;
        }
    }

    public void focusSuccess() {
        if (focusState == STATE_FOCUSING) {
            setBackgroundResource(R.drawable.ic_focus_focused);
            // The end action runs when this 200 ms shrink finishes, then posts the clear for
            // another 200 ms later.
            animate().withLayer().setDuration(200).scaleX(1.0F).scaleY(1.0F).withEndAction(endAction);
            focusState = STATE_FINISHED;
        }
    }

    public void focusFail() {
        if (focusState == STATE_FOCUSING) {
            setBackgroundResource(R.drawable.ic_focus_failed);
            animate().withLayer().setDuration(200).scaleX(1.0F).scaleY(1.0F).withEndAction(endAction);
            focusState = STATE_FINISHED;
        }
    }

    public void focusCancel(){
        // Cancelling the animation keeps a pending end action from running; the posted clear is
        // removed and run at once, so the state returns to NONE and the scale to 1.0 immediately.
        animate().cancel();
        removeCallbacks(disappearAction);
        disappearAction.run();
        setScaleX(1.0f);
        setScaleY(1.0f);
    }


    public class EndAction implements Runnable {

        private EndAction() {
        }

        @Override
        public void run() {
            postDelayed(disappearAction, 200);
        }
    }

    public class Disappear implements Runnable {

        private Disappear() {
        }

        @Override
        public void run() {
            setBackgroundDrawable(null);
            focusState = STATE_NONE;
        }
    }
}
