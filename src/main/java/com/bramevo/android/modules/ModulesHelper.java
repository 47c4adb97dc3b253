package com.bramevo.android.modules;

import com.bramevo.android.framework.provider.ProviderHolder;
import com.bramevo.android.module.base.shortvideo.ShortVideoProxy;
import com.bramevo.android.module.shortvideo.router_bridge.ShortVideoPages;
import com.bramevo.android.provider.PageLifecycleProvider;

/** Joins the app's modules at start: the framework asks the app through the providers set here. */
public class ModulesHelper {

    public static void initModules() {
        ProviderHolder.getInstance().setPageLifecycleProvider(new PageLifecycleProvider());
        ShortVideoProxy.getInstance().setShortVideo(new ShortVideoPages());
    }
}
