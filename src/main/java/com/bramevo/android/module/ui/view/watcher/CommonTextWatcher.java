/*
 * Cuts the text in afterTextChanged before it updates the counter and runs the callback, so both
 * of those always see the cut text.
 */
package com.bramevo.android.module.ui.view.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Keeps an EditText within a number of characters (cutting what goes over), shows "count/max" in a
 * TextView and runs a callback after each change.
 */
public class CommonTextWatcher implements TextWatcher {

    private final EditText editText;
    private final TextView countView;
    private final int maxCount;
    private final Runnable onChanged;

    public CommonTextWatcher(EditText editText, TextView countView, int maxCount, Runnable onChanged) {
        this.editText = editText;
        this.countView = countView;
        this.maxCount = maxCount;
        this.onChanged = onChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A maxCount of zero or less turns cutting off, and the counter then shows "n/0". For
        // example, with a maximum of 10, pasting 14 characters deletes the characters at positions
        // 10 to 13.
        if (maxCount > 0 && s.length() > maxCount) {
            // Changing the Editable here calls afterTextChanged again at once. That nested call
            // finds the length equal to maxCount, so it skips this block and updates the counter
            // and the callback first.
            s.delete(maxCount, s.length());
            // Moves the caret to the end of the text that was kept.
            editText.setSelection(s.length());
        }
        if (countView != null) {
            countView.setText(s.length() + "/" + maxCount);
        }
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
