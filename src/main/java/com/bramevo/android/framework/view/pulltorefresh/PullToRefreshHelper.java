package com.bramevo.android.framework.view.pulltorefresh;

import android.content.Context;

import com.bramevo.android.core.AppInfo;

/**
 * The pull-to-refresh views' settings for the whole app: their texts (as string resources, set
 * once at start) and the class of the header that shows while pulling.
 */
public class PullToRefreshHelper {

    private static int pullLabel;
    private static int releaseLabel;
    private static int refreshingLabel;
    private static int loadMoreLabel;
    private static int noMoreDataLabel;
    private static String loadingLayoutClassPath;

    public static void initString(int pullLabelRes, int releaseLabelRes, int refreshingLabelRes,
                                  int loadMoreLabelRes, int noMoreDataLabelRes) {
        pullLabel = pullLabelRes;
        releaseLabel = releaseLabelRes;
        refreshingLabel = refreshingLabelRes;
        loadMoreLabel = loadMoreLabelRes;
        noMoreDataLabel = noMoreDataLabelRes;
    }

    /** The LoadingLayout subclass (with a (Context) constructor) that the views show as header. */
    public static void setLoadingLayoutClassPath(String classPath) {
        loadingLayoutClassPath = classPath;
    }

    public static String getLoadingLayoutClassPath() {
        return loadingLayoutClassPath;
    }

    private static String text(int resId) {
        Context context = AppInfo.getAppContext();
        return resId == 0 || context == null ? "" : context.getString(resId);
    }

    public static String getStringPullLable() {
        return text(pullLabel);
    }

    public static String getStringReleaseLable() {
        return text(releaseLabel);
    }

    public static String getStringRefreshingLable() {
        return text(refreshingLabel);
    }

    public static String getStringLoadMoreLable() {
        return text(loadMoreLabel);
    }

    public static String getStringNoMoreDataLable() {
        return text(noMoreDataLabel);
    }
}
