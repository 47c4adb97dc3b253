package com.bramevo.android.provider;

import android.content.Context;
import android.os.Bundle;

import com.bramevo.android.framework.provider.IPageLifecycleProvider;
import com.bramevo.international.ui.home.HomeArgumentHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * The app's side of the pages' lifecycle: an activity's context goes through ViewPump, so that the
 * default font set up at start applies to what it inflates; back to home opens the home page.
 */
public class PageLifecycleProvider implements IPageLifecycleProvider {

    @Override
    public void backToHomePage(Context activityContext) {
        HomeArgumentHelper.openHomeActivityWithTab(activityContext, null, null);
    }

    @Override
    public void onFragmentResume(String classSimpleName) {
    }

    @Override
    public void onFragmentPause(String classSimpleName) {
    }

    @Override
    public Context attachBaseContext(Context base) {
        return ViewPumpContextWrapper.wrap(base);
    }

    @Override
    public void onActivitySaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityRestoreInstanceState(Context context, Bundle savedInstanceState) {
    }
}
