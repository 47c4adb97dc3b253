/*
 * Counts down to a target unix time in seconds. countDown stores the session and target, shows the
 * view and calls onTick. onTick recomputes the seconds left from the clock, writes them as mm:ss
 * and reposts itself every second until the time runs out. The isRecording flag decides whether
 * the exit listener hears bells, ticks and the end, and whether a tap reaches commitViewClick.
 * cancelCountDown acts only for the stored sessionId, so a cancel for another session is ignored.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;

import java.util.Locale;

/**
 * The countdown shown while the anchor takes a break: the time left until the anchor is due back
 * (a unix time in seconds). On the anchor's side a tap reopens the break dialog and the end of the
 * countdown closes the live; on the viewer's side the helper icon opens the break rules.
 */
public class TemporarilyPartView extends LinearLayout {
    /** Seconds left at which the bell rings; in the last ticks each second ticks. */
    public static final long BELL_SECONDS = 60;
    /**
     * From this many seconds left, the listener's onTick is called on every tick.
     */
    public static final long TICK_SECONDS = 10;

    public final ImageView titleView;
    public final TextView timeView;
    public final ImageView helperView;
    public long sessionId;
    public boolean isRecording;
    public long backTime;
    public OnCountDownExitLiveListener exitLiveListener;
    public OnCommitViewClick commitViewClick;
    /**
     * Seconds left at the previous tick; 0 right after countDown means there has been no earlier
     * tick.
     */
    private long lastLeft;

    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };

    public TemporarilyPartView(Context context) {
        this(context, null);
    }

    public TemporarilyPartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new ImageView(context);
        timeView = new TextView(context);
        helperView = new ImageView(context);
        addView(titleView);
        addView(timeView);
        addView(helperView);
        setVisibility(GONE);
        setOnClickListener(v -> {
            if (isRecording && commitViewClick != null) {
                commitViewClick.onClick();
            }
        });
    }

    public void setIsRecording(long sessionId, boolean isRecording) {
        this.sessionId = sessionId;
        this.isRecording = isRecording;
        // The helper icon appears only on the viewer's side.
        helperView.setVisibility(isRecording ? GONE : VISIBLE);
    }

    public void initImage(IRequestHost host) {
        setBackgroundResource(R.drawable.icon_live_temporarily_part_bg);
        ImageLoader.res(host, R.drawable.icon_live_temporarily_part_time_title).into(titleView);
        ImageLoader.res(host, R.drawable.icon_live_temporarily_part).into(helperView);
    }

    /** Starts (or moves) the countdown of this session toward backTime, in unix seconds. */
    public void countDown(long sessionId, long backTime) {
        this.sessionId = sessionId;
        this.backTime = backTime;
        lastLeft = 0;
        // Dropping any pending tick keeps a repeated countDown from running two chains at once.
        removeCallbacks(tickRunnable);
        setVisibility(VISIBLE);
        onTick();
    }

    /** Stops the countdown, if it belongs to this session. */
    public void cancelCountDown(long sessionId) {
        if (this.sessionId != sessionId) {
            return;
        }
        removeCallbacks(tickRunnable);
        backTime = 0;
        setVisibility(GONE);
    }

    public final void onTick() {
        // Recomputed from the clock each time, so a late tick does not drift. Example: backTime
        // 1000 at 940 gives 60.
        long left = backTime - System.currentTimeMillis() / 1000;
        // At or past the target the view shows 00:00, hides, and does not repost.
        if (left <= 0) {
            timeView.setText(formatTime(0));
            setVisibility(GONE);
            if (isRecording && exitLiveListener != null) {
                exitLiveListener.onCountDownExitLive();
            }
            return;
        }
        timeView.setText(formatTime(left));
        if (isRecording && exitLiveListener != null) {
            // The bell rings once, on crossing 60 seconds. Starting at 75 left, ticks 75..61 stay
            // silent, 60 rings (lastLeft 61), and 59 does not. A jump from 61 to 59 still rings. A
            // countdown started at 45 left never rings. The bell takes precedence over onTick.
            if (left <= BELL_SECONDS
                    && (lastLeft > BELL_SECONDS || (lastLeft == 0 && left == BELL_SECONDS))) {
                exitLiveListener.onBell();
            } else if (left <= TICK_SECONDS) {
                exitLiveListener.onTick();
            }
        }
        lastLeft = left;
        postDelayed(tickRunnable, 1000);
    }

    public static String formatTime(long seconds) {
        // Example: 125 gives "02:05". Minutes are not capped, so 3700 gives "61:40".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public View getHelperView() {
        return helperView;
    }

    public void setOnHelperViewClick(OnClickListener listener) {
        helperView.setOnClickListener(listener);
    }

    public void setOnCountDownExitLiveListener(OnCountDownExitLiveListener listener) {
        exitLiveListener = listener;
    }

    public void setOnCommitViewClick(OnCommitViewClick listener) {
        commitViewClick = listener;
    }

    public void onRelease() {
        // Stops ticking and drops all listeners; visibility is left as it is.
        removeCallbacks(tickRunnable);
        exitLiveListener = null;
        commitViewClick = null;
        helperView.setOnClickListener(null);
    }

    public interface OnCountDownExitLiveListener {
        void onBell();

        void onCountDownExitLive();

        void onTick();
    }

    public interface OnCommitViewClick {
        void onClick();
    }
}
