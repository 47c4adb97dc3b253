/*
 * Builds and shows the app's alert dialogs through static methods. Most of them go through build,
 * which sets the title and message only when they are non-empty, always adds the positive button,
 * and adds the negative button only for a non-null cancel text. It wraps each button listener in
 * dismissing, so the caller's callback runs first and the dialog then closes. show displays the
 * finished dialog and returns it even if showing failed. The two-button variants pass their cancel
 * text through orCancel, so they always get a left button, and showTipsDialog adapts a
 * TipsDialogModel and its listener to the same path.
 */
package com.bramevo.android.module.ui.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert dialogs: a title, a message and one or two buttons (the "ok" button on the
 * right, "cancel" on the left), a list of choices, or a view of the caller's. Each show... method
 * builds the dialog, shows it and returns it.
 */
public class CommonAlertDialog extends AlertDialog {

    /** The two-button tips dialog's answers. */
    public interface TipsDialogClickListener {
        void onYesClick();

        void onNoClick();
    }

    /** The tips dialog's answers and its cancel; override the ones needed. */
    public abstract static class TipsDialogListener implements TipsDialogClickListener {
        /**
         * The three hooks do nothing by default, so a subclass overrides only the answers it cares
         * about.
         */
        public void onClickYes() {
        }

        public void onClickNo() {
        }

        public void onCancel() {
        }

        /**
         * The interface methods are final and only forward, so subclasses override onClickYes and
         * onClickNo. onCancel is reached only through the cancel listener that showTipsDialog
         * installs.
         */
        @Override
        public final void onYesClick() {
            onClickYes();
        }

        @Override
        public final void onNoClick() {
            onClickNo();
        }
    }

    public CommonAlertDialog(Context context) {
        super(context);
    }

    /**
     * Builds the dialog without showing it, so callers can add a view or listeners before passing
     * it to show.
     */
    private static CommonAlertDialog build(Context context, String title, String content, String cancelText,
                                           String okText, DialogInterface.OnClickListener okListener,
                                           DialogInterface.OnClickListener cancelListener, boolean cancelable) {
        CommonAlertDialog dialog = new CommonAlertDialog(context);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        if (!TextUtils.isEmpty(content)) {
            dialog.setMessage(content);
        }
        // a null ok text takes the default (OK); a null cancel text means no cancel button
        dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                okText != null ? okText : context.getString(android.R.string.ok), dismissing(okListener));
        // Only a null cancel text leaves the left button out; an empty string still adds a button,
        // with an empty label.
        if (cancelText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, dismissing(cancelListener));
        }
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /** A two-button dialog's cancel text: the given one, else the default (cancel). */
    private static String orCancel(Context context, String cancelText) {
        return cancelText != null ? cancelText : context.getString(android.R.string.cancel);
    }

    /** A button listener: the caller's, after which the dialog closes. */
    private static DialogInterface.OnClickListener dismissing(final DialogInterface.OnClickListener listener) {
        // The caller's listener runs before dismiss, so a listener that checks the dialog still
        // finds it showing. A null listener gives a button that only closes the dialog.
        return (dialog, which) -> {
            if (listener != null) {
                listener.onClick(dialog, which);
            }
            dialog.dismiss();
        };
    }

    /**
     * The generic type keeps the caller's static type, so both this class and the framework
     * AlertDialog go through here. A RuntimeException from show (for example a bad window token)
     * is swallowed, and the dialog is still returned, just not showing.
     */
    private static <D extends android.app.Dialog> D show(D dialog) {
        try {
            dialog.show();
        } catch (RuntimeException e) {
            // the activity behind it is gone: nothing to show over
        }
        return dialog;
    }

    public static CommonAlertDialog showDialogWithOne(Context context, String title, String content, String okText,
                                                      DialogInterface.OnClickListener okListener, boolean cancelable) {
        // Passing a null cancel text to build leaves only the right-hand button.
        return show(build(context, title, content, null, okText, okListener, null, cancelable));
    }

    public static CommonAlertDialog showDialogWithOne(Context context, View view, String title, String content,
                                                      String okText, DialogInterface.OnClickListener okListener,
                                                      DialogInterface.OnCancelListener cancelListener,
                                                      boolean cancelable) {
        CommonAlertDialog dialog = build(context, title, content, null, okText, okListener, null, cancelable);
        if (view != null) {
            dialog.setView(view);
        }
        // The cancel listener is called on back press or outside touch, not on the ok button; null
        // leaves none.
        dialog.setOnCancelListener(cancelListener);
        return show(dialog);
    }

    /** As above; a cancelable dialog also closes on a touch outside it when canceledOnTouchOutside. */
    public static CommonAlertDialog showDialogWithOne(Context context, View view, String title, String content,
                                                      String okText, DialogInterface.OnClickListener okListener,
                                                      DialogInterface.OnCancelListener cancelListener,
                                                      boolean cancelable, boolean canceledOnTouchOutside) {
        CommonAlertDialog dialog = build(context, title, content, null, okText, okListener, null, cancelable);
        if (view != null) {
            dialog.setView(view);
        }
        dialog.setOnCancelListener(cancelListener);
        // The framework's setCanceledOnTouchOutside(true) also makes a dialog cancelable, so the
        // guard keeps a non-cancelable dialog that way.
        if (cancelable) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        return show(dialog);
    }

    public static CommonAlertDialog showDialogWithTwo(Context context, String content, String cancelText,
                                                      String okText, DialogInterface.OnClickListener okListener,
                                                      DialogInterface.OnClickListener cancelListener,
                                                      DialogInterface.OnCancelListener onCancelListener,
                                                      boolean cancelable) {
        // Forwards with a null title, which build skips, so the dialog has no title area.
        return showDialogWithTwo(context, null, content, cancelText, okText, okListener, cancelListener,
                onCancelListener, cancelable);
    }

    public static CommonAlertDialog showDialogWithTwo(Context context, String title, String content,
                                                      String cancelText, String okText,
                                                      DialogInterface.OnClickListener okListener,
                                                      DialogInterface.OnClickListener cancelListener,
                                                      DialogInterface.OnCancelListener onCancelListener,
                                                      boolean cancelable) {
        // orCancel turns a null cancel text into the system cancel label, so this dialog always
        // has two buttons.
        CommonAlertDialog dialog = build(context, title, content, orCancel(context, cancelText), okText, okListener,
                cancelListener, cancelable);
        dialog.setOnCancelListener(onCancelListener);
        return show(dialog);
    }

    /** As above, told when the dialog goes away for any reason. */
    public static CommonAlertDialog showDialogWithTwo(Context context, String title, String content,
                                                      String cancelText, String okText,
                                                      DialogInterface.OnClickListener okListener,
                                                      DialogInterface.OnClickListener cancelListener,
                                                      DialogInterface.OnDismissListener onDismissListener,
                                                      boolean cancelable, boolean canceledOnTouchOutside) {
        CommonAlertDialog dialog = build(context, title, content, orCancel(context, cancelText), okText, okListener,
                cancelListener, cancelable);
        // The dismiss listener fires on every way the dialog closes: either button, a cancel, or a
        // direct dismiss call.
        dialog.setOnDismissListener(onDismissListener);
        if (cancelable) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        return show(dialog);
    }

    public static CommonAlertDialog showDialogListNoBtn(Context context, String title, String[] items) {
        // With no listener, a tap only closes the list.
        return showDialogListNoBtn(context, title, items, null);
    }

    /** A list of choices; a tap tells the listener which and closes the dialog. */
    public static CommonAlertDialog showDialogListNoBtn(Context context, String title, String[] items,
                                                        final DialogInterface.OnClickListener listener) {
        final CommonAlertDialog dialog = new CommonAlertDialog(context);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                // The tapped row's position is passed as which, so tapping the first item gives 0.
                listener.onClick(dialog, position);
            }
            dialog.dismiss();
        });
        dialog.setView(list);
        // The list has no buttons, so leaving without a choice takes an outside touch or the back
        // key.
        dialog.setCanceledOnTouchOutside(true);
        return show(dialog);
    }

    /** The caller's view alone. */
    public static CommonAlertDialog showDialogContentView(Context context, View contentView) {
        CommonAlertDialog dialog = new CommonAlertDialog(context);
        dialog.setView(contentView);
        return show(dialog);
    }

    public static android.app.AlertDialog showDialogCustomContentView(Context context, View contentView) {
        return showDialogCustomContentView(context, null, contentView);
    }

    public static android.app.AlertDialog showDialogCustomContentView(Context context,
                                                                      DialogInterface.OnShowListener onShowListener,
                                                                      View contentView) {
        // Uses the framework AlertDialog rather than this class. The show listener is set before
        // show, so it fires for this showing.
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(context).setView(contentView).create();
        dialog.setOnShowListener(onShowListener);
        return show(dialog);
    }

    /**
     * The tips dialog of a TipsDialogModel: its title, content and one button (yes) or two (no on
     * the left); a TipsDialogListener is also told of a cancel.
     */
    public static CommonAlertDialog showTipsDialog(Context context, TipsDialogModel model,
                                                   final TipsDialogClickListener listener) {
        // A null model is replaced by a default TipsDialogModel, so the model getters below are
        // never called on null.
        if (model == null) {
            model = new TipsDialogModel();
        }
        // With a button count under 2 a null cancel text is passed, giving one button. A count of
        // 2 or more with a null no-string also leaves the left button out.
        CommonAlertDialog dialog = build(context, model.getTitleString(), model.getContentString(),
                model.getButtonCount() >= 2 ? model.getNoString() : null, model.getYesString(),
                (d, which) -> {
                    if (listener != null) {
                        listener.onYesClick();
                    }
                },
                (d, which) -> {
                    if (listener != null) {
                        listener.onNoClick();
                    }
                }, model.getCancelable());
        Integer icon = model.getTopIconResId();
        // The null check comes before the comparison so a null Integer is never unboxed; 0 is
        // skipped because it is not a valid resource id.
        if (icon != null && icon != 0) {
            dialog.setIcon(icon);
        }
        // Only a TipsDialogListener hears about a cancel; a plain TipsDialogClickListener does
        // not.
        if (listener instanceof TipsDialogListener) {
            dialog.setOnCancelListener(d -> ((TipsDialogListener) listener).onCancel());
        }
        return show(dialog);
    }
}
