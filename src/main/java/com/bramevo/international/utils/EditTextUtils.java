package com.bramevo.international.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.bramevo.international.listener.EditTextBackListener;

/** Length limits for edit boxes. */
public class EditTextUtils {

    /** Counts characters plainly. */
    public static final int LENGTH_CHARS = 0;
    /** Counts as getEditTextLength does: a character beyond Latin-1 counts two. */
    public static final int LENGTH_WEIGHTED = 1;

    /** The text's length with each character beyond Latin-1 (CJK, emoji halves, ...) counted twice. */
    public static int getEditTextLength(CharSequence text) {
        if (text == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += text.charAt(i) > 0xff ? 2 : 1;
        }
        return length;
    }

    /**
     * Keeps the box's text within maxNum (counted as lengthType says) by cutting what is typed past
     * it at the caret, and tells the listener the length after each change; notifyNow also tells it
     * the present length at once.
     */
    public static void editTextInputListener(final EditText editText, final int maxNum,
                                             final EditTextBackListener listener, final int lengthType,
                                             boolean notifyNow) {
        if (editText == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            /** Set while this watcher cuts the text, so that its own deletes are not reported. */
            private boolean cutting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (cutting) {
                    return;
                }
                cutting = true;
                int cursor = editText.getSelectionEnd();
                while (lengthOf(s, lengthType) > maxNum && cursor > 0) {
                    int from = cursor - Character.charCount(Character.codePointBefore(s, cursor));
                    s.delete(from, cursor);
                    cursor = from;
                }
                while (lengthOf(s, lengthType) > maxNum) {
                    s.delete(s.length() - Character.charCount(Character.codePointBefore(s, s.length())), s.length());
                }
                cutting = false;
                if (listener != null) {
                    listener.inputTextNum(lengthOf(s, lengthType));
                }
            }
        });
        if (notifyNow && listener != null) {
            listener.inputTextNum(lengthOf(editText.getText(), lengthType));
        }
    }

    static int lengthOf(CharSequence text, int lengthType) {
        if (lengthType == LENGTH_WEIGHTED) {
            return getEditTextLength(text);
        }
        return text == null ? 0 : text.length();
    }
}
