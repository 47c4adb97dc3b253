package com.bramevo.international.utils;

import android.content.Context;
import android.net.Uri;

import com.bramevo.android.framework.urlroute.BluedURIRouter;
import com.bramevo.android.module.ui.view.toast.ToastManager;

/** What a scanned code leads to: an app link is opened through the router; other text is shown. */
public class ErCodeResultUtils {

    public static void autoScanResultProc(Context context, String result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        Uri uri = BluedURIRouter.getInstance().parseUrl(result);
        if (uri == null || !BluedURIRouter.getInstance().distribute(context, uri)) {
            ToastManager.showToast(result);
        }
    }
}
