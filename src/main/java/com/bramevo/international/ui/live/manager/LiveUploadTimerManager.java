package com.bramevo.international.ui.live.manager;

import android.os.SystemClock;

import com.bramevo.international.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Times the live rooms the user is in, by live id: a room's time runs from when it is first
 * timed or the app comes back to it (homeToApp, for the host's room) until the user leaves it
 * (leaveLive) or the host ends it (endLive), which reports the time spent and forgets the room.
 */
public class LiveUploadTimerManager {

    private static final String TAG = "LiveUploadTimer";
    private static final Map<String, Long> STARTED = new HashMap<>();
    private static String current;

    /** Starts timing the live (again from now if it was already timed). */
    public static synchronized void startLive(String lid) {
        if (lid == null) {
            return;
        }
        current = lid;
        STARTED.put(lid, SystemClock.elapsedRealtime());
    }

    /** The app came back to the front while the host's room runs: its time counts from now. */
    public static synchronized void homeToApp() {
        if (current != null) {
            STARTED.put(current, SystemClock.elapsedRealtime());
        }
    }

    /** The viewer left the live: its time is reported and forgotten. */
    public static long leaveLive(String lid) {
        return stop(lid, "leave");
    }

    /** The host ended the live: its time is reported and forgotten. */
    public static long endLive(String lid) {
        return stop(lid, "end");
    }

    private static synchronized long stop(String lid, String how) {
        Long start = lid == null ? null : STARTED.remove(lid);
        if (lid != null && lid.equals(current)) {
            current = null;
        }
        if (start == null) {
            return 0L;
        }
        long spent = SystemClock.elapsedRealtime() - start;
        LogUtils.i(TAG, how + " live " + lid + " after " + spent + " ms");
        return spent;
    }
}
