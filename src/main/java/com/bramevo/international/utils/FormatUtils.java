/*
 * Static helpers that turn numbers and raw strings into display text: one-decimal numbers, price
 * strings, gift prices in units of ten thousand (万), distances with their unit removed, a nickname
 * combined with its remark, abbreviated counts, and URL detection. Nothing is shared between
 * calls; each method builds its own formatter or pattern.
 */
package com.bramevo.international.utils;

import android.text.TextUtils;

import com.bramevo.android.framework.utils.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormatUtils {
    /**
     * Always shows one decimal using the default locale's separator, with DecimalFormat's
     * half-even rounding: 3 gives "3.0" and 2.25 gives "2.2".
     */
    public static String format(double value) {
        DecimalFormat df = new DecimalFormat("#0.0");
        return df.format(value);
    }

    /**
     * A long comes out with a ".0" suffix, so 5 gives "5.0".
     */
    public static String format(long value) {
        DecimalFormat df = new DecimalFormat("#0.0");
        return df.format(value);
    }

    public static String format(float value) {
        DecimalFormat df = new DecimalFormat("#0.0");
        return df.format(value);
    }

    public static String formatPrice(String value) {
        // An empty or null input gives "0" without parsing.
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        double amount = 0;
        try {
            // A string that can't be parsed leaves the amount at 0, which formats as "$0.00" and
            // is trimmed to "0".
            amount = Double.parseDouble(value);
        } catch (Exception e) {
        }
        // US currency format gives "$1,234.50"; the trailing zero and then a bare dot are
        // stripped, and the "$" is removed, giving "1,234.5". A negative amount keeps its sign.
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        String res = format.format(amount);
        // 如果存在小数位，则去掉多余的0
        if (res.indexOf(".") > 0) {
            // Only zeros at the very end are removed: "$100.00" becomes "$100.", then the bare dot
            // goes, giving "100". Zeros before the dot survive because the match must reach the
            // end.
            res = res.replaceAll("0+?$", "");//去掉后面无用的零
            res = res.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
        }
        return res.replace("$", "");// 去掉$符号
    }

    public static String formatPrice(Double price) {
        // Groups thousands and drops the fraction with half-even rounding: 1234567.8 gives
        // "1,234,568".
        DecimalFormat priceFormat = new DecimalFormat("#,###");
        return priceFormat.format(price);
    }


    /**
     * 礼物专用
     */
    public static String formatPriceForGift(double price) {
        // Below 10,000, the price goes through the string formatPrice. At or above it, the price
        // is shown in units of ten thousand with at most one decimal: 12345 gives "1.2万" and 20000
        // gives "2.0", trimmed to "2万".
        if (price < 10000) {
            return formatPrice(String.valueOf(price));
        } else {
            // String.format uses Locale.US so the decimal separator is always a dot.
            String res = String.format(Locale.US, "%.1f", price / 10000);
            if (res.indexOf(".") > 0) {
                res = res.replaceAll("0+?$", "");//去掉后面无用的零
                res = res.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
            }
            return res + "\u4e07";// 只取小数后一位
        }
    }

    public static String formatPrice(double value) {
        try {
            // BigDecimal.valueOf uses the double's shortest decimal text, so 2.50 gives "2.5" and
            // 100.0 gives "100". NaN or infinity make it throw, which gives "0".
            BigDecimal bigDecimal = BigDecimal.valueOf(value);
            return bigDecimal.stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return "0";
        }
    }

    public static String formatTwo(String value) {
        // Cuts to at most two decimals without rounding: "3.14159" gives "3.14". "3.1" is returned
        // unpadded, and "5", which has no dot, gives "5.00".
        int in = value.indexOf(".");
        if (in != -1) {
            int subIn = 3 + in;
            if (subIn < value.length()) {
                return value.substring(0, subIn);
            } else {
                return value;
            }
        }
        return value + ".00";
    }


    /**
     * @Description: 去掉距离的单位，只保留数值
     */
    public static String getDistanceNumKMDecimal(String value) {
        String result = "";
        if (!TextUtils.isEmpty(value) && value.endsWith("km")) {
            // A "km" suffix is removed and the rest returned without any reformatting: "12.3km"
            // gives "12.3".
            return value.substring(0, value.length() - 2);
        } else if (value == null) {
            return "0";
        }
        try {
            value = value.trim();
            // Removes trailing non-digit characters, such as a unit or a space, until the last
            // character is an ASCII digit: "1.5 mi" becomes "1.5". An empty string stays empty,
            // fails to parse, and gives "0".
            while (true) {
                if (value.length() > 0) {
                    char c = value.charAt(value.length() - 1);
                    if (c >= 48 && c <= 57) {
                        break;
                    }
                    value = value.substring(0, value.length() - 1);
                } else {
                    break;
                }
            }

            double calValue = Double.valueOf(value);
            // From 100 upward the value is floored to a whole number (123.7 gives "123"); below
            // 100 it gets two decimals (1.5 gives "1.50").
            if (calValue >= 100) {
                result = (int) (Math.floor(calValue)) + "";
            } else {
                DecimalFormat df = new DecimalFormat("#0.00");
                result = df.format(calValue);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            return "0";
        }

        return result;
    }

    public static double getDistanceNumberKMDecimal(String value) {
        double result = 0.0;
        try {
            if (StringUtils.isEmpty(value)) {
                return result;
            } else {
                // Commas become dots first, so a string like "1,5km" is read as 1.5.
                value = value.replace(",", ".");

                if (value.endsWith("km")) {
                    return StringUtils.StringToDouble(value.substring(0, value.length() - 2), 0.0);
                }

                value = value.trim();

                while (true) {
                    if (value.length() > 0) {
                        char c = value.charAt(value.length() - 1);
                        if (c >= 48 && c <= 57) {
                            break;
                        }
                        value = value.substring(0, value.length() - 1);
                    } else {
                        break;
                    }
                }

                double calValue = Double.valueOf(value);
                if (calValue >= 100) {
                    // Floors the value but keeps it a double: 123.7 gives 123.0.
                    result = Math.floor(calValue);
                } else {
                    result = calValue;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // result is assigned only after a successful parse, so any failure returns 0.0.
            return result;
        }

        return result;
    }

    /**
     * @Description: 去掉距离的单位km，数值保留两位小数
     */

    public static String getGroupDistanceNumKMDecimal(String value) {
        String result = "";
        if (!TextUtils.isEmpty(value) && value.endsWith("km")) {
            return value.substring(0, value.length() - 2);
        }

        try {

            // Both branches use "#0.00": "3" gives "3.00" and "150.456" gives "150.46". A null or
            // unparseable input throws here and gives "0".
            double calValue = Double.valueOf(value);
            if (calValue >= 100) {
                DecimalFormat df = new DecimalFormat("#0.00");
                result = df.format(calValue);
            } else {
                DecimalFormat df = new DecimalFormat("#0.00");
                result = df.format(calValue);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            return "0";
        }

        return result;
    }


    /**
     * 获取昵称 & remark
     */
    public static String getNote(String note, String remark) {
        // Only when both are empty is null returned; if just one is empty the other is returned
        // alone.
        if (StringUtils.isEmpty(note) && StringUtils.isEmpty(remark)) {
            return null;
        } else if (StringUtils.isEmpty(remark)) {
            return note;
        } else if (StringUtils.isEmpty(note)) {
            return remark;
        } else {
            // Example: note "Tom" and remark "friend" give "Tom(friend)".
            return note + "(" + remark + ")";
        }
    }


    public static String getTopicCount(Long totalCount) {
        // The division is on longs and truncates before Math.floor runs. In Chinese, 25,000 gives
        // "2万" and 35,000,000 gives "3千万". Otherwise 1,500 gives "1K " and 999 gives "999 "; every
        // non-Chinese result ends with a space.
        if (AppUtils.isZh()) {
            if (totalCount >= 10000 && totalCount < 10000000) {
                return (int) Math.floor(totalCount / 10000) + "万";
            } else if (totalCount >= 10000000 && totalCount < 100000000) {
                return (int) Math.floor(totalCount / 10000000) + "千万";
            } else if (totalCount >= 100000000) {
                return (int) Math.floor(totalCount / 100000000) + "亿";
            } else {
                return totalCount + "";
            }
        } else {
            if (totalCount >= 1000 && totalCount < 1000000) {
                return (int) Math.floor(totalCount / 1000) + "K ";
            } else if (totalCount >= 1000000 && totalCount < 1000000000) {
                return (int) Math.floor(totalCount / 1000000) + "M ";
            } else if (totalCount >= 1000000000) {
                return (int) Math.floor(totalCount / 1000000000) + "B ";
            } else {
                return totalCount + " ";
            }
        }
    }


    /**
     * 判断字符串是否是有效的URL
     */
    public static boolean isURL(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        String regex = "((http[s]{0,1}|blued)://|www\\.)[A-Za-z0-9\\.\\?\\-_~!@#$%^&/:=]+[A-Za-z0-9/#]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(content);
        return matcher.find();
    }
}
