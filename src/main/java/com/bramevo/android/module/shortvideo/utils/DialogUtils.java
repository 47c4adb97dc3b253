package com.bramevo.android.module.shortvideo.utils;

import android.app.Dialog;
import android.content.Context;

import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.databinding.StvLoadingLayoutBinding;

/** The short video pages' dialogs. */
public class DialogUtils {

    /** A loading dialog (stv_loading_layout) that the back key does not close. */
    public static Dialog getLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.TranslucentBackground);
        dialog.setContentView(StvLoadingLayoutBinding.inflate(android.view.LayoutInflater.from(context)).getRoot());
        dialog.setCancelable(false);
        return dialog;
    }
}
