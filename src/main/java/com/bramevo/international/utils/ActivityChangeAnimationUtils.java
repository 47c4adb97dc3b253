package com.bramevo.international.utils;

import android.app.Activity;

import com.bramevo.international.R;

/** The window transitions the app uses when it opens or closes a page. */
public class ActivityChangeAnimationUtils {

    /** The new page comes in from the bottom, the old one stays. */
    public static void startActivityDownIn(Activity activity) {
        override(activity, R.anim.push_bottom_in, 0);
    }

    /** The closing page leaves downwards. */
    public static void startActivityDownOut(Activity activity) {
        override(activity, 0, R.anim.push_bottom_out);
    }

    public static void startActivityDownInUpOut(Activity activity) {
        override(activity, R.anim.push_bottom_in, R.anim.push_top_out2);
    }

    public static void startActivityUpInDownOut(Activity activity) {
        override(activity, R.anim.push_up_in, R.anim.push_bottom_out);
    }

    public static void startAcitivityScaleIn(Activity activity) {
        override(activity, R.anim.push_center_in, 0);
    }

    public static void startAcitivityScaleOut(Activity activity) {
        override(activity, 0, R.anim.push_center_out);
    }

    public static void startActivityFadeInOut(Activity activity) {
        override(activity, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void startActivityWithoutAnim(Activity activity) {
        override(activity, 0, 0);
    }

    private static void override(Activity activity, int enterAnim, int exitAnim) {
        if (activity != null) {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
