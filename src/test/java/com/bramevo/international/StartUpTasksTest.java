package com.bramevo.international;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bramevo.das.apm.ApmProtos;
import com.bramevo.stubs.server.StatisticsServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        List<ApmProtos.Request> records = server.awaitApmRecords(1, 20000);
        assertEquals("MMKV", records.get(0).getEvent().getName());
        assertTrue(records.get(0).getEvent().getSubCode() == 100 || records.get(0).getEvent().getSubCode() == 200);
        assertEquals("android_international", server.getApmBatches().get(0).getCommon().getPlatform());
    }
}
