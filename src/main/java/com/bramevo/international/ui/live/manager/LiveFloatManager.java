package com.bramevo.international.ui.live.manager;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bramevo.android.core.AppInfo;

/**
 * The small window in which a live room keeps playing when its page is left. initLiveWindow
 * prepares the window at start; while a live plays in it (isLiveStart), it is hidden when the app
 * goes to the background and shown again when it comes back.
 */
public class LiveFloatManager {

    private static volatile LiveFloatManager instance;

    private WindowManager windowManager;
    private WindowManager.LayoutParams windowParams;
    /** The view that plays the live in the window, while there is one. */
    public View mPlayView;
    private boolean liveStart;

    public static LiveFloatManager getInstance() {
        if (instance == null) {
            synchronized (LiveFloatManager.class) {
                if (instance == null) {
                    instance = new LiveFloatManager();
                }
            }
        }
        return instance;
    }

    /** Prepares the floating window: its manager and its place at the top end of the screen. */
    public void initLiveWindow() {
        windowManager = (WindowManager) AppInfo.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        windowParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        windowParams.gravity = Gravity.TOP | Gravity.END;
    }

    /** Whether a live plays in the window: the live room sets it when it moves into the window. */
    public boolean isLiveStart() {
        return liveStart && mPlayView != null;
    }

    /** Hides the window (the app went to the background); pausePlay asks the live's player to pause. */
    public void pauseAndHideFloatWindow(boolean pausePlay) {
        if (isLiveStart()) {
            mPlayView.setVisibility(View.GONE);
        }
    }

    /** Shows the window again (the app came back to the foreground). */
    public void startAndShowFloatWindow() {
        if (isLiveStart()) {
            mPlayView.setVisibility(View.VISIBLE);
        }
    }
}
