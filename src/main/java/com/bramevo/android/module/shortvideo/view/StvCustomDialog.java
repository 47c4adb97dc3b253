package com.bramevo.android.module.shortvideo.view;

import android.app.Dialog;
import android.content.Context;

/** The short video pages' full-screen dialog: shows, then runs what the caller gives. */
public class StvCustomDialog extends Dialog {

    public StvCustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void showDialog(Runnable onShown) {
        show();
        if (onShown != null) {
            onShown.run();
        }
    }
}
