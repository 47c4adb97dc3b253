package com.bramevo.android.core.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.AppInfo;

/**
 * The base of the app's activities: a request host that lives as long as the activity, safe posts
 * to the main thread, the app's page callback, and a place in the ActivityStack.
 */
public class BaseActivity extends FragmentActivity {

    /** The pages opened in this run, newest last, for crash reports. */
    public static String totalPageRouterName = "";

    private final ActivityFragmentActive activityActive = new ActivityFragmentActive(this);

    public ActivityFragmentActive getActivityActive() {
        return activityActive;
    }

    /** Runs on the main thread while the activity is not destroyed. */
    public void postSafeRunOnUiThread(Runnable runnable) {
        UIRunnableManager.postDelayed(activityActive, runnable, 0);
    }

    public void postDelaySafeRunOnUiThread(Runnable runnable, long delayMillis) {
        UIRunnableManager.postDelayed(activityActive, runnable, delayMillis);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppInfo.getUIPageCallback().attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().push(this);
        addPageRoute(getClass().getSimpleName());
    }

    /** True for a page whose content keeps clear of the system bars (it is padded by them). */
    public boolean needFitNavigationBar() {
        return false;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (needFitNavigationBar()) {
            View content = findViewById(android.R.id.content);
            content.setFitsSystemWindows(true);
            content.requestApplyInsets();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        AppInfo.getUIPageCallback().onActivityRestoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        AppInfo.getUIPageCallback().onActivitySaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AppInfo.getUIPageCallback().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }

    static void addPageRoute(String name) {
        String route = totalPageRouterName + "[" + name + "]";
        totalPageRouterName = route.length() > 500 ? route.substring(route.length() - 500) : route;
    }
}
