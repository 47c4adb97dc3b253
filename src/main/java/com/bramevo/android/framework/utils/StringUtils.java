/*
 * Static helpers that convert strings to numbers with fallbacks, read JSONObject fields with
 * defaults, test strings against simple patterns, weight text length, hash text to hex and shrink
 * a TextView's font to fit a width. The number parsers and getString share isEmpty, which treats
 * null, blank and the literal "null" alike. Parse failures are swallowed and the caller's default
 * comes back. getSHA relies on toHexString to encode its digest.
 */
package com.bramevo.android.framework.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {

    public static String IntegerToString(int data, String defaultStr) {
        String result = defaultStr;
        try {
            result = String.valueOf(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns defaultNum for input that isEmpty rejects, including "null", and for anything
     * Integer.valueOf rejects, such as "12a" or values beyond int range; the float, double and
     * long variants follow the same rule.
     */
    public static int StringToInteger(String data, int defaultNum) {
        if (isEmpty(data)) {
            return defaultNum;
        }
        int num = defaultNum;
        try {
            num = Integer.valueOf(data).intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    public static float StringToFloat(String data, float defaultNum) {
        float num = defaultNum;
        if (isEmpty(data)) {
            return num;
        }
        try {
            num = Float.valueOf(data).floatValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    public static double StringToDouble(String data, double defaultNum) {
        double num = defaultNum;
        if (isEmpty(data)) {
            return num;
        }
        try {
            num = Double.valueOf(data).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    public static long StringToLong(String data, long defaultNum) {
        long num = defaultNum;
        if (isEmpty(data)) {
            return num;
        }
        try {
            num = Long.valueOf(data).longValue();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return num;
    }

    /**
     * 自动调整字体大小以适应宽度
     */
    public static void autoSizeTextView(Context context, TextView tv, String text, int maxWidth) {
        // Each pass measures the text with the view's current paint plus one pixel. Once that is
        // below maxWidth, the loop ends and the text is set. Otherwise the size, passed through
        // UiUtils.px2sp, drops by one and is truncated to int.
        while (true) {
            float trySize = tv.getPaint().measureText(text) + 1.0f;
            if (trySize < maxWidth) {
                break;
            }
            float newTextSize = UiUtils.px2sp(context, tv.getTextSize());
            newTextSize -= 1;
            tv.setTextSize((int) newTextSize);
        }
        tv.setText(text);
    }

    /**
     * 获取 json 中某字段的 boolean 值
     *
     * @param json     json 数据
     * @param property 字段名
     * @return 字段值
     */
    public static boolean getBoolean(JSONObject json, String property) {
        return json.optBoolean(property);
    }

    /**
     * Description 获取EditText文字的长度（中文2.英文数字.1）
     */
    public static int getEdittextLength(Editable content) {
        int length;
        if (TextUtils.isEmpty(content)) {
            return 0;
        }
        length = 0;
        // Counts UTF-16 chars, with ASCII below 128 as 1 and anything else as 2, so "ab中" gives 4;
        // a character outside the BMP spans two chars and counts 4.
        for (int i = 0; i < content.length(); i++) {
            int cur = content.charAt(i);
            if (cur < 128) {
                length += 1;
            } else {
                length += 2;
            }
        }
        return length;
    }

    /**
     * 获取 json 中某字段的 int 值
     *
     * @param json     json 数据
     * @param property 字段名
     * @return 字段值
     */
    public static int getInt(JSONObject json, String property) {
        return getInt(json, property, 0);
    }

    public static int getInt(JSONObject json, String property, int default_) {
        try {
            // getInt throws JSONException when the field is missing or not convertible to int, and
            // that falls through to default_.
            return json.getInt(property);
        } catch (JSONException e) {

        }
        return default_;
    }

    /**
     * 计算字符串的 SHA-1 摘要
     *
     * @throws NoSuchAlgorithmException
     */
    public static String getSHA(String text)
            throws NoSuchAlgorithmException {
        // Empty or null input returns an empty string instead of a digest; otherwise the result is
        // 40 hex chars from the 20-byte SHA-1 value of getBytes() in the platform default charset.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Create MessageDigest object for SHA-1
        MessageDigest digest = MessageDigest.getInstance("SHA-1");

        // Update input string in message digest
        digest.update(text.getBytes());

        // Converts message digest value in base 16 (hex)
        return toHexString(digest.digest());
    }

    /**
     * 获取 json 中某字段的字符串值
     *
     * @param json     json 数据
     * @param field    字段名
     * @param defValue 默认值
     * @return 字段值
     */
    public static String getString(JSONObject json, String field, String defValue) {
        String value = null;
        try {
            // A present value that isEmpty rejects, such as "" or "null", also yields defValue.
            value = json.getString(field);
            if (!isEmpty(value)) {
                return value;
            }
        } catch (JSONException e) {

        }

        return defValue;
    }

    /**
     * 获取 json 中某字段的字符串值
     *
     * @param json       json 数据
     * @param field      字段名
     * @return 字段值
     */
    public static String getString(JSONObject json, String field) {
        // Missing or empty fields come back as a fixed placeholder string, not null.
        return getString(json, field, "保密");
    }

    public static boolean isColorValue(String colorStr) {
        // Requires # plus exactly six hex digits, so "#1a2B3c" passes while "#FFF" and "#FF00FF00"
        // fail.
        return !TextUtils.isEmpty(colorStr) && colorStr.matches("^#[0-9a-fA-F]{6}$");
    }

    public static boolean isEmail(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // Only the presence of an ASCII or full-width at sign is checked; EMAIL_REGEX is not
        // applied here.
        return text.contains("＠") || text.contains("@");
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isEmpty(String string) {
        return (string == null || "".equals(string.trim()) || "null".equals(string) || string.equals(" ")) ? true : false;
    }

    public static boolean isEqualString(String str1, String str2) {
        return isEqualString(str1, str2, true);
    }

    public static boolean isEqualString(String str1, String str2, boolean isCheckEblank) {
        return (str1 == null || str2 == null) ? false : (!isCheckEblank && (TextUtils.isEmpty(str1) || TextUtils.isEmpty(str1)) ? false : str1.equals(str2));
    }

    public static String parseDouble2String(double number) {
        // The pattern prints no grouping and at most two fraction digits, dropping trailing zeros:
        // 3.14159 gives "3.14" and 2.0 gives "2". The separator is forced to '.' whatever the
        // default locale.
        DecimalFormat df = new DecimalFormat("####################.##");
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(dfs);
        return df.format(number);
    }

    /**
     * 判断一个字符串是否为汉字
     *
     * @return true：是, false：否
     */
    public static boolean strIsChinese(String text) {
        // matches() requires the whole string to be a single character in this range, so "中" is
        // true but "中文" is false.
        Pattern pat = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher mat = pat.matcher(text);
        if (mat.matches()) {
            return true;
        }
        return false;
    }

    /**
     * 判断一个字符串是否为字母
     *
     * @return true：是, false：否
     */
    public static boolean strIsLetter(String text) {
        Pattern pat = Pattern.compile("[a-zA-Z]");
        Matcher mat = pat.matcher(text);
        if (mat.matches()) {
            return true;
        }
        return false;
    }

    /**
     * 判断一个字符串是否为数字
     *
     * @return true：是, false：否
     */
    public static boolean strIsNumber(String text) {
        // Because of *, the empty string also matches and returns true.
        Pattern pat = Pattern.compile("[0-9]*");
        Matcher mat = pat.matcher(text);
        if (mat.matches()) {
            return true;
        }
        return false;
    }

    /**
     * byte数组转hex
     */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) return null;

        StringBuilder hexStringBuilder = new StringBuilder(2 * bytes.length);

        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF reads the byte as unsigned, so -1 becomes "ff", and one-digit
            // values are zero-padded, so 10 becomes "0a".
            String hexString = Integer.toString(0xFF & bytes[i], 16);

            if (hexString.length() == 1) {
                hexString = '0' + hexString;
            }

            hexStringBuilder.append(hexString);
        }

        return hexStringBuilder.toString();
    }

    /**
     * 字符串转换为整数
     */
    public static int toInt(String text) {
        if (isEmpty(text)) {
            return 0;
        }
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(text);
        // Only plain digit strings reach parseInt, so "-5" or "1.5" return 0. Digit strings beyond
        // int range throw NumberFormatException, which is caught and also gives 0.
        if (matcher.matches()) {

            try {
                return Integer.parseInt(text);
            } catch (NumberFormatException e) {

                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Applies the same weighting as the Editable overload: chars below 128 count 1 and others
     * count 2.
     */
    public static int getEdittextLength(String content) {
        int length;
        if (TextUtils.isEmpty(content)) {
            return 0;
        }
        length = 0;
        for (int i = 0; i < content.length(); i++) {
            int cur = content.charAt(i);
            if (cur < 128) {
                length += 1;
            } else {
                length += 2;
            }
        }
        return length;
    }
}
