package com.bramevo.international.utils;

import android.text.TextUtils;

/** Chinese, Japanese and Korean text, which input limits count as two characters each. */
public class CJKLangUtils {

    /** Whether the first character of text is a CJK ideograph, kana, hangul or CJK punctuation. */
    public static boolean isCJK(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        Character.UnicodeScript script = Character.UnicodeScript.of(text.codePointAt(0));
        if (script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA
                || script == Character.UnicodeScript.KATAKANA || script == Character.UnicodeScript.HANGUL) {
            return true;
        }
        Character.UnicodeBlock block = Character.UnicodeBlock.of(text.codePointAt(0));
        return block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }
}
