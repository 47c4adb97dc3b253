package com.bramevo.international.ui.live.manager;

import com.bramevo.international.ui.live.model.LiveOnlyFansStartLiveInfo;

/**
 * Live values kept for the whole app: the user's current beans (from the balance request, the gift
 * panel and the room's bean messages) and the only-fans start info of the anchor's own room.
 */
public class LiveCacheInfoManager {

    public static final LiveCacheInfoManager instance = new LiveCacheInfoManager();

    private long currentBeans;
    private LiveOnlyFansStartLiveInfo onlyFansStartInfo;

    public static LiveCacheInfoManager getInstance() {
        return instance;
    }

    public long getCurrentBeans() {
        return currentBeans;
    }

    public void setCurrentBeans(long currentBeans) {
        this.currentBeans = currentBeans;
    }

    public LiveOnlyFansStartLiveInfo getOnlyFansStartInfo() {
        return onlyFansStartInfo;
    }
}
