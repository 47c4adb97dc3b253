package com.bramevo.international.ui.chat.bizview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The text emoticons of messages: "[name]" codes, each with its picture and its English name.
 * The table is filled at start (initEmotion) with the packs the app holds.
 */
public class Emotion {

    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]\\s]{1,12}\\]");

    private static final Map<String, Integer> PICTURES = new LinkedHashMap<>();
    private static final Map<String, String> ZH_TO_EN = new LinkedHashMap<>();
    private static Context appContext;

    public static void initEmotion(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Adds one emoticon: its code, its picture and its English code. */
    public static void add(String code, int drawableRes, String enCode) {
        PICTURES.put(code, drawableRes);
        if (enCode != null) {
            ZH_TO_EN.put(code, enCode);
            PICTURES.put(enCode, drawableRes);
        }
    }

    /** The text with each emoticon code written under its English name. */
    public static CharSequence getCharSequenceEnFromZh(CharSequence text) {
        if (text == null || ZH_TO_EN.isEmpty()) {
            return text;
        }
        StringBuilder out = new StringBuilder();
        Matcher m = CODE.matcher(text);
        int last = 0;
        while (m.find()) {
            String en = ZH_TO_EN.get(m.group());
            out.append(text, last, m.start()).append(en != null ? en : m.group());
            last = m.end();
        }
        return out.append(text, last, text.length()).toString();
    }

    /** The text with each known emoticon code drawn as its picture, size pixels high. */
    public static CharSequence parse(CharSequence text, int size) {
        if (text == null) {
            return "";
        }
        SpannableStringBuilder out = new SpannableStringBuilder(text);
        if (PICTURES.isEmpty() || appContext == null) {
            return out;
        }
        Matcher m = CODE.matcher(text);
        while (m.find()) {
            Integer res = PICTURES.get(m.group());
            if (res == null) {
                continue;
            }
            Drawable d = appContext.getResources().getDrawable(res, null);
            d.setBounds(0, 0, size, size);
            out.setSpan(new ImageSpan(d), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return out;
    }
}
