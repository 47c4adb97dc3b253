package com.bramevo.android.module.shortvideo.utils;

import android.app.Dialog;
import android.content.Context;

/** The short video base page's dialogs: DialogUtils' loading dialog. */
public class StvDialogUtils {

    public static Dialog getLoadingDialog(Context context) {
        return DialogUtils.getLoadingDialog(context);
    }
}
