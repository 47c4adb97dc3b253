package com.bramevo.international.ui.live.manager;

import com.bramevo.android.chat.data.ProfileData;
import com.bramevo.android.module.common.view.live_gift.utils.LiveEventBusConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The viewers of the live room the user is in: how many watch and who (the newest snapshot, as the
 * chat server sends it), with viewers added as they come in and taken off as they go. Each count
 * goes to the open room as LIVE_WATCHER_UPDATE.
 */
public class ViewerListManager {

    private final List<ProfileData> viewers = new ArrayList<>();
    private long count;

    public synchronized void onUpdateCount(long count) {
        this.count = Math.max(0, count);
        LiveEventBus.get(LiveEventBusConstant.LIVE_WATCHER_UPDATE, Long.class).post(this.count);
    }

    public synchronized void onViewerSnapshot(List<ProfileData> snapshot, long count) {
        viewers.clear();
        if (snapshot != null) {
            viewers.addAll(snapshot);
        }
        onUpdateCount(count);
    }

    /** A viewer came in: the count goes up and the viewer heads the list. */
    public synchronized void onViewerEnter(ProfileData viewer) {
        onUpdateCount(count + 1);
        if (viewer != null) {
            onViewerLeave(viewer.uid);
            viewers.add(0, viewer);
        }
    }

    /** The viewer uid went out. */
    public synchronized void onViewerLeave(long uid) {
        for (int i = viewers.size() - 1; i >= 0; i--) {
            if (viewers.get(i).uid == uid) {
                viewers.remove(i);
            }
        }
    }

    public synchronized long getCount() {
        return count;
    }

    /** The room is gone: nobody watches. */
    public synchronized void destroy() {
        viewers.clear();
        count = 0;
    }
}
