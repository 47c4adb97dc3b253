/*
 * String helpers for number detection, grapheme-aware truncation and colouring digits in a
 * TextView; setTextColor calls isNumeric once per character.
 */
package com.bramevo.international.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.BreakIterator;

/**
 * StringUtilsHelper.java 工具类
 */
public class StringUtilsHelper {

    /**
     * Numeric means parseable by BigDecimal: "-2.5" and "1e3" pass, while " 1" and "" fail. Null
     * also returns false because the thrown exception is caught.
     */
    public static boolean isNumeric(String text) {
        try {
            BigDecimal bigDecimal = new BigDecimal(text);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Counts user-perceived characters with BreakIterator, so combined sequences are never split.
     * For example, "abcdef" with maxLength 3 stops at boundary 3 and returns "abc...". Text with
     * no more than maxLength such characters is returned unchanged.
     */
    public static String safeTruncate(String input, int maxLength) {
        if (input != null && input.length() > maxLength) {
            BreakIterator breakIterator = BreakIterator.getCharacterInstance();
            breakIterator.setText(input);

            int count = 0;
            int start = breakIterator.first();

            while (count < maxLength && start != BreakIterator.DONE) {
                count++;
                start = breakIterator.next();
            }

            if (start == BreakIterator.DONE || start == input.length()) {
                return input;
            }

            return input.substring(0, start) + "...";
        }
        return input;
    }

    /**
     * Colours each single digit char with normalColor. A null text throws.
     */
    public static void setTextColor(TextView view, String text, int normalColor) {
        char[] chars = text.toCharArray();
        SpannableString spannableString = new SpannableString(text);
        for (int i = 0; i < chars.length; i++) {
            // Each char is tested alone, so '.' and '-' are never coloured; only chars BigDecimal
            // accepts by themselves, namely digits, get the span.
            if (isNumeric(String.valueOf(chars[i]))) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(normalColor);
                spannableString.setSpan(colorSpan, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(spannableString);
    }
}
