package com.bramevo.international.ui.live.manager;

import com.bramevo.international.ui.live.model.FanClubUpLevelModel;

import java.util.LinkedList;

/**
 * Queues the fan club level-ups of a live room and shows them one at a time: run() takes the next
 * one as the target and hands it to the runnable (the room's notice), unless the page is paused;
 * a resumed page shows what waited.
 */
public class FanClubUpLevelManagerImpl {

    /** Shows one level-up notice and takes it down again. */
    public interface Runnable {
        void run(FanClubUpLevelModel model);

        void dismiss();
    }

    private final LinkedList<FanClubUpLevelModel> tasks = new LinkedList<>();
    private java.lang.Runnable runnable;
    private Runnable noticeRunnable;
    private FanClubUpLevelModel targetLevelInfo;
    private boolean paused;

    public void setRunnable(java.lang.Runnable runnable) {
        this.runnable = runnable;
    }

    public void setRunnable(Runnable runnable) {
        this.noticeRunnable = runnable;
    }

    public void addLastTask(FanClubUpLevelModel model) {
        if (model != null) {
            tasks.addLast(model);
        }
    }

    /** Shows the next queued level-up; nothing while paused or when none waits. */
    public void run() {
        if (paused || tasks.isEmpty()) {
            return;
        }
        targetLevelInfo = tasks.removeFirst();
        if (noticeRunnable != null) {
            noticeRunnable.run(targetLevelInfo);
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    /** The level-up now shown. */
    public FanClubUpLevelModel getTargetLevelInfo() {
        return targetLevelInfo;
    }

    /** The level that the shown notice draws. */
    public Integer getPicLevel() {
        return targetLevelInfo == null ? null : targetLevelInfo.fans_level;
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
        run();
    }

    public void onDestroy() {
        tasks.clear();
        targetLevelInfo = null;
        if (noticeRunnable != null) {
            noticeRunnable.dismiss();
        }
        runnable = null;
        noticeRunnable = null;
    }
}
