/*
 * Holds static state for the whole process that the reporters read. The getters and setters read
 * and write the public fields directly, with no locking. Only the client and A/B switches have
 * setters; the other switches change only by writing their fields.
 */
package com.bramevo.android.statistics;

import android.content.Context;

import com.bramevo.android.statistics.util.Logger;

/**
 * Switches and context of the statistics library: which reporters run, log and keep their
 * records in the database.
 */
public class StatConfig {
    public static final String LOGGER_TAG = "blued-statistics";

    public static Context appContext;
    /**
     * One logger, tagged with LOGGER_TAG, is shared by every caller of log().
     */
    public static Logger logger = new Logger(LOGGER_TAG);

    /**
     * By default logging is off and uploading is on. The client, APM and A/B reporters are on,
     * while their own logging and database storage are off.
     */
    public static boolean logEnable = false;
    public static boolean uploadEnable = true;
    public static boolean clientEnable = true;
    public static boolean clientLogEnable = false;
    public static boolean clientDBStorageEnable = false;
    public static boolean apmEnable = true;
    public static boolean apmLogEnable = false;
    public static boolean apmDBStorageEnable = false;
    public static boolean abtestEnable = true;
    public static boolean abtestLogEnable = false;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        // Keeps the application context where there is one. It falls back to the given context
        // when getApplicationContext returns null, and it stores null for a null context.
        appContext = context == null ? null : context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static Logger log() {
        return logger;
    }

    /**
     * A null or blank name gives the bare tag. Any other name is appended untrimmed, so "upload"
     * gives "blued-statistics-upload".
     */
    public static String getThreadName(String name) {
        if (name == null || name.trim().length() <= 0) {
            return LOGGER_TAG;
        }
        return LOGGER_TAG + "-" + name;
    }

    public static boolean isLogEnable() {
        return logEnable;
    }

    public static boolean isUploadEnable() {
        return uploadEnable;
    }

    public static boolean isClientEnable() {
        return clientEnable;
    }

    public static void setClientEnable(boolean enable) {
        clientEnable = enable;
    }

    public static boolean isClientLogEnable() {
        return clientLogEnable;
    }

    public static void setClientLogEnable(boolean enable) {
        clientLogEnable = enable;
    }

    public static boolean isClientDBStorageEnable() {
        return clientDBStorageEnable;
    }

    public static boolean isApmEnable() {
        return apmEnable;
    }

    public static boolean isApmLogEnable() {
        return apmLogEnable;
    }

    public static boolean isApmDBStorageEnable() {
        return apmDBStorageEnable;
    }

    public static boolean isAbtestEnable() {
        return abtestEnable;
    }

    public static void setAbtestEnable(boolean enable) {
        abtestEnable = enable;
    }

    public static boolean isAbtestLogEnable() {
        return abtestLogEnable;
    }

    public static void setAbtestLogEnable(boolean enable) {
        abtestLogEnable = enable;
    }
}
