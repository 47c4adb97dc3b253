package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;

public abstract class EditTextFocusHelper {

    /**
     * Shares one focus listener across all the fields and replaces any listener they already had.
     */
    public static void manageFocusKeyboard(EditText... editTexts) {
        if (editTexts.length == 0) {
            // Nothing to do.
            return;
        }

        // Hide the keyboard once none of the edit texts has focus any more.
        View.OnFocusChangeListener onFocusChangeListener =
                (view, hasFocus) -> {
                    // Focus may already have moved to a sibling field, so the keyboard stays open
                    // in that case.
                    for (EditText editText : editTexts) {
                        if (editText.hasFocus()) {
                            return;
                        }
                    }
                    ViewUtils.hideKeyboard(view, false);
                };

        for (EditText editText : editTexts) {
            editText.setOnFocusChangeListener(onFocusChangeListener);
        }

        // Focus the first edit text and show the keyboard after a short delay.
        View editText0 = editTexts[0];
        // The 100 ms delay lets the view attach before it requests focus.
        editText0.postDelayed(() -> ViewUtils.requestFocusAndShowKeyboard(editText0, false), 100);
    }
}
