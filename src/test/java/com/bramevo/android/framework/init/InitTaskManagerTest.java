/*
 * Checks that InitTaskManager.start runs the tasks an OnTaskListBuilder adds, split by each task's
 * runInThread answer. Tasks left with InitTask's own runInThread have already run, in list order,
 * on the calling thread by the time start returns. Tasks that answer true run later, in list
 * order, on a single worker thread that is not the caller. The worker writes to the shared lists,
 * so they are synchronized, and the test waits on a latch before checking them.
 */
package com.bramevo.android.framework.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InitTaskManagerTest {

    @Test
    public void tasksRunInTheirOrderOnTheThreadTheyAskFor() throws Exception {
        final List<String> mainRuns = Collections.synchronizedList(new ArrayList<String>());
        final List<String> threadRuns = Collections.synchronizedList(new ArrayList<String>());
        final List<Thread> workers = Collections.synchronizedList(new ArrayList<Thread>());
        // Counts down once for each of the two thread tasks, so the await below returns true only
        // after both have run.
        final CountDownLatch threadTasksDone = new CountDownLatch(2);
        final Thread caller = Thread.currentThread();

        InitTaskManager.start(RuntimeEnvironment.getApplication(), new InitTaskManager.OnTaskListBuilder() {
            @Override
            public void onBuild(Application application, ArrayList<InitTask> taskList) {
                taskList.add(mainTask("first", mainRuns));
                taskList.add(threadTask("second", threadRuns, workers, threadTasksDone));
                taskList.add(mainTask("third", mainRuns));
                taskList.add(threadTask("fourth", threadRuns, workers, threadTasksDone));
            }
        });

        // Nothing waits before this check, so it passes only if both main tasks finish inside
        // start; the thread tasks never write to this list.
        assertEquals(Arrays.asList("first", "third"), mainRuns);
        // Fails after 60 seconds if either thread task never runs.
        assertTrue(threadTasksDone.await(60, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("second", "fourth"), threadRuns);
        assertNotSame(caller, workers.get(0));
        // Both thread tasks ran on the same worker, which is how their list order carries over to
        // the order they ran in.
        assertSame(workers.get(0), workers.get(1));
    }

    /**
     * Does not override runInThread, so the task runs wherever InitTask's default sends it; the
     * first assertion expects the calling thread.
     */
    private static InitTask mainTask(final String name, final List<String> runs) {
        return new InitTask(name) {
            @Override
            public void onExecute() {
                runs.add(name);
            }
        };
    }

    /**
     * Records the task's name and the thread it ran on, then counts down the shared latch; the
     * order of the names gives the run order on the worker.
     */
    private static InitTask threadTask(final String name, final List<String> runs, final List<Thread> workers,
                                       final CountDownLatch done) {
        return new InitTask(name) {
            @Override
            public boolean runInThread() {
                return true;
            }

            @Override
            public void onExecute() {
                runs.add(name);
                workers.add(Thread.currentThread());
                done.countDown();
            }
        };
    }
}
