package com.bramevo.android.framework.utils;

import android.os.Handler;
import android.os.Message;

import com.bramevo.android.core.AppInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;

/** The framework's preference files, and a guard against waiting on their writes. */
public class SharedPreferencesUtils {

    private static FrameWorkSharedPreferences common;
    private static FrameWorkSharedPreferences lanConfig;
    private static FrameWorkSharedPreferences imageConfig;

    public static synchronized FrameWorkSharedPreferences getCommon() {
        if (common == null) {
            common = new FrameWorkSharedPreferences(AppInfo.getAppContext(), "framework_common");
        }
        return common;
    }

    /** The app's language choice. */
    public static synchronized FrameWorkSharedPreferences getLanConfig() {
        if (lanConfig == null) {
            lanConfig = new FrameWorkSharedPreferences(AppInfo.getAppContext(), "framework_language");
        }
        return lanConfig;
    }

    /** Images already handled (QR code scans). */
    public static synchronized FrameWorkSharedPreferences getImageConfig() {
        if (imageConfig == null) {
            imageConfig = new FrameWorkSharedPreferences(AppInfo.getAppContext(), "framework_image");
        }
        return imageConfig;
    }

    /**
     * Stops the main thread from waiting for preference writes still on their way to disk when
     * an activity stops or a service starts or stops: before the platform's handler runs those
     * messages, the pending waits are dropped (apply still writes in the background). Where the
     * platform's internals differ, nothing changes.
     */
    public static void tryHackActivityThreadH() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method current = activityThread.getDeclaredMethod("currentActivityThread");
            current.setAccessible(true);
            Object thread = current.invoke(null);
            if (thread == null) {
                return;
            }
            Field hField = activityThread.getDeclaredField("mH");
            hField.setAccessible(true);
            Handler h = (Handler) hField.get(thread);
            Field callbackField = Handler.class.getDeclaredField("mCallback");
            callbackField.setAccessible(true);
            final Handler.Callback original = (Handler.Callback) callbackField.get(h);
            Field finishersField = Class.forName("android.app.QueuedWork").getDeclaredField("sFinishers");
            finishersField.setAccessible(true);
            final Collection<?> finishers = (Collection<?>) finishersField.get(null);
            callbackField.set(h, (Handler.Callback) (Message msg) -> {
                // SERVICE_ARGS, STOP_SERVICE, SLEEPING, EXECUTE_TRANSACTION (activity stop)
                if (msg.what == 115 || msg.what == 116 || msg.what == 137 || msg.what == 159) {
                    synchronized (finishers) {
                        finishers.clear();
                    }
                }
                return original != null && original.handleMessage(msg);
            });
        } catch (Throwable e) {
            // the platform differs: its own handling stays
        }
    }
}
