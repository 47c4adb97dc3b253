/*
 * Animates a view's layout height from a start value to a target over a fixed time, writing each
 * frame's value into its LayoutParams. Each view has at most one animator at a time: the map holds
 * the animator for each view, and starting a new one cancels the one stored there. Showing makes
 * the view visible before it starts to grow. Hiding shrinks the view to 0 and sets it GONE only on
 * the final frame.
 */
package com.bramevo.international.ui.login_register.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The register pages' logo folding away while the keyboard is up: its height grows back to the
 * given height, or shrinks to nothing and the view is gone.
 */
public class ViewAnimationUtils {

    private static final long DURATION_MS = 200L;

    /**
     * Maps each view to its running animator, so that a show that comes during a hide cancels the
     * hide instead of both writing heights.
     */
    private static final Map<View, ValueAnimator> RUNNING = new WeakHashMap<>();

    public static void showViewAnimiton(final View view, int height) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        // The fallback of 0 means a view with no fixed height that has not been measured grows
        // from nothing. For example, params.height 0 grows 0 to height.
        animateHeight(view, currentHeight(view, 0), height, false);
    }

    public static void hideViewAnimition(final View view, int height) {
        if (view == null) {
            return;
        }
        // Here the fallback is the given height. A WRAP_CONTENT view that has not been measured
        // therefore starts at height and shrinks to 0.
        animateHeight(view, currentHeight(view, height), 0, true);
    }

    private static int currentHeight(View view, int fallback) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are not pixel sizes, so they fall through to the
        // measured height.
        if (params != null && params.height >= 0) {
            return params.height;
        }
        return view.getHeight() > 0 ? view.getHeight() : fallback;
    }

    private static void animateHeight(final View view, int from, final int to, final boolean goneAtEnd) {
        ValueAnimator previous = RUNNING.remove(view);
        if (previous != null) {
            previous.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.height = (int) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
            // Only the last frame reaches fraction 1. A hide cancelled part way leaves the view
            // visible at its partial height.
            if (goneAtEnd && animation.getAnimatedFraction() >= 1f) {
                view.setVisibility(View.GONE);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the entry only while it still points at this animator, so a newer
                // animator stored for the same view stays.
                if (RUNNING.get(view) == animation) {
                    RUNNING.remove(view);
                }
            }
        });
        RUNNING.put(view, animator);
        animator.start();
    }
}
