/*
 * Adapts the activity and page lifecycle callbacks from UIPageCallback to the app's own providers.
 * Each restore, save, resume and pause event is forwarded to the page-lifecycle provider fetched
 * from the ProviderHolder singleton. The base context is wrapped before the activity uses it.
 */
package com.bramevo.android.framework.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.UIPageCallback;
import com.bramevo.android.framework.activity.wrapper.BluedContextWrapper;
import com.bramevo.android.framework.provider.ProviderHolder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class CorePageCallback extends UIPageCallback {
    @Override
    public Context attachBaseContext(Context context) {
        // Every context gets the BluedContextWrapper layer first, so it is still present under
        // ViewPump or whatever the superclass adds.
        ContextWrapper wrapper = BluedContextWrapper.wrap(context);
        if (AppInfo.isInternationalBlued()) {
            // In the international build, the ViewPump-wrapped context is returned directly, and
            // the superclass handling is skipped.
            return ViewPumpContextWrapper.wrap(wrapper);
        }
        return super.attachBaseContext(wrapper);
    }

    @Override
    public void onActivityRestoreInstanceState(Context context, Bundle savedInstanceState) {
        // The provider is looked up on each call rather than cached, so a provider replaced in
        // ProviderHolder takes effect at the next event.
        ProviderHolder.getInstance()
                .getPageLifecycleProvider()
                .onActivityRestoreInstanceState(context, savedInstanceState);

    }

    @Override
    public void onActivitySaveInstanceState(Bundle outState) {
        ProviderHolder.getInstance()
                .getPageLifecycleProvider()
                .onActivitySaveInstanceState(outState);
    }

    @Override
    public void onPageResume(String pageTag) {
        // Page-level resume and pause map onto the provider's fragment callbacks, with the page
        // tag passed through unchanged.
        ProviderHolder.getInstance()
                .getPageLifecycleProvider()
                .onFragmentResume(pageTag);
    }

    @Override
    public void onPagePause(String pageTag) {
        ProviderHolder.getInstance()
                .getPageLifecycleProvider()
                .onFragmentPause(pageTag);
    }

    @Override
    public void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are not handled here.
    }

}
