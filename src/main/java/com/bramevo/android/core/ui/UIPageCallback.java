package com.bramevo.android.core.ui;

import android.content.Context;
import android.os.Bundle;

/**
 * Hooks that the base activities and fragments call at points of a page's life; the app sets its
 * own through AppInfo.setUIPageCallback. This one leaves everything as it is.
 */
public class UIPageCallback {

    public Context attachBaseContext(Context context) {
        return context;
    }

    public void onActivityRestoreInstanceState(Context context, Bundle savedInstanceState) {
    }

    public void onActivitySaveInstanceState(Bundle outState) {
    }

    public void onPageResume(String pageTag) {
    }

    public void onPagePause(String pageTag) {
    }

    public void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
    }
}
