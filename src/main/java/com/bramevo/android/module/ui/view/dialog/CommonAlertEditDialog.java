/*
 * Static helpers for two kinds of dialog. The text dialogs build a single-line EditText, with an
 * optional length limit, prefilled text and a hint, put it in a CommonAlertDialog with cancel on
 * the left and ok on the right, show it and return it. On ok, the TextOnClickListener gets the
 * trimmed text. The layout dialog inflates a layout resource into a plain Dialog, and the whole
 * root view acts as one button that reports the tap and closes the dialog.
 */
package com.bramevo.android.module.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/** Dialogs that ask for a short text, and dialogs that show one of the app's layouts. */
public class CommonAlertEditDialog {

    /** Told the text entered when the user confirms. */
    public interface TextOnClickListener {
        void onClick(String text);
    }

    /** A text field (at most maxLength characters, prefilled with content) with cancel and ok. */
    public static AlertDialog showDialogCustomViewWithEditText(Context context, String title, int maxLength,
                                                               String content, String hint,
                                                               DialogInterface.OnClickListener cancelListener,
                                                               TextOnClickListener listener) {
        // Passes no message and null button texts, so the default system ok and cancel labels are
        // used. Note the argument order: the text listener comes before the cancel listener.
        return showDialogWithEditText(context, title, maxLength, null, null, null, content, hint, listener,
                cancelListener);
    }

    /** The same; cancelable and canceledOnTouchOutside as the dialog's own flags. */
    public static AlertDialog showDialogCustomViewWithEditText(Context context, String title, int maxLength,
                                                               String content, String hint,
                                                               DialogInterface.OnClickListener cancelListener,
                                                               TextOnClickListener listener, boolean cancelable,
                                                               boolean canceledOnTouchOutside) {
        // The dialog is already showing when these flags are set; they govern later back presses
        // and outside touches.
        AlertDialog dialog = showDialogCustomViewWithEditText(context, title, maxLength, content, hint, cancelListener,
                listener);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }

    public static AlertDialog showDialogWithEditText(Context context, String title, int maxLength, String message,
                                                     String cancelText, String okText, String content, String hint,
                                                     TextOnClickListener listener) {
        return showDialogWithEditText(context, title, maxLength, message, cancelText, okText, content, hint,
                listener, null);
    }

    public static AlertDialog showDialogWithEditText(Context context, String title, int maxLength, String message,
                                                      String cancelText, String okText, String content, String hint,
                                                      final TextOnClickListener listener,
                                                      final DialogInterface.OnClickListener cancelListener) {
        final EditText editText = new EditText(context);
        editText.setSingleLine(true);
        // A maxLength of 0 or less means no limit and no filter.
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if (!TextUtils.isEmpty(content)) {
            // Prefilled text is cut to the limit; for example, maxLength 5 with content "abcdefgh"
            // leaves "abcde". The cursor is then moved to the end.
            editText.setText(content.length() > maxLength && maxLength > 0 ? content.substring(0, maxLength) : content);
            editText.setSelection(editText.getText().length());
        }
        editText.setHint(hint);
        AlertDialog dialog = new CommonAlertDialog(context);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            dialog.setMessage(message);
        }
        dialog.setView(editText);
        // Each button calls its listener, if any, and then dismisses the dialog.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                cancelText != null ? cancelText : context.getString(android.R.string.cancel), (d, which) -> {
                    if (cancelListener != null) {
                        cancelListener.onClick(d, which);
                    }
                    d.dismiss();
                });
        dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                okText != null ? okText : context.getString(android.R.string.ok), (d, which) -> {
                    if (listener != null) {
                        // The text is trimmed before it is passed on, so "  ab " arrives as "ab".
                        // An empty field still calls the listener, with "".
                        listener.onClick(editText.getText().toString().trim());
                    }
                    d.dismiss();
                });
        dialog.show();
        return dialog;
    }

    /**
     * One of the app's layouts as the whole dialog; a tap on it tells the click listener and closes
     * the dialog.
     */
    public static Dialog showDialogCustomViewWithOne(Context context, int layoutId,
                                                     DialogInterface.OnCancelListener cancelListener,
                                                     final View.OnClickListener clickListener, boolean cancelable,
                                                     boolean canceledOnTouchOutside) {
        final Dialog dialog = new Dialog(context);
        // Inflated with a null parent, so the view is not attached to anything until
        // setContentView.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        dialog.setContentView(view);
        // A tap on the root view, or on any child that does not handle clicks itself, runs the
        // listener and then closes the dialog.
        view.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
            dialog.dismiss();
        });
        dialog.setOnCancelListener(cancelListener);
        dialog.setCancelable(cancelable);
        // Guarded because enabling outside-touch cancel on a Dialog also makes it cancelable.
        if (cancelable) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        dialog.show();
        return dialog;
    }
}
