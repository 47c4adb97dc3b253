package com.bramevo.android.framework.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog that shows a given content view and hands the back key to a callback instead of
 * closing.
 */
public class CustomDialog extends Dialog {

    public interface OnBackCallBack {
        void onBackPressed();
    }

    private OnBackCallBack backCallBack;

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void showDialog(View contentView, OnBackCallBack backCallBack) {
        this.backCallBack = backCallBack;
        setContentView(contentView);
        show();
    }

    @Override
    public void onBackPressed() {
        if (backCallBack != null) {
            backCallBack.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
