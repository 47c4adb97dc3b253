/*
 * Passes the same five arguments on to EditTextUtils.editTextInputListener, only reordered so the
 * listener comes last, so it behaves the same, including returning early for a null box.
 */
package com.bramevo.international.utils;

import android.widget.EditText;

import com.bramevo.international.listener.EditTextBackListener;

/** EditTextUtils' limit with the listener last. */
public class NewEditTextUtils {

    public static void editTextInputListener(EditText editText, int maxNum, int lengthType, boolean notifyNow,
                                             EditTextBackListener listener) {
        EditTextUtils.editTextInputListener(editText, maxNum, listener, lengthType, notifyNow);
    }
}
