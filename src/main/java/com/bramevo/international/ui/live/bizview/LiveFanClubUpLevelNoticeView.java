/*
 * A single-line text notice reading "name Lv.N" that hides itself after SHOW_TIME. hideRunnable is
 * posted on the view's own message queue, and dismiss and detaching both remove the pending hide.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.bramevo.international.ui.live.model.FanClubUpLevelModel;

/** A short notice in the room that a fan club reached a new level; it hides itself again. */
public class LiveFanClubUpLevelNoticeView extends AppCompatTextView {
    /**
     * The time in milliseconds, as passed to postDelayed.
     */
    public static final long SHOW_TIME = 5000;
    public final Runnable hideRunnable = this::dismiss;

    public LiveFanClubUpLevelNoticeView(Context context) {
        this(context, null);
    }

    public LiveFanClubUpLevelNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
    }

    public void show(String fansName, int fansLevel) {
        // Removing any earlier pending hide first means each new notice gets the full 5000 ms.
        removeCallbacks(hideRunnable);
        // A null name shows as " Lv.3", with the level still after it.
        setText((fansName == null ? "" : fansName) + " Lv." + fansLevel);
        setVisibility(VISIBLE);
        postDelayed(hideRunnable, SHOW_TIME);
    }

    public void showNotice(FanClubUpLevelModel model) {
        if (model != null) {
            show(model.fans_name, model.fans_level);
        }
    }

    public void dismiss() {
        removeCallbacks(hideRunnable);
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callback on detach stops a pending hide from running on a view that has
        // left the window.
        removeCallbacks(hideRunnable);
        super.onDetachedFromWindow();
    }
}
