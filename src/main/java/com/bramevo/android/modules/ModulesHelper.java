package com.bramevo.android.modules;

import com.bramevo.android.framework.provider.ProviderHolder;
import com.bramevo.android.provider.PageLifecycleProvider;

/** Joins the app's modules at start: the framework asks the app through the providers set here. */
public class ModulesHelper {

    public static void initModules() {
        ProviderHolder.getInstance().setPageLifecycleProvider(new PageLifecycleProvider());
    }
}
