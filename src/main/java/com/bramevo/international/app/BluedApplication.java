package com.bramevo.international.app;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.init.InitTaskManager;
import com.bramevo.android.module.ui.view.manager.ActivityManager;
import com.bramevo.international.broadcastReceiver.SystemEventReceiver;


/**
 * The application: it keeps the running instance and the activity on top, for the callers that
 * need a context or the current screen.
 */
public class BluedApplication extends Application {

    private static BluedApplication instance;

    private static boolean appOnForeground;

    /** Class name of the activity last resumed. */
    public static String topActivityNameApp;

    /** A deep link that arrived from outside, opened once the home page shows. */
    public static Uri outUri;

    /** Set once the home page has shown. */
    public static boolean homePageShowed;

    public static BluedApplication getInstance() {
        return instance;
    }

    /** The activity last resumed and not yet destroyed, or null. */
    public static Activity getCurrentActivity() {
        return ActivityManager.get().getCurrentActivity();
    }

    /** The resumed activity while the app is in the foreground, else null. */
    public static Activity getForeActivity() {
        return appOnForeground ? getCurrentActivity() : null;
    }

    public static boolean isAppOnForeground() {
        return appOnForeground;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppInfo.init(this);
        SystemEventReceiver.getInstance().register(this);
        registerActivityLifecycleCallbacks(ActivityManager.get());
        AppInfo.setAppHandoverListener(new BluedAppHandoverListener());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            private int started;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                started++;
                appOnForeground = true;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivityNameApp = activity.getClass().getName();
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started--;
                appOnForeground = started > 0;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        InitTaskManager.start(this, InitTasksBuilder4BluedInternational.generateTaskListBuilder());
    }
}
