/*
 * Shows a camera focus ring that grows while focusing, switches to a success or failure image as
 * it shrinks back, and then clears itself. focusState moves from 0 to 1 to 2 and back to 0. focus
 * starts only from 0, success or failure only from 1, and the end action clears the ring 200 ms
 * after the shrink.
 */
package com.bramevo.international.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.bramevo.international.R;

public class FocusIndicator extends View {

    public int focusState;
    public Runnable disappearAction = new Disappear();
    public Runnable endAction = new EndAction();

    public FocusIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void focus() {
        if (focusState == 0) {
            setBackgroundResource(R.drawable.ic_focus_focusing);
            ViewCompat.animate(this).withLayer().setDuration(1000).scaleX(1.5f).scaleY(1.5f);
            focusState = 1;
        }
    }

    public void focusSuccess() {
        if (focusState == 1) {
            setBackgroundResource(R.drawable.ic_focus_focused);
            ViewCompat.animate(this).withLayer().setDuration(200).scaleX(1f).scaleY(1f).withEndAction(endAction);
            focusState = 2;
        }
    }

    public void focusFail() {
        if (focusState == 1) {
            setBackgroundResource(R.drawable.ic_focus_failed);
            ViewCompat.animate(this).setDuration(200).scaleX(1f).scaleY(1f).withEndAction(endAction);
            focusState = 2;
        }
    }

    /**
     * Stops any scale animation and any pending clear, clears at once and restores normal scale,
     * so the next focus can start from 0.
     */
    public void focusCancel() {
        animate().cancel();
        removeCallbacks(disappearAction);
        disappearAction.run();
        setScaleX(1f);
        setScaleY(1f);
    }

    public class EndAction implements Runnable {
        public void run() {
            postDelayed(disappearAction, 200);
        }
    }

    public class Disappear implements Runnable {
        public void run() {
            setBackgroundDrawable(null);
            focusState = 0;
        }
    }
}
