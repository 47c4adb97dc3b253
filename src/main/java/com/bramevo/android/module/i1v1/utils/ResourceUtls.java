package com.bramevo.android.module.i1v1.utils;

import com.bramevo.android.core.AppInfo;

/**
 * The app's strings for the video call and voice room pages, formatted with their arguments.
 */
public class ResourceUtls {

    public static String getString(int resId, Object... formatArgs) {
        return formatArgs.length == 0 ? AppInfo.getAppContext().getString(resId)
                : AppInfo.getAppContext().getString(resId, formatArgs);
    }
}
