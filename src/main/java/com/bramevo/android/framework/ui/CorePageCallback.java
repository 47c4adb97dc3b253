/*
 * Forwards page resume and pause and activity save, restore and base-context events to the page
 * lifecycle provider held by the ProviderHolder singleton. The provider is looked up again on each
 * call rather than cached.
 */
package com.bramevo.android.framework.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.bramevo.android.core.ui.UIPageCallback;
import com.bramevo.android.framework.provider.ProviderHolder;
import com.bramevo.android.framework.activity.wrapper.BluedContextWrapper;

public class CorePageCallback extends UIPageCallback {
    @Override
    public void onPageResume(String pageName) {
        ProviderHolder.getInstance().getPageLifecycleProvider().onFragmentResume(pageName);
    }

    @Override
    public void onPagePause(String pageName) {
        ProviderHolder.getInstance().getPageLifecycleProvider().onFragmentPause(pageName);
    }

    @Override
    public void onActivitySaveInstanceState(Bundle savedInstanceState) {
        ProviderHolder.getInstance().getPageLifecycleProvider().onActivitySaveInstanceState(savedInstanceState);
    }

    @Override
    public void onActivityRestoreInstanceState(Context context, Bundle savedInstanceState) {
        ProviderHolder.getInstance().getPageLifecycleProvider().onActivityRestoreInstanceState(context,savedInstanceState);
    }

    @Override
    public Context attachBaseContext(Context baseContext) {
        // The base context is wrapped first, and the provider receives that wrapper and decides
        // which context the activity finally gets, so any behaviour added by the wrapper sits
        // underneath whatever the provider returns.
        ContextWrapper contextWrapper = BluedContextWrapper.wrap(baseContext);
        return ProviderHolder.getInstance().getPageLifecycleProvider().attachBaseContext(contextWrapper);
    }



}
