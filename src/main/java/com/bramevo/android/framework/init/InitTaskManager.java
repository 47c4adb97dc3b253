package com.bramevo.android.framework.init;

import android.app.Application;
import android.os.SystemClock;

import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.pool.ThreadManager;
import com.bramevo.android.framework.utils.Logger;

import java.util.ArrayList;

/**
 * Runs the application's start-up tasks, as a builder lists them, in their order: a task for the
 * main thread runs at once on the calling thread, a task that asks for a thread is queued on one
 * background thread, so the background tasks too run one after another in list order.
 */
public class InitTaskManager {

    private static final String TAG = "InitTaskManager";

    /** Lists the start-up tasks of an application. */
    public interface OnTaskListBuilder {
        void onBuild(Application application, ArrayList<InitTask> taskList);
    }

    public static void start(Application application, OnTaskListBuilder builder) {
        ArrayList<InitTask> taskList = new ArrayList<>();
        builder.onBuild(application, taskList);
        for (final InitTask task : taskList) {
            if (task.runInThread()) {
                ThreadManager.getInstance().startInSingleThread(new ThreadExecutor("InitTask-" + task.getName()) {
                    @Override
                    public void execute() {
                        runTask(task);
                    }
                });
            } else {
                runTask(task);
            }
        }
    }

    private static void runTask(InitTask task) {
        long begin = SystemClock.elapsedRealtime();
        task.onExecute();
        Logger.d(TAG, task.getName() + (task.runInThread() ? " (thread) " : " (main) ")
                + (SystemClock.elapsedRealtime() - begin) + "ms");
    }
}
