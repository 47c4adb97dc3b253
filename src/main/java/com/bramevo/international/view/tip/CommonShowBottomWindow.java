package com.bramevo.international.view.tip;

import android.app.Activity;
import android.content.Context;

import com.bramevo.international.R;
import com.bramevo.international.ui.nearby.bizview.ActionSheetDialog;

/**
 * Shows a sheet of choices at the bottom of a screen, with a cancel button.
 */
public class CommonShowBottomWindow {

    public static void showActionDialog(Context context, String[] items, ActionSheetDialog.ActionSheetListener listener) {
        showActionDialog(0, context, items, listener);
    }

    /**
     * type: 0 for a sheet of several choices, 1 for one choice; both show as the same sheet.
     * Nothing shows for a finishing activity.
     */
    public static void showActionDialog(int type, Context context, String[] items, ActionSheetDialog.ActionSheetListener listener) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        new ActionSheetDialog(context, items, context.getString(R.string.cancel), listener).show();
    }
}
