package com.bramevo.android.core.utils.skin;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

/**
 * The app's skin: the default (light) one or a named dark skin. A dark skin resolves colours and
 * drawables from the night resources, the way a dark skin package would override them by name.
 */
public class BluedSkinUtils {

    private static String skinName;

    public static boolean isDefaultSkin() {
        return skinName == null;
    }

    /** Switches to the named skin; listener is not used by any caller and may be null. */
    public static void updateBluedSkin(String name, Object listener) {
        skinName = name;
    }

    public static void resetBluedSkin() {
        skinName = null;
    }

    /** True when the system is in dark mode. */
    public static boolean getDarkModeStatus(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static int getSkinColor(Context context, int colorRes) {
        return skinContext(context).getColor(colorRes);
    }

    public static Drawable getSkinDrawable(Context context, int drawableRes) {
        return skinContext(context).getDrawable(drawableRes);
    }

    private static Context skinContext(Context context) {
        if (context == null) {
            context = com.bramevo.android.core.AppInfo.getAppContext();
        }
        if (isDefaultSkin()) {
            return context;
        }
        Configuration night = new Configuration(context.getResources().getConfiguration());
        night.uiMode = (night.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_YES;
        return context.createConfigurationContext(night);
    }
}
