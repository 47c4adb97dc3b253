package com.bramevo.international.ui.live.manager;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.bramevo.android.core.AppInfo;
import com.bramevo.international.ui.live.group_live.model.GroupLiveFloatViewCacheData;
import com.bramevo.international.ui.live.model.LiveActionsModel;
import com.bramevo.international.ui.live.model.LivePayGuideModel;
import com.bramevo.international.ui.live.model.PropCardModel;
import com.bramevo.international.ui.live.model.SkipProgressModel;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The small window in which a live room keeps playing when its page is left. initLiveWindow
 * prepares the window at start; the room's page shows the live's play view full screen
 * (getSurafceView, displayFullScreenView) and moves it into the window when the page goes
 * (displayFloatView), until the window is closed. While a live plays in it (isLiveStart), it is
 * hidden when the app goes to the background and shown again when it comes back. It also keeps
 * what the room page needs again when it comes back from the window: the room's pay guides, prop
 * card, actions, group live state and the live house shown.
 */
public class LiveFloatManager {

    private static volatile LiveFloatManager instance;

    private WindowManager windowManager;
    private WindowManager.LayoutParams windowParams;
    /** The view that plays the live, while there is one. */
    public View mPlayView;
    private boolean liveStart;
    private boolean liveRoomInit;
    private boolean floatShowing;
    private boolean liveClose;
    private boolean liveLoadOver;
    private boolean playing;
    /** The live ended while it played in the window: the window shows its end. */
    public boolean isFloatLiveEndShow;
    /** When the user entered the room (ms), for the time spent. */
    public long mEnterTime;
    /** The kind of the host's short leave that the room shows. */
    public int mTemporarilyPartType;
    private Fragment playingOnliveFragment;
    private LivePayGuideModel guideModel;
    private SkipProgressModel skipKit;
    private PropCardModel kitCard;
    private LiveActionsModel actionModel;
    /** The group live state to set up again when the room comes back from the window. */
    public GroupLiveFloatViewCacheData groupLiveFloatViewCacheData;
    private long liveHouseSessionId;
    private String liveHouseId;
    private String liveHouseLid;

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

    public boolean isFloatWindowInit() {
        return windowManager != null;
    }

    /** Whether a live plays in the window: the live room sets it when it moves into the window. */
    public boolean isLiveStart() {
        return liveStart && mPlayView != null;
    }

    /** Hides the window (the app went to the background); pausePlay asks the live's player to pause. */
    public void pauseAndHideFloatWindow(boolean pausePlay) {
        if (isLiveStart()) {
            mPlayView.setVisibility(View.GONE);
            if (pausePlay) {
                pause();
            }
        }
    }

    /** Shows the window again (the app came back to the foreground). */
    public void startAndShowFloatWindow() {
        if (isLiveStart()) {
            mPlayView.setVisibility(View.VISIBLE);
            start();
        }
    }

    /** The view that plays the live; the room page puts it on its surface. */
    public View getSurafceView() {
        if (mPlayView == null) {
            mPlayView = new TXCloudVideoView(AppInfo.getAppContext());
        }
        detachPlayView();
        return mPlayView;
    }

    private void detachPlayView() {
        if (mPlayView != null && mPlayView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mPlayView.getParent()).removeView(mPlayView);
        }
    }

    /** The play view fills the room page. */
    public void setSurfaceWidthHeight() {
        resetSurfaceParams();
    }

    public void resetSurfaceParams() {
        if (mPlayView != null && mPlayView.getLayoutParams() != null) {
            ViewGroup.LayoutParams params = mPlayView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mPlayView.setLayoutParams(params);
        }
    }

    /** Once the page is laid out, the play view is fitted again. */
    public void delayResetSurfaceView() {
        AppInfo.getUIHandler().post(this::resetSurfaceParams);
    }

    public boolean isLiveRoomInit() {
        return liveRoomInit;
    }

    public void setLiveRoomInit(boolean liveRoomInit) {
        this.liveRoomInit = liveRoomInit;
        if (liveRoomInit) {
            liveClose = false;
            mEnterTime = System.currentTimeMillis();
        }
    }

    public void setPlayingOnliveFragment(Fragment fragment) {
        this.playingOnliveFragment = fragment;
    }

    /** The live page the float window plays, while there is one. */
    public Fragment getPlayingOnliveFragment() {
        return playingOnliveFragment;
    }

    /** The live's first picture came: it is loaded. */
    public void setLiveLoadOver() {
        liveLoadOver = true;
        playing = true;
    }

    /** Nothing plays (the live ended or failed). */
    public void setMediaPlayingEmpty() {
        playing = false;
        liveLoadOver = false;
    }

    public void pause() {
        playing = false;
    }

    public void start() {
        playing = liveLoadOver;
    }

    public boolean isFloatShowing() {
        return floatShowing;
    }

    public boolean isLiveClose() {
        return liveClose;
    }

    /** The room's page is left: the live keeps playing in the window. */
    public void displayFloatView() {
        if (mPlayView == null || windowManager == null) {
            return;
        }
        detachPlayView();
        try {
            windowManager.addView(mPlayView, windowParams);
            floatShowing = true;
            liveStart = true;
        } catch (RuntimeException e) {
            // No right to draw over other apps: the live stops with its page.
            floatShowing = false;
            liveStart = false;
        }
    }

    public void showFloatView() {
        displayFloatView();
    }

    /** The room's page comes back: the play view leaves the window for the page. */
    public void displayFullScreenView() {
        removeFromWindow();
    }

    private void removeFromWindow() {
        if (floatShowing && windowManager != null && mPlayView != null) {
            try {
                windowManager.removeView(mPlayView);
            } catch (RuntimeException ignored) {
                // The view was not in the window.
            }
        }
        floatShowing = false;
        liveStart = false;
    }

    /** Closes the window (the live in it is over). */
    public void closeFloatWindow() {
        removeFromWindow();
        isFloatLiveEndShow = false;
    }

    /** The user left the live: the window closes and the room's kept state goes. */
    public void close() {
        closeNotRequestHttp();
    }

    public void closeNotRequestHttp() {
        closeFloatWindow();
        setMediaPlayingEmpty();
        liveClose = true;
        liveRoomInit = false;
        playingOnliveFragment = null;
        guideModel = null;
        skipKit = null;
        kitCard = null;
        actionModel = null;
        groupLiveFloatViewCacheData = null;
        liveHouseId = null;
    }

    /** The live house shown in the window: its session, id and the live playing in it. */
    public void refreshLiveHouseInfo(long sessionId, String liveHouseId, String lid) {
        this.liveHouseSessionId = sessionId;
        this.liveHouseId = liveHouseId;
        this.liveHouseLid = lid;
    }

    public GroupLiveFloatViewCacheData getGroupLiveFloatViewCacheData() {
        return groupLiveFloatViewCacheData;
    }

    public void saveGuideData(LivePayGuideModel model) {
        guideModel = model;
    }

    public LivePayGuideModel getGuideodel() {
        return guideModel;
    }

    public void saveSkipLevelData(SkipProgressModel model) {
        skipKit = model;
    }

    public SkipProgressModel getSkipKit() {
        return skipKit;
    }

    public void saveKitCard(PropCardModel model) {
        kitCard = model;
    }

    public PropCardModel getKitCard() {
        return kitCard;
    }

    public LiveActionsModel getActionModel() {
        return actionModel;
    }
}
