/*
 * Shows toasts through the application context from AppInfo. Each call does its work through
 * runOnMain, which runs the task at once on the main thread and otherwise posts it to AppInfo's UI
 * handler. lastToast and loadingDialog are static and are only read or written inside those tasks,
 * so each tracks the single toast or dialog this class has on screen. A new toast cancels the last
 * one, and hideLoadingDialog closes whatever showLoadingDialog opened. Success and failure toasts
 * are plain toasts.
 */
package com.bramevo.android.module.ui.view.toast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.module.ui.view.manager.ActivityManager;

/**
 * Short messages for the user (toasts, on the main thread from any thread) and the one loading
 * dialog that a screen shows while it waits.
 */
public class ToastManager {

    private static Toast lastToast;
    private static Dialog loadingDialog;

    public static void showToast(int resId) {
        showToast(resId, false, false);
    }

    public static void showToast(int resId, boolean isLong) {
        showToast(resId, isLong, false);
    }

    public static void showToast(int resId, boolean isLong, boolean center) {
        // With no application context the call does nothing. The resource is resolved against the
        // application context.
        Context context = AppInfo.getAppContext();
        if (context != null) {
            showToast(context.getString(resId), isLong, center);
        }
    }

    public static void showToast(CharSequence text) {
        showToast(text, false, false);
    }

    public static void showToast(CharSequence text, boolean isLong) {
        showToast(text, isLong, false);
    }

    /** Replaces the toast on screen; an empty text shows nothing. */
    public static void showToast(final CharSequence text, final boolean isLong, final boolean center) {
        final Context context = AppInfo.getAppContext();
        // Checked before posting, so an empty or null text never reaches the main thread.
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        runOnMain(() -> {
            // Cancelling first means toasts replace each other instead of queueing.
            if (lastToast != null) {
                lastToast.cancel();
            }
            Toast toast = Toast.makeText(context, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            if (center) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            lastToast = toast;
            toast.show();
        });
    }

    public static void showSuccessToast(int resId) {
        showToast(resId);
    }

    public static void showSuccessToast(CharSequence text) {
        showToast(text);
    }

    public static void showFailedToast(int resId) {
        showToast(resId);
    }

    public static void showLoadingDialog() {
        showLoadingDialog(null, null);
    }

    /**
     * Shows a modal spinner over the activity (the one on top when null) until hideLoadingDialog;
     * a second call while it shows does nothing.
     */
    public static void showLoadingDialog(final CharSequence message, final Activity activity) {
        runOnMain(() -> {
            // Resolved on the main thread, when the task runs, not when it was posted.
            Activity host = activity != null ? activity : ActivityManager.getCurrentActivity();
            // The dialog is skipped when no live activity is there to host it.
            if (host == null || host.isFinishing() || host.isDestroyed()) {
                return;
            }
            // Because the check and the assignment below both run on the main thread, two quick
            // calls cannot open two dialogs.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                return;
            }
            Dialog dialog = new Dialog(host);
            // A window feature must be requested before setContentView, so the title choice is
            // split around it. A title appears only when a message is given.
            if (message == null) {
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            }
            dialog.setContentView(new ProgressBar(host));
            if (message != null) {
                dialog.setTitle(message);
            }
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the spinner visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Neither the back key nor a touch outside closes it; only hideLoadingDialog does.
            dialog.setCancelable(false);
            loadingDialog = dialog;
            dialog.show();
        });
    }

    public static void hideLoadingDialog() {
        runOnMain(() -> {
            Dialog dialog = loadingDialog;
            // The field is cleared before dismissing, so a later showLoadingDialog can open a new
            // dialog even if this dismiss throws.
            loadingDialog = null;
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // its window went away with the activity
                }
            }
        });
    }

    private static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            // Posted tasks run after the caller returns, in the order they were posted.
            AppInfo.getUIHandler().post(task);
        }
    }
}
