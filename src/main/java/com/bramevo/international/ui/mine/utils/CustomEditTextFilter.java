package com.bramevo.international.ui.mine.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.bramevo.international.utils.EditTextUtils;

/**
 * Keeps an edit box within maxLength counted units, a character beyond Latin-1 (CJK, emoji
 * halves, ...) counting two as EditTextUtils counts them: typed or pasted text is cut where it
 * would pass the limit.
 */
public class CustomEditTextFilter implements InputFilter {
    public final int maxLength;

    public CustomEditTextFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    /** The text's length in counted units. */
    public static int getCurLength(CharSequence text) {
        return EditTextUtils.getEditTextLength(text);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int room = maxLength - (getCurLength(dest) - getCurLength(dest.subSequence(dstart, dend)));
        if (room <= 0) {
            return "";
        }
        int used = 0;
        int i = start;
        while (i < end) {
            int unit = source.charAt(i) > 0xff ? 2 : 1;
            if (used + unit > room) {
                break;
            }
            used += unit;
            i++;
        }
        if (i == end) {
            return null;
        }
        if (i > start && Character.isHighSurrogate(source.charAt(i - 1))) {
            i--;
        }
        return source.subSequence(start, i);
    }
}
