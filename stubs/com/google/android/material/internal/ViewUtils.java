// Stand-in for com.google.android.material (internal.ViewUtils), which no registry here serves:
// showing and hiding the soft keyboard for a view.
package com.google.android.material.internal;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Both methods here ignore useWindowInsetsController, while the library uses the window insets
     * controller when it is true.
     */
    public static void requestFocusAndShowKeyboard(View view, boolean useWindowInsetsController) {
        view.requestFocus();
        view.post(() -> {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public static void hideKeyboard(View view, boolean useWindowInsetsController) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
