package com.bramevo.android.module.shortvideo.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * View helpers of the short video screens: panels slide in (shown) and out (gone) from an edge, a tapped
 * item bounces, a refused one shakes; margins and the enabled look of a control.
 */
public class StvViewUtils {

    private static final long DURATION = 250;

    /** A tap feedback: the view grows a little and comes back. */
    public static void startAnimation(View v) {
        ScaleAnimation animation = new ScaleAnimation(1f, 1.15f, 1f, 1.15f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(DURATION / 2);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(1);
        v.startAnimation(animation);
    }

    /** Shakes the view sideways (an item that cannot be chosen). */
    public static void shakeAnim(Context context, View v) {
        TranslateAnimation animation = new TranslateAnimation(0, 10, 0, 0);
        animation.setInterpolator(new CycleInterpolator(3));
        animation.setDuration(DURATION * 2);
        v.startAnimation(animation);
    }

    public static void startBottomInAnimation(Context context, View v) {
        slideIn(v, new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0));
    }

    public static void startBottomOutAnimation(Context context, View v) {
        slideOut(v, new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1));
    }

    public static void startTopInAnimation(Context context, View v) {
        slideIn(v, new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0));
    }

    public static void startTopOutAnimation(Context context, View v) {
        slideOut(v, new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1));
    }

    public static void startRightInAnimation(Context context, View v) {
        slideIn(v, new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0));
    }

    public static void startRightOutAnimation(Context context, View v) {
        slideOut(v, new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0));
    }

    private static void slideIn(View v, Animation animation) {
        v.setVisibility(View.VISIBLE);
        animation.setDuration(DURATION);
        v.startAnimation(animation);
    }

    /** The view is gone at once; the animation shows it leaving. */
    private static void slideOut(View v, Animation animation) {
        animation.setDuration(DURATION);
        v.startAnimation(animation);
        v.setVisibility(View.GONE);
    }

    public static void setMargins(View v, int left, int top, int right, int bottom) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            v.requestLayout();
        }
    }

    /** Enables or disables the control; a disabled one is shown faded. */
    public static void setEnabled(View v, boolean enabled) {
        v.setEnabled(enabled);
        v.setAlpha(enabled ? 1f : 0.5f);
    }
}
