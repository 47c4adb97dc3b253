/*
 * Alerts are built per instance: setTitleAndMsg and setBtnColor fill fields that showOneBtnDialog
 * and showTwoBtnDialog read, so they must be called first, and the values stay for later alerts
 * from the same instance. Each alert is created non-cancelable, shown through showDialog, and only
 * then has its buttons coloured. The static factories return loading dialogs unshown, for the
 * caller to pass to showDialog and later closeDialog. Both guards find the dialog's activity
 * through KeyboardUtils.getActivityFromContext.
 */
package com.bramevo.international.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bramevo.android.framework.utils.KeyboardUtils;
import com.bramevo.international.R;
import com.bramevo.international.listener.ProgressInterface;
import com.bramevo.international.ui.video.bizview.CircleTextProgressbar;

/**
 * Loading dialogs (a spinner, optionally with a text) and a small alert with one or two buttons.
 * showDialog leaves a dialog alone when its activity is finishing or gone, closeDialog when it is
 * gone (its windows go with it).
 */
public class DialogUtils {

    /** The alert's buttons: left (two-button cancel), middle, right (the confirming one). */
    public interface OnListener {
        void onLeftClick();

        void onMiddleClick();

        void onRightClick();
    }

    private final Activity activity;
    private String title;
    private String message;
    private String leftColor;
    private String middleColor;
    private String rightColor;

    public DialogUtils(Activity activity) {
        this.activity = activity;
    }

    public void setTitleAndMsg(String title, String message) {
        this.title = title;
        this.message = message;
    }

    /** Text colours (as #RRGGBB) of the left, middle and right buttons; null keeps the default. */
    public void setBtnColor(String left, String middle, String right) {
        this.leftColor = left;
        this.middleColor = middle;
        this.rightColor = right;
    }

    /** An alert whose one button is the right (confirming) one. */
    public Dialog showOneBtnDialog(String text, final OnListener listener) {
        AlertDialog dialog = builder()
                .setPositiveButton(text, (d, which) -> {
                    if (listener != null) {
                        listener.onRightClick();
                    }
                })
                .create();
        show(dialog);
        // Colouring comes after show because AlertDialog creates its buttons only when shown; if
        // showDialog skipped the dialog, getButton can give null and color leaves it alone.
        color(dialog.getButton(AlertDialog.BUTTON_POSITIVE), rightColor);
        return dialog;
    }

    public Dialog showTwoBtnDialog(String leftText, String rightText, final OnListener listener) {
        AlertDialog dialog = builder()
                .setNegativeButton(leftText, (d, which) -> {
                    if (listener != null) {
                        listener.onLeftClick();
                    }
                })
                .setPositiveButton(rightText, (d, which) -> {
                    if (listener != null) {
                        listener.onRightClick();
                    }
                })
                .create();
        show(dialog);
        // The left text sits on the negative button, so on a standard alert it is drawn to the
        // left of the positive one.
        color(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), leftColor);
        color(dialog.getButton(AlertDialog.BUTTON_POSITIVE), rightColor);
        return dialog;
    }

    private AlertDialog.Builder builder() {
        // Non-cancelable: neither the back key nor an outside touch closes the alert, so one of
        // its buttons must.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(false);
        // A null or empty title or message is left out; an alert with neither shows only its
        // buttons.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        return builder;
    }

    private static void show(Dialog dialog) {
        showDialog(dialog);
    }

    private static void color(Button button, String color) {
        if (button != null && !TextUtils.isEmpty(color)) {
            // A string that Color.parseColor cannot read, such as "#12345", throws here instead of
            // keeping the default colour.
            button.setTextColor(Color.parseColor(color));
        }
    }

    /** A spinner on a clear window; the back key closes it, a touch outside does not. */
    public static Dialog getLoadingDialog(Context context) {
        return loadingDialog(context, null);
    }

    /** The spinner with the common loading text under it. */
    public static Dialog getLoadingDialogWithText(Context context) {
        // The context is used before any dialog exists, so a null context fails here.
        return loadingDialog(context, context.getString(R.string.common_loading));
    }

    public static Dialog getLoadingDialogCustomText(Context context, String text) {
        return loadingDialog(context, text);
    }

    /**
     * A progress ring on a clear window that only the work may close; the ring goes to the
     * caller (progressInterface) before the dialog is returned.
     */
    public static Dialog getProgressLoadingDialog(Context context, ProgressInterface progressInterface) {
        Dialog dialog = new Dialog(context);
        CircleTextProgressbar progressbar = new CircleTextProgressbar(context);
        dialog.setContentView(progressbar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The clear background leaves only the spinner or ring visible; a window that is null just
        // keeps the default background.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Neither the back key nor a touch closes this ring, so the caller has to closeDialog it
        // when the work ends.
        dialog.setCancelable(false);
        if (progressInterface != null) {
            progressInterface.setProgress(progressbar);
        }
        return dialog;
    }

    private static Dialog loadingDialog(Context context, String text) {
        Dialog dialog = new Dialog(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.addView(new ProgressBar(context));
        // Only null drops the text line; an empty string still adds an empty TextView under the
        // spinner.
        if (text != null) {
            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            content.addView(textView);
        }
        dialog.setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Only outside touches are blocked; the dialog stays cancelable, so the back key still
        // closes it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static void showDialog(Dialog dialog) {
        // A dialog already showing is not shown again, and one whose activity is finishing or
        // destroyed is skipped, since its window could no longer be attached.
        if (dialog == null || dialog.isShowing() || isFinishing(dialog.getContext())) {
            return;
        }
        dialog.show();
    }

    public static void closeDialog(Dialog dialog) {
        // Dismissal still runs while the activity is finishing but not yet destroyed; once it is
        // destroyed the dialog's window has gone with it.
        if (dialog == null || !dialog.isShowing() || isDestroyed(dialog.getContext())) {
            return;
        }
        dialog.dismiss();
    }

    private static boolean isDestroyed(Context context) {
        // A context that leads to no activity gives false here and in isFinishing, so such dialogs
        // are always shown and closed.
        Activity activity = KeyboardUtils.getActivityFromContext(context);
        return activity != null && activity.isDestroyed();
    }

    private static boolean isFinishing(Context context) {
        Activity activity = KeyboardUtils.getActivityFromContext(context);
        return activity != null && (activity.isFinishing() || activity.isDestroyed());
    }
}
