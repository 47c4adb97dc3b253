/*
 * Shows queued PK gifts one at a time over the fragment's root view. startPakAnimation appends to
 * a first-in-first-out queue and starts a chain only when nothing is showing. showNext builds an
 * image plus "x count" row, centres it, scales and fades it in, and posts finish. finishShowing
 * removes the view and calls showNext again, until the queue is empty.
 */
package com.bramevo.international.ui.live.manager;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.international.ui.live.model.PakGiftAnimationModel;

import java.util.LinkedList;

/**
 * The PK gifts shown over a live room during a PK: each one (its picture and "x count") pops up
 * in the middle of the room and fades out, one after another. Turning to the room's other page
 * takes the one showing down.
 */
public class PakGiftAnimationManager {

    /**
     * How long each gift stays up, in ms, counted from when it is added; the 300 ms entrance runs
     * inside this time.
     */
    private static final long SHOW_TIME = 1500L;

    private Fragment fragment;
    private final LinkedList<PakGiftAnimationModel> queue = new LinkedList<>();
    /**
     * Null means no chain is running, which lets startPakAnimation start one; non-null means a
     * finish post is pending and will show the next gift.
     */
    private View showing;
    /**
     * Last page passed to updateView, starting at 0; a call with the same page is ignored, so the
     * current gift keeps showing.
     */
    private int page;
    /**
     * Kept as one instance so removeCallbacks in finishShowing cancels exactly the delayed post
     * made in showNext.
     */
    private final Runnable finish = this::finishShowing;

    public PakGiftAnimationManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public void startPakAnimation(PakGiftAnimationModel model) {
        if (model == null) {
            return;
        }
        queue.addLast(model);
        if (showing == null) {
            showNext();
        }
    }

    /** The room turned to page i: the gift showing goes, the next shows on this page. */
    public void updateView(int page) {
        if (this.page != page) {
            this.page = page;
            finishShowing();
        }
    }

    private ViewGroup root() {
        // With no fragment or a non-ViewGroup view there is nowhere to add a gift; showing stays
        // null, so the next startPakAnimation tries again.
        if (fragment == null || !(fragment.getView() instanceof ViewGroup)) {
            return null;
        }
        return (ViewGroup) fragment.getView();
    }

    private void showNext() {
        ViewGroup root = root();
        if (root == null || queue.isEmpty()) {
            return;
        }
        PakGiftAnimationModel model = queue.removeFirst();
        Context context = root.getContext();
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        // 80 dp converted to pixels for the screen density, e.g. 240 px at density 3.0.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, context.getResources().getDisplayMetrics());
        ImageView picture = new ImageView(context);
        view.addView(picture, new LinearLayout.LayoutParams(size, size));
        ImageLoader.url(new ActivityFragmentActive(fragment), model.gift_pic).into(picture);
        TextView count = new TextView(context);
        count.setTextColor(0xFFFFFFFF);
        count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        count.setText("x" + model.gift_count);
        view.addView(count);
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        AnimationSet in = new AnimationSet(true);
        in.addAnimation(new ScaleAnimation(0.3f, 1f, 0.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        in.addAnimation(new AlphaAnimation(0f, 1f));
        in.setDuration(300);
        view.startAnimation(in);
        showing = view;
        AppInfo.getUIHandler().postDelayed(finish, SHOW_TIME);
    }

    private void finishShowing() {
        // Cancelling first keeps an early finish (page turn or destroy) from leaving a stale post
        // that would cut the next gift short.
        AppInfo.getUIHandler().removeCallbacks(finish);
        View view = showing;
        showing = null;
        if (view != null && view.getParent() instanceof ViewGroup) {
            view.clearAnimation();
            ((ViewGroup) view.getParent()).removeView(view);
        }
        showNext();
    }

    public void onDestroy() {
        // Emptying the queue first means finishShowing's showNext finds nothing, so no new view is
        // added before the fragment is dropped.
        queue.clear();
        finishShowing();
        fragment = null;
    }
}
