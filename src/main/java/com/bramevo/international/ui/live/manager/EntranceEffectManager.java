/*
 * Shows one entrance banner at a time in the container and keeps the rest in a first-in, first-out
 * queue. addEntranceEffect queues a banner and calls showNext only when no banner is up. showNext
 * slides the banner in and posts slideOut. slideOut slides the banner away, removes it one slide
 * later and calls showNext again. The showing field links these steps. onRelease drops the
 * container, after which new banners are ignored.
 */
package com.bramevo.international.ui.live.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bramevo.android.chat.data.EntranceData;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;

import java.util.LinkedList;

/**
 * The entrance banners of a live room's message area: each viewer who comes in with an entrance
 * shows a banner (avatar, name and the entrance's text) that slides in, stays a moment and slides
 * out; banners that come meanwhile wait their turn. (The room gives each of its two pages a manager.)
 */
public class EntranceEffectManager {

    /**
     * Each banner holds the slot about 2.6 s: 300 ms sliding in, 2000 ms resting, then 300 ms
     * sliding out.
     */
    private static final long SLIDE_TIME = 300L;
    private static final long SHOW_TIME = 2000L;

    private Fragment fragment;
    private ViewGroup container;
    private final LinkedList<EntranceData> queue = new LinkedList<>();
    private IRequestHost requestHost;
    private View showing;
    /**
     * A single Runnable instance, so onClear can cancel the pending slide-out with
     * removeCallbacks.
     */
    private final Runnable goOut = this::slideOut;

    public EntranceEffectManager(Fragment fragment, ViewGroup container, boolean pageTwo) {
        this.fragment = fragment;
        this.container = container;
    }

    public void addEntranceEffect(IRequestHost requestHost, EntranceData entranceData) {
        if (entranceData == null || container == null) {
            return;
        }
        // The latest request host is kept and used to load the avatars of every banner built after
        // this.
        this.requestHost = requestHost;
        queue.addLast(entranceData);
        if (showing == null) {
            showNext();
        }
    }

    private void showNext() {
        // If the fragment isn't added, the queue is kept and showing stays null, so the next
        // addEntranceEffect tries again.
        if (container == null || queue.isEmpty() || fragment == null || !fragment.isAdded()) {
            return;
        }
        EntranceData data = queue.removeFirst();
        showing = buildBanner(container.getContext(), data);
        container.addView(showing);
        // The banner starts one parent width to the right and ends at its own place.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 1f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f, 0, 0f, 0, 0f);
        in.setDuration(SLIDE_TIME);
        showing.startAnimation(in);
        // The delay is timed from the start of the slide-in, so the banner rests for SHOW_TIME
        // after it arrives.
        AppInfo.getUIHandler().postDelayed(goOut, SLIDE_TIME + SHOW_TIME);
    }

    private void slideOut() {
        View view = showing;
        if (view == null || container == null) {
            return;
        }
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, -1f, 0, 0f, 0, 0f);
        out.setDuration(SLIDE_TIME);
        view.startAnimation(out);
        AppInfo.getUIHandler().postDelayed(() -> {
            // The check compares the captured view with showing. A removal left pending by
            // onClear, or by an earlier banner, does nothing.
            if (showing != view) {
                return;
            }
            if (container != null) {
                container.removeView(view);
            }
            showing = null;
            // Continues the chain. On an empty queue it stops, and the next addEntranceEffect
            // starts it again.
            showNext();
        }, SLIDE_TIME);
    }

    private View buildBanner(Context context, EntranceData data) {
        int padding = dp(context, 4);
        LinearLayout banner = new LinearLayout(context);
        banner.setOrientation(LinearLayout.HORIZONTAL);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        banner.setPadding(padding, padding, padding * 2, padding);
        int avatarSize = dp(context, 24);
        ImageView avatar = new ImageView(context);
        banner.addView(avatar, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        String avatarUrl = data.userData == null ? null : data.userData.avatar;
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader.url(requestHost, avatarUrl).circle().into(avatar);
        }
        TextView text = new TextView(context);
        text.setSingleLine(true);
        text.setTextColor(0xFFFFFFFF);
        String name = data.userData == null || data.userData.name == null ? "" : data.userData.name;
        String contents = data.entranceContents == null ? "" : data.entranceContents;
        // Without a name, only the contents show. Otherwise the two are joined by a space: "Alex"
        // and "joined" give "Alex joined".
        text.setText(TextUtils.isEmpty(name) ? contents : name + " " + contents);
        text.setPadding(padding, 0, 0, 0);
        banner.addView(text);
        // These params put the banner at the container's start edge, centred vertically, when the
        // container is a FrameLayout.
        banner.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        return banner;
    }

    private static int dp(Context context, float value) {
        // Converts dp to pixels for the screen density and truncates. For example, 4 dp at density
        // 2.75 gives 11 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** Takes the banners down: the one showing and those waiting. */
    public void onClear() {
        // Cancels the pending slide-out. A removal already posted by slideOut finds showing null
        // and returns.
        AppInfo.getUIHandler().removeCallbacks(goOut);
        queue.clear();
        if (showing != null && container != null) {
            showing.clearAnimation();
            container.removeView(showing);
        }
        showing = null;
    }

    public void onRelease() {
        onClear();
        // Once the container is null, addEntranceEffect, showNext and slideOut all return at once.
        container = null;
        fragment = null;
        requestHost = null;
    }
}
