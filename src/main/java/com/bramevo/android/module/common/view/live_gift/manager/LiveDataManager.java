/*
 * Keeps one shared, mutable record of the current live room: anchor and session ids with string
 * copies, bean count, fan level, layout and PK flags, status, close type, play start time and the
 * gift package list. Callers reach it through getInstance and can use the accessors or the fields
 * directly, since every field is public. None of the accessors synchronize. getPlayTime expects
 * playStartTime to hold a SystemClock.elapsedRealtime reading.
 */
package com.bramevo.android.module.common.view.live_gift.manager;

import android.os.SystemClock;

import com.bramevo.android.framework.utils.LogUtils;
import com.bramevo.android.module.common.view.live_gift.model.CommonGiftPackageModel;

import java.util.ArrayList;
import java.util.List;

public class LiveDataManager {
    public long anchorId;
    public String anchorIdStr;
    public long currentBeans;
    public int fanLevel;
    public long sessionId;
    public String sessionIdStr;
    public boolean landLayout;

    public boolean pkState;

    public int status = 0;

    public int closeType = 0;

    /**
     * 用户开始播放的时间
     */
    public long playStartTime = 0;

    public final List<CommonGiftPackageModel> giftList = new ArrayList<>(); // 礼物列表
    public String giftListStr = null;

    /**
     * Volatile, so a thread that sees it non-null also sees the finished object; getInstance
     * checks it once without the lock and again under the class lock, so it creates only one
     * instance.
     */
    public static volatile LiveDataManager instance;

    public static LiveDataManager getInstance() {
        if (instance == null) {
            synchronized (LiveDataManager.class) {
                if (instance == null) {
                    instance = new LiveDataManager();
                }
            }
        }

        return instance;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public String getAnchorIdStr() {
        return this.anchorIdStr;
    }

    public int getCloseType() {
        return closeType;
    }

    public long getCurrentBeans() {
        return this.currentBeans;
    }

    public int getFanLevel() {
        return fanLevel;
    }

    /**
     * Builds a new ArrayList on every call, so adding to or removing from the result leaves the
     * stored list unchanged; the model objects themselves are shared, not copied.
     */
    public List<CommonGiftPackageModel> getGiftList() {
        return new ArrayList<>(giftList);
    }

    public String getGiftListStr() {
        return this.giftListStr;
    }

    public boolean getPkState() {
        return pkState;
    }


    public long getPlayTime() {
        // elapsedRealtime is in milliseconds and the division truncates, e.g. start 10000, now
        // 75500 gives 65 seconds; with playStartTime still 0 the result is seconds since boot.
        long playTime = (SystemClock.elapsedRealtime() - playStartTime) / 1000;
        LogUtils.i("playTime: " + playTime);
        return playTime;
    }

    public long getSessionId() {
        return this.sessionId;
    }

    public String getSessionIdStr() {
        return this.sessionIdStr;
    }

    public boolean isLandLayout() {
        return landLayout;
    }

    /**
     * Clears only the per-session fields; anchor, beans, PK state, close type and gift data stay.
     * sessionIdStr becomes an empty string, whereas setSessionId(0) would set it to "0".
     */
    public void reset() {
        status = 0;
        playStartTime = 0;

        fanLevel = 0;
        sessionId = 0;
        sessionIdStr = "";

        landLayout = false;
    }

    /**
     * Keeps anchorIdStr in step with anchorId; assigning the public field directly skips this.
     */
    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
        this.anchorIdStr = String.valueOf(anchorId);
    }

    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }

    public void setCurrentBeans(long currentBeans) {
        this.currentBeans = currentBeans;
    }

    public void setFanLevel(int fanLevel) {
        this.fanLevel = fanLevel;
    }

    /**
     * A null or empty argument is ignored and the old contents stay; otherwise the contents are
     * replaced inside the same final list object.
     */
    public void setGiftList(List<CommonGiftPackageModel> giftList) {
        if (giftList != null && giftList.size() > 0) {
            this.giftList.clear();
            this.giftList.addAll(giftList);
        }
    }

    /**
     * Null is ignored, so once set the string cannot go back to null through this method.
     */
    public void setGiftListStr(String giftListStr) {
        if (giftListStr != null) {
            this.giftListStr = giftListStr;
        }
    }

    public void setLandLayout(boolean landLayout) {
        this.landLayout = landLayout;
    }

    public void setPkState(boolean pkState) {
        this.pkState = pkState;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
        this.sessionIdStr = String.valueOf(sessionId);
    }
}
