/*
 * Builds a bottom sheet in code: one centred TextView row for each item, then a cancel row, placed
 * in a white vertical LinearLayout inside a full-width window at the bottom of the screen. The
 * cancelled field starts true, and only an item click sets it to false before dismissing. The
 * dismiss listener therefore reports false after a choice and true after the cancel row or any
 * other way the dialog closes.
 */
package com.bramevo.international.ui.nearby.bizview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet of choices at the bottom of the screen with a cancel button: a choice tells the
 * listener its index; the sheet going away tells whether it was cancelled.
 */
public class ActionSheetDialog extends Dialog {

    public interface ActionSheetListener {
        void onOtherButtonClick(int index);

        /**
         * The empty default lets callers implement only onOtherButtonClick.
         */
        default void onDismiss(boolean isCancel) {
        }
    }

    private boolean cancelled = true;

    public ActionSheetDialog(Context context, String[] items, String cancelText, final ActionSheetListener listener) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // Converts 16 dp to pixels, e.g. a density of 2.0 gives 32 px; the cast drops any
        // fraction.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        // With null items the sheet holds only the cancel row.
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                // The lambda needs a final copy of the loop index, so each row reports its own
                // position.
                final int index = i;
                TextView item = button(context, items[i], padding);
                item.setOnClickListener(v -> {
                    cancelled = false;
                    dismiss();
                    if (listener != null) {
                        listener.onOtherButtonClick(index);
                    }
                });
                content.addView(item);
            }
        }
        TextView cancel = button(context, cancelText, padding);
        // Dismisses without changing cancelled, so the listener hears true.
        cancel.setOnClickListener(v -> dismiss());
        content.addView(cancel);
        setContentView(content);
        setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDismiss(cancelled);
            }
        });
        // Set up after setContentView; when getWindow() returns null, the sheet keeps the default
        // window placement and background.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView button(Context context, String text, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
