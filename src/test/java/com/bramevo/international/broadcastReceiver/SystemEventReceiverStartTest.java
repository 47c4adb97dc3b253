/*
 * Registers a wifi listener on the singleton receiver, sends a connectivity broadcast through the
 * application, and checks that the listener hears it exactly once. The finally block removes the
 * listener, so none is left on the receiver for other tests.
 */
package com.bramevo.international.broadcastReceiver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The application registers SystemEventReceiver as it starts: connectivity changes reach it. */
@RunWith(RobolectricTestRunner.class)
public class SystemEventReceiverStartTest {

    @Test
    public void connectivityChangesReachTheWifiListenersOnceTheAppStarted() {
        final List<Boolean> seen = new ArrayList<>();
        SystemEventReceiver.WifiStatusListener listener = seen::add;
        SystemEventReceiver.getInstance().addWifiStatusListener(listener);
        try {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // Broadcasts are delivered on the main looper, so idling it runs the receiver before
            // the size is checked.
            ShadowLooper.idleMainLooper();
            assertEquals(1, seen.size());
        } finally {
            SystemEventReceiver.getInstance().removeWifiStatusListener(listener);
        }
    }
}
