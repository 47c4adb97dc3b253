package com.bramevo.android.framework.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.List;

/** Safe number parsing and checks that a page can still be used. */
public class CommonTools {

    /** The number in text, or 0 when text is no whole number. */
    public static long safeToLong(String text) {
        if (text == null) {
            return 0L;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static long safeConvertToLong(String text) {
        return safeToLong(text);
    }

    /** The fragment is attached to a live activity and not being removed. */
    public static boolean isFragmentAviable(Fragment fragment) {
        return fragment != null && fragment.isAdded() && !fragment.isRemoving() && !fragment.isDetached()
                && isActivityAviable(fragment.getActivity());
    }

    public static boolean isActivityAviable(Activity activity) {
        return UiUtils.isActivityAviable(activity);
    }

    /** The app's process is the one the user sees. */
    public static boolean isAppOnForceground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
