package com.bramevo.international.ui.live.manager;

/**
 * The host's live time: init(lid) starts it when a live is created (the room's time then runs in
 * LiveUploadTimerManager until the live ends).
 */
public class LivePauseTimeManager {

    private static final LivePauseTimeManager INSTANCE = new LivePauseTimeManager();

    public static LivePauseTimeManager getInstance() {
        return INSTANCE;
    }

    public void init(long lid) {
        LiveUploadTimerManager.startLive(String.valueOf(lid));
    }
}
