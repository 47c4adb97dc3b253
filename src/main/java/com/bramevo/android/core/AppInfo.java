/*
 * Holds process-wide state set up by init: the application, a main-thread handler, the package
 * version, and the screen size and density, plus a Gson and a page callback made on first use.
 * init also registers activity lifecycle callbacks that count started activities, and that count
 * drives isAppInBackground and the listener's fore and back calls. Callers may set the channel,
 * status bar style and listener at any time.
 */
package com.bramevo.android.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.bramevo.android.core.ui.UIPageCallback;
import com.google.gson.Gson;

/**
 * Process-wide facts and helpers: the application context, the main-thread handler, a shared Gson,
 * the screen size in portrait, the install channel and the status bar style. The Application calls
 * init once in onCreate.
 */
public class AppInfo {

    private static Application appContext;
    private static Handler uiHandler;
    private static Gson gson;
    private static UIPageCallback uiPageCallback;
    private static AppHandoverListener appHandoverListener;
    /**
     * Number of activities between onStart and onStop; zero or less means no activity is visible.
     */
    private static int startedActivities;
    /**
     * Set when an activity stops for a configuration change such as a rotation, so the restart
     * that follows is not reported as coming back.
     */
    private static boolean changingConfigurations;

    public static int screenWidthForPortrait;
    public static int screenHeightForPortrait;
    public static float density;

    public static String packageName;
    public static String versionName;
    public static int versionCode;
    public static String channel;
    public static String uid;
    /** Device identifiers; the platform no longer hands them to apps, so they stay empty. */
    public static String mac = "";
    public static String IMEI = "";

    /** Status bar style that pages apply: dark icons on a light bar, and the bar colours. */
    public static boolean isStatusBarDarkIcon;
    public static boolean hasStatusBarConfig;
    public static int statusBarColorRes;
    public static int titleBarColorRes;

    public static void init(Application application) {
        appContext = application;
        startedActivities = 0;
        changingConfigurations = false;
        uiHandler = new Handler(Looper.getMainLooper());
        packageName = application.getPackageName();
        // If the lookup throws, the stack trace is printed, and versionName and versionCode keep
        // their earlier values, which are null and 0 on the first init.
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(packageName, 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        density = metrics.density;
        // Min and max make the sizes portrait whatever the current orientation: a 2340 by 1080
        // landscape screen gives width 1080 and height 2340.
        screenWidthForPortrait = Math.min(metrics.widthPixels, metrics.heightPixels);
        screenHeightForPortrait = Math.max(metrics.widthPixels, metrics.heightPixels);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                // Only the step from 0 to 1 reports fore, and not after a configuration change. In
                // a rotation, the stop drops the count from 1 to 0 and sets the flag, so there is
                // no onAppBack; the start raises it to 1 with the flag set, so there is no
                // onAppFore; then the flag is cleared.
                if (startedActivities == 1 && !changingConfigurations && appHandoverListener != null) {
                    appHandoverListener.onAppFore(activity);
                }
                changingConfigurations = false;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                // The flag is checked before the zero count, so a configuration stop never reports
                // back, even for the last visible activity.
                if (activity.isChangingConfigurations()) {
                    changingConfigurations = true;
                } else if (startedActivities == 0 && appHandoverListener != null) {
                    appHandoverListener.onAppBack();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Handler getUIHandler() {
        // Made here as well, for callers that ask before init.
        if (uiHandler == null) {
            uiHandler = new Handler(Looper.getMainLooper());
        }
        return uiHandler;
    }

    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /** Told when the first activity starts (fore) and when the last one stops (back). */
    public static void setAppHandoverListener(AppHandoverListener listener) {
        appHandoverListener = listener;
    }

    public static boolean isAppInBackground() {
        // Also true before init, since the count starts at 0.
        return startedActivities <= 0;
    }

    public static void setChannel(String channelValue) {
        channel = channelValue;
    }

    public static boolean isDebuging() {
        // Reads the debuggable flag of the installed build; false before init.
        return appContext != null && (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isInternationalBlued() {
        return packageName != null && packageName.contains("international");
    }

    public static boolean isChinaBlued() {
        // The plain negation, so it is also true before init, while packageName is null.
        return !isInternationalBlued();
    }

    public static void setStatusBarConfig(boolean darkIcon, int statusBarColor, int titleBarColor) {
        isStatusBarDarkIcon = darkIcon;
        statusBarColorRes = statusBarColor;
        titleBarColorRes = titleBarColor;
        // Marks that a style was given; until the first call the flag is false and both colour ids
        // are 0.
        hasStatusBarConfig = true;
    }

    public static boolean getIsStatusBarDarkIcon() {
        return isStatusBarDarkIcon;
    }

    public static void setUIPageCallback(UIPageCallback callback) {
        uiPageCallback = callback;
    }

    /** The page callback set by the app, or a plain one that changes nothing. */
    public static UIPageCallback getUIPageCallback() {
        if (uiPageCallback == null) {
            uiPageCallback = new UIPageCallback();
        }
        return uiPageCallback;
    }
}
