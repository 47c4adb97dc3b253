/*
 * Builds a fresh NumberPicker over the item texts each time showDialog runs and wraps it in an
 * AlertDialog whose two buttons report the picker's current value to the listener. Title, items
 * and default index are read only in showDialog, so they must be set before it. The built dialog
 * is kept so dismiss can close it later.
 */
package com.bramevo.international.ui.profile.bizview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.NumberPicker;

/**
 * Picks one item of a list (a profile option such as the role or identity): the listener hears
 * whether the user confirmed and the index of the picked item.
 */
public class CommonBottomOneSelectDialog {

    public interface OnSelectListener {
        void onSelected(boolean ok, int index);
    }

    protected final Context context;
    private final OnSelectListener listener;
    private String title;
    private String[] items = new String[0];
    private int defaultIndex;
    private AlertDialog dialog;

    public CommonBottomOneSelectDialog(Context context, OnSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setDialogTitle(int titleRes) {
        title = context.getString(titleRes);
    }

    public void setArrayList(String[] items) {
        this.items = items == null ? new String[0] : items;
    }

    public void setDefaultIndex(int index) {
        defaultIndex = index;
    }

    public void showDialog() {
        // With no items there is nothing to pick, so no dialog appears and the listener is never
        // called.
        if (items.length == 0) {
            return;
        }
        NumberPicker picker = new NumberPicker(context);
        // The text array is cleared before the range is set, since NumberPicker rejects a range
        // wider than its current text array.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // The range runs from 0 to length - 1, so the picker value is the item index: three items
        // give 0, 1 and 2.
        picker.setMaxValue(items.length - 1);
        picker.setDisplayedValues(items);
        picker.setWrapSelectorWheel(false);
        // An out-of-range default, such as -1 or 5 with three items, falls back to the first item.
        picker.setValue(defaultIndex >= 0 && defaultIndex < items.length ? defaultIndex : 0);
        // Cancel also reports the picker's value, with ok false.
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onSelected(true, picker.getValue()))
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onSelected(false, picker.getValue()))
                .create();
        dialog.show();
    }

    /**
     * Does nothing before showDialog or once the dialog is already closed.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
