/*
 * Collects a dialog's message, button texts, cancelable flag, highlighted phrases and ok listener
 * in fields, and show turns them into a CommonAlertDialog and shows it. get returns a new builder
 * each time, and show does not reset the fields, so one builder can show the same dialog more than
 * once. A button appears only when its text has been set.
 */
package com.bramevo.android.module.ui.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Builds a two-button dialog step by step: CommonDialogBuilder.get().setContent(...)
 * .setOkText(...).setOnOkListener(...).show(activity).
 */
public class CommonDialogBuilder {

    private CharSequence content;
    private String cancelText;
    private String okText;
    /**
     * Dialogs are cancelable unless setCancelable(false) is called.
     */
    private boolean cancelable = true;
    /**
     * Used only when linkTexts is also set.
     */
    private int linkColor;
    private String[] linkTexts;
    private DialogInterface.OnClickListener okListener;

    /** Told when the ok button is pressed. */
    public interface OnOkListener {
        void onOk(DialogInterface dialog);
    }

    public static CommonDialogBuilder get() {
        return new CommonDialogBuilder();
    }

    public CommonDialogBuilder setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public CommonDialogBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public CommonDialogBuilder setOkText(String okText) {
        this.okText = okText;
        return this;
    }

    public CommonDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** Shows each of these parts of the content in this colour. */
    public CommonDialogBuilder setContentTextLinkClick(int color, String[] texts) {
        this.linkColor = color;
        this.linkTexts = texts;
        return this;
    }

    public CommonDialogBuilder setOnOkListener(OnOkListener listener) {
        // Adapts the one-argument OnOkListener to the framework click listener; null clears it.
        this.okListener = listener == null ? null : (dialog, which) -> listener.onOk(dialog);
        return this;
    }

    public CommonAlertDialog show(Activity activity) {
        CharSequence text = content;
        // Highlighting needs both a content and phrases; otherwise the content is shown as given.
        if (text != null && linkTexts != null) {
            SpannableString spannable = new SpannableString(text);
            String plain = text.toString();
            for (String part : linkTexts) {
                if (TextUtils.isEmpty(part)) {
                    continue;
                }
                // Only the first occurrence of each phrase is coloured: in "Read the Terms and the
                // Terms again", "Terms" spans 9 to 14. Phrases that are absent are skipped. The
                // span sets colour only.
                int start = plain.indexOf(part);
                if (start >= 0) {
                    spannable.setSpan(new ForegroundColorSpan(linkColor), start, start + part.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            text = spannable;
        }
        CommonAlertDialog dialog = new CommonAlertDialog(activity);
        dialog.setMessage(text);
        // Without an ok text there is no ok button, even if a listener was set.
        if (okText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, okText, (d, which) -> {
                if (okListener != null) {
                    okListener.onClick(d, which);
                }
                d.dismiss();
            });
        }
        if (cancelText != null) {
            // The cancel button only closes the dialog; it has no listener of its own.
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, (d, which) -> d.dismiss());
        }
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }
}
