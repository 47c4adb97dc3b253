/*
 * Checks under Robolectric that the IM connection follows the app between front and back. setUp
 * saves a login and starts a chat server, and tearDown stops it. The test brings an activity up
 * and down with its controller, moves time by idling the main looper, and counts connection
 * callbacks through a listener that keeps a tally for each state.
 */
package com.bramevo.international.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.listener.IMStatusListener;
import com.bramevo.international.ui.chat.fragment.MsgChattingFragmentTest;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.welcome.FirstActivity;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ChatServer;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The application's handover listener connects IM when the app comes to the front and pauses it
 * three seconds after the app went to the back.
 */
@RunWith(RobolectricTestRunner.class)
public class BluedAppHandoverListenerTest {

    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "1001";
        login.access_token = "token-1001";
        // The login is saved before the chat server starts and before any activity is built.
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
        server = MsgChattingFragmentTest.startChatServer();
    }

    @After
    public void tearDown() {
        MsgChattingFragmentTest.stopChatServer(server);
    }

    @Test
    public void imConnectsInFrontAndPausesThreeSecondsAfterTheAppWentBack() throws Exception {
        Status status = new Status();
        ChatManager.getInstance().registerIMStatusListener(status);

        ActivityController<FirstActivity> activity = Robolectric.buildActivity(FirstActivity.class).setup();
        assertTrue(status.await(Status.CONNECTED, 1));
        // Disconnects reported so far, so that the checks below count only those that come after
        // the app goes to the back.
        int lost = status.count(Status.DISCONNECTED);

        activity.pause().stop();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Two seconds of looper time plus half a second of real time for other threads. The
        // three-second mark is not reached yet, so the disconnect count must not change.
        Thread.sleep(500);
        assertEquals(lost, status.count(Status.DISCONNECTED));
        // One more second passes the three-second mark, after which one new disconnect is awaited:
        // with lost at 0, await needs a count of 1.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(status.await(Status.DISCONNECTED, lost + 1));
    }

    /** Counts the states that the connection reports. */
    private static final class Status implements IMStatusListener {
        static final int CONNECTED = 0;
        static final int DISCONNECTED = 1;
        /**
         * Indexed by CONNECTED (0) and DISCONNECTED (1). The callback threads and the test thread
         * share it under this object's monitor.
         */
        private final int[] counts = new int[2];

        synchronized int count(int state) {
            return counts[state];
        }

        /** Waits until the state has been reported this many times. */
        synchronized boolean await(int state, int times) throws InterruptedException {
            // The deadline is 60 s of wall time. The loop checks both the count and the deadline
            // after every wake-up, and the method returns false if the count never reached times.
            long end = System.currentTimeMillis() + 60_000;
            while (counts[state] < times && System.currentTimeMillis() < end) {
                wait(end - System.currentTimeMillis());
            }
            return counts[state] >= times;
        }

        private synchronized void add(int state) {
            counts[state]++;
            // Wakes every waiting await, and each one checks the count for its own state again.
            notifyAll();
        }

        @Override
        public void onConnecting() {
        }

        @Override
        public void onConnected() {
            add(CONNECTED);
        }

        @Override
        public void onReceiving() {
        }

        @Override
        public void onDisconnected() {
            add(DISCONNECTED);
        }
    }
}
