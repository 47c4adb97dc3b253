/*
 * Declares page and activity lifecycle hooks that a host app plugs in through ProviderHolder, with
 * a fallback whose hooks do nothing, so callers can invoke them without checking for a registered
 * provider.
 */
package com.bramevo.android.framework.provider;

import android.content.Context;
import android.os.Bundle;

public interface IPageLifecycleProvider {

    // 返回到首页
    void backToHomePage(Context activityContext);

    void onFragmentResume(String classSimpleName);

    void onFragmentPause(String classSimpleName);

    Context attachBaseContext(Context base);

    void onActivitySaveInstanceState(Bundle outState);

    void onActivityRestoreInstanceState(Context context, Bundle savedInstanceState);

    EmptyImpl emptyImpl = new EmptyImpl();

    /**
     * Every method except attachBaseContext is empty, so nothing is saved, restored or tracked
     * while no provider is registered.
     */
    class EmptyImpl implements IPageLifecycleProvider {

        @Override
        public void backToHomePage(Context activityContext) {

        }

        @Override
        public void onFragmentResume(String classSimpleName) {

        }

        @Override
        public void onFragmentPause(String classSimpleName) {

        }

        @Override
        public Context attachBaseContext(Context base) {
            // Returns base itself rather than a wrapper, so the fallback leaves the context
            // exactly as it was passed in.
            return base;
        }

        @Override
        public void onActivitySaveInstanceState(Bundle outState) {

        }

        @Override
        public void onActivityRestoreInstanceState(Context context, Bundle savedInstanceState) {

        }
    }
}
