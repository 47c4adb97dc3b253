/*
 * Central registry where the host app installs its providers; each getter returns the registered
 * provider or the matching interface's fallback, so callers never receive null from it.
 */
package com.bramevo.android.framework.provider;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.ui.CorePageCallback;

public class ProviderHolder {

    public static ProviderHolder instance;
    /**
     * Lazily creates the singleton under a class lock; building it also registers a
     * CorePageCallback with AppInfo, so that registration happens only when the holder itself is
     * created.
     */
    public static ProviderHolder getInstance() {
        if (instance == null) {
            synchronized(ProviderHolder.class) {
                if (instance == null) {
                    instance = new ProviderHolder();
                    AppInfo.setUIPageCallback(new CorePageCallback());
                }
            }
        }
        return instance;
    }

    public IAppInfoProvider appInfoProvider;
    public IPageLifecycleProvider pageLifecycleProvider;
    public IStringResourceProvider stringResourceProvider;
    /**
     * Unlike the other provider fields this one is static, so it is shared by every holder
     * instance and can be read without getInstance.
     */
    public static IUserInfoProvider userInfoProvider;

    /////////////////////// 默认的实现 ////////////////////////
    public IAppInfoProvider getAppInfoProvider() {
        return appInfoProvider != null ? appInfoProvider : IAppInfoProvider.emptyImpl;
    }

    public IPageLifecycleProvider getPageLifecycleProvider() {
        return pageLifecycleProvider != null ? pageLifecycleProvider : IPageLifecycleProvider.emptyImpl;
    }

    public IStringResourceProvider getStringResourceProvider() {
        return stringResourceProvider != null ? stringResourceProvider : IStringResourceProvider.emptyImpl;
    }

    public IUserInfoProvider getUserInfoProvider() {
        return userInfoProvider != null ? userInfoProvider : IUserInfoProvider.emptyImpl;
    }


    /**
     * Passing null to any setter clears that provider, and its getter returns the fallback again.
     */
    public void setAppInfoProvider(IAppInfoProvider provider) {
        appInfoProvider = provider;
    }

    public void setPageLifecycleProvider(IPageLifecycleProvider provider) {
        pageLifecycleProvider = provider;
    }

    public void setStringResourceProvider(IStringResourceProvider provider) {
        stringResourceProvider = provider;
    }

    public void setUserInfoProvider(IUserInfoProvider provider) {
        userInfoProvider = provider;
    }

}
