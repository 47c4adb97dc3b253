/*
 * A spinner stacked over a tip line, centred and vertical, shown and hidden through its own
 * visibility. showLoading stores the caller's request host and shows the view. dismissLoading only
 * hides it. releaseView hides it and also drops the host. setTipsText drives the tip line on its
 * own, whether or not loading is shown.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bramevo.android.core.net.IRequestHost;

/** The live room's loading indicator: a spinner with a tip line under it. */
public class LiveLoadingProgress extends LinearLayout {
    public final ProgressBar progressBar;
    public final TextView tipsView;
    public IRequestHost requestHost;

    public LiveLoadingProgress(Context context) {
        this(context, null);
    }

    public LiveLoadingProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        tipsView = new TextView(context);
        tipsView.setGravity(Gravity.CENTER);
        // The tip starts hidden, so the spinner stands alone until setTipsText gets a non-zero id.
        tipsView.setVisibility(GONE);
        addView(progressBar);
        addView(tipsView);
    }

    public void showLoading(IRequestHost host) {
        // The host is only kept in the field; nothing in this class calls it, and releaseView
        // clears it again.
        requestHost = host;
        setVisibility(VISIBLE);
    }

    public void dismissLoading() {
        setVisibility(GONE);
    }

    /** A resource id of 0 hides the tip. */
    public void setTipsText(int resId) {
        if (resId == 0) {
            // Clearing the text as well as hiding it leaves no stale tip behind for a later show.
            tipsView.setText("");
            tipsView.setVisibility(GONE);
        } else {
            tipsView.setText(resId);
            tipsView.setVisibility(VISIBLE);
        }
    }

    public void releaseView() {
        dismissLoading();
        requestHost = null;
    }
}
