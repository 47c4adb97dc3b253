// Stand-in for the AppsFlyer SDK's AFLogger (com.appsflyer:af-android-sdk): the log levels.
package com.appsflyer;

public final class AFLogger {
    private AFLogger() { }

    public enum LogLevel {
        VERBOSE
    }
}
