/*
 * Shows a DatePicker in an AlertDialog, converting between the 1-based month that setDefault and
 * the listener use and the 0-based month DatePicker uses. The confirm handler is attached to the
 * positive button after show, in place of the builder's default. That lets the dialog stay open
 * when dismissOnConfirm is false. Cancel closes it and reports ok false with the picked date.
 */
package com.bramevo.international.ui.profile.bizview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

/**
 * Picks a date (a birthday): the listener hears whether the user confirmed and the picked year,
 * month (1-12) and day. The dialog closes on confirm unless it was built with dismissOnConfirm
 * false, when the caller closes it (dismiss) once it accepts the date.
 */
public class CommonDateTimeDialog {

    public interface OnSelectListener {
        void onSelected(boolean ok, int year, int month, int day);
    }

    private final Context context;
    private final OnSelectListener listener;
    private final boolean dismissOnConfirm;
    private String title;
    /**
     * The date shown when setDefault is not called is 1 January 2000, with the month counted from
     * 1.
     */
    private int year = 2000;
    private int month = 1;
    private int day = 1;
    private AlertDialog dialog;

    public CommonDateTimeDialog(Context context, OnSelectListener listener) {
        this(context, listener, true);
    }

    public CommonDateTimeDialog(Context context, OnSelectListener listener, boolean dismissOnConfirm) {
        this.context = context;
        this.listener = listener;
        this.dismissOnConfirm = dismissOnConfirm;
    }

    public void setDialogTitle(int titleRes) {
        title = context.getString(titleRes);
    }

    public void setDefault(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void showDialog() {
        DatePicker picker = new DatePicker(context);
        // DatePicker counts months from 0, so May (5) becomes 4. No change listener is needed,
        // since the values are read on a button tap.
        picker.init(year, month - 1, day, null);
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, (d, which) ->
                        listener.onSelected(false, picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()))
                .create();
        // The dialog's buttons exist only once it is shown, so getButton must come after show.
        dialog.show();
        // A click listener set on the button itself skips AlertDialog's automatic dismiss, so the
        // dialog closes only through dismiss.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            listener.onSelected(true, picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
            // With dismissOnConfirm false, the caller can reject the date and leave the dialog
            // open for another pick.
            if (dismissOnConfirm) {
                dismiss();
            }
        });
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
