/*
 * Holds the shared logging switch, the logger and the constants used by the gRPC IM code, all as
 * static members.
 */
package com.bramevo.android.module.im;

import com.bramevo.android.statistics.util.Logger;

public class IMConfig {
    public static boolean logEnable = false;
    /**
     * LOGGER_TAG is declared further down but is a compile-time constant, so it is already set
     * when this initializer runs.
     */
    public static Logger logger = new Logger(IMConfig.LOGGER_TAG);

    // header
    public static final String HEADER_AUTHORIZATION = "Authorization";

    // debug environment config
    public static final boolean DEBUG = true;

    // grpc
    public static final String LOGGER_TAG = "blued-grpc-im";

    // error code
    public static final int FAILED_UNKNOWN = -1;
    public static final int FAILED_TIMEOUT = -2;

    public static void setLogEnable(boolean enable) {
        IMConfig.logEnable = enable;
    }

    public static String getThreadName(String name) {
        // A null or blank name falls back to the bare tag; otherwise "send" yields
        // blued-grpc-im-send.
        if (name == null || name.trim().length() <= 0) {
            return LOGGER_TAG;
        }
        return LOGGER_TAG + "-" + name;
    }

    public static boolean isLogEnable() {
        return logEnable;
    }

    public static Logger log() {
        return logger;
    }
}
