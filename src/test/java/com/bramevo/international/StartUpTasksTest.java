package com.bramevo.international;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bramevo.android.framework.init.InitTask;
import com.bramevo.das.apm.ApmProtos;
import com.bramevo.international.app.InitTasksBuilder4BluedInternational;
import com.bramevo.stubs.server.StatisticsServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The application runs the start-up tasks of InitTasksBuilder4BluedInternational in their order: the
 * APM task, after the base data task, reports the MMKV event to the statistics server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class StartUpTasksTest {

    private static StatisticsServer server;

    /** Before the application starts, so that its APM task reaches this server. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StatisticsServer.start(0).useAsDataHost();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("bramevo.host.data");
        System.clearProperty("bramevo.port.data");
    }

    @Test
    public void startUpTasksReportToTheStatisticsServer() throws Exception {
        List<ApmProtos.Request> records = server.awaitApmRecords(1, 60000);
        assertEquals("MMKV", records.get(0).getEvent().getName());
        assertTrue(records.get(0).getEvent().getSubCode() == 100 || records.get(0).getEvent().getSubCode() == 200);
        assertEquals("android_international", server.getApmBatches().get(0).getCommon().getPlatform());
    }

    /** Each task ran once, the main-thread ones in the list's order and so the ones on the task thread. */
    @Test
    public void everyTaskRanInItsOrderOnItsThread() throws Exception {
        ArrayList<InitTask> tasks = new ArrayList<>();
        InitTasksBuilder4BluedInternational.generateTaskListBuilder().onBuild(RuntimeEnvironment.getApplication(), tasks);
        List<String> expected = new ArrayList<>();
        for (boolean inThread : new boolean[] {false, true}) {
            for (InitTask task : tasks) {
                if (task.runInThread() == inThread) {
                    expected.add(task.getName() + (inThread ? " (thread) " : " (main) "));
                }
            }
        }
        List<String> ran = new ArrayList<>();
        for (int wait = 0; wait < 600 && ran.size() < tasks.size(); wait++, Thread.sleep(100)) {
            ran.clear();
            for (boolean inThread : new boolean[] {false, true}) {
                for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InitTaskManager")) {
                    if (item.msg.contains(inThread ? " (thread) " : " (main) ")) {
                        ran.add(item.msg.substring(0, item.msg.lastIndexOf(' ') + 1));
                    }
                }
            }
        }
        assertEquals(expected, ran);
    }
}
