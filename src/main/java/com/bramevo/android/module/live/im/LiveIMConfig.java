package com.bramevo.android.module.live.im;

/** Settings of the live room's IM: whether its connector and chat client log. */
public final class LiveIMConfig {
    public static volatile boolean logEnabled = false;

    private LiveIMConfig() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }
}
