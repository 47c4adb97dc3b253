package com.bramevo.android.module.ui.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

/**
 * A dialog over an activity with a content view of the subclass's: the constructor makes both
 * (createContentView may use context), so a subclass's constructor can look its views up.
 */
public abstract class CommonBaseDialog implements View.OnClickListener {

    protected Activity context;
    protected Dialog dialog;
    protected Window window;
    protected View contentView;

    public CommonBaseDialog(Activity activity) {
        this.context = activity;
        this.dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.contentView = createContentView();
        dialog.setContentView(contentView);
        this.window = dialog.getWindow();
    }

    public abstract View createContentView();

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        if (window != null) {
            window.setBackgroundDrawable(drawable);
        }
    }

    public void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
    }
}
