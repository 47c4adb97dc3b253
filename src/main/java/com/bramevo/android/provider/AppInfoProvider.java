package com.bramevo.android.provider;

import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.provider.IAppInfoProvider;
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils;

/**
 * The app's facts for the framework: the skin it shows (set anew on each skin change) and the
 * user's "online" filter switch. The app has no number of its own; it keeps the default.
 */
public class AppInfoProvider extends IAppInfoProvider.EmptyImpl {

    @Override
    public String getAppColor() {
        return BluedSkinUtils.isDefaultSkin() ? "light" : "dark";
    }

    @Override
    public int getOnline() {
        return NearbyPreferencesUtils.getOnline() ? 1 : 0;
    }
}
