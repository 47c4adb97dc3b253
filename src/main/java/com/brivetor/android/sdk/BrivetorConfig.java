/*
 * Holds process-wide payment SDK settings in static fields that callers set through static setters
 * and read back through matching getters. No instance is ever needed, so every value is shared by
 * all callers in the process and the last write wins. String settings stay null and the alert flag
 * stays false until a setter runs, while the theme color starts as white. Only setLanguage checks
 * its input; every other setter stores whatever it is given, including null.
 */
package com.brivetor.android.sdk;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class BrivetorConfig {
    public static String language;
    public static String paymentMethod;
    public static String enabledCountry;
    public static String disabledPaymentMethod;
    public static String disabledCountry;
    public static String defaultCountry;
    /**
     * Defaults to false, so the post-payment alert dialog is off until
     * enableAlertDialogAfterPayment is called.
     */
    public static boolean alertDialogAfterPaymentEnabled;

    public static @ColorInt
    int themeColor = Color.WHITE;

    public static void disableAlertDialogAfterPayment() {
        alertDialogAfterPaymentEnabled = false;
    }

    /**
     * Holds a single string that replaces any earlier value rather than adding to it; disablePM
     * and enableCountry work the same way.
     */
    public static void disableCountry(String disabledCountry) {
        BrivetorConfig.disabledCountry = disabledCountry;
    }

    public static void disablePM(String disabledPaymentMethod) {
        BrivetorConfig.disabledPaymentMethod = disabledPaymentMethod;
    }

    public static void enableAlertDialogAfterPayment() {
        alertDialogAfterPaymentEnabled = true;
    }

    public static void enableCountry(String enabledCountry) {
        BrivetorConfig.enabledCountry = enabledCountry;
    }

    public static String getDefaultCountry() {
        return defaultCountry;
    }

    public static String getDisableCountry() {
        return disabledCountry;
    }

    public static String getDisablePM() {
        return disabledPaymentMethod;
    }

    public static String getEnableCountry() {
        return enabledCountry;
    }

    public static String getLanguage() {
        return language;
    }

    public static String getPaymentMethodets() {
        return paymentMethod;
    }

    public static int getThemeColor() {
        return themeColor;
    }

    public static boolean isAlertDialogAfterPaymentEnabled() {
        return alertDialogAfterPaymentEnabled;
    }

    public static void setDefaultCountry(String defaultCountry) {
        BrivetorConfig.defaultCountry = defaultCountry;
    }

    public static void setLanguage(String language) {
        // Accepts only strings of exactly two characters: "en" is stored, while null, "" or "eng"
        // return early and leave the previous language untouched.
        if (language == null
                || 2 != language.length()) {
            return;
        }
        BrivetorConfig.language = language;
    }

    public static void setPM(String paymentMethod) {
        BrivetorConfig.paymentMethod = paymentMethod;
    }

    public static void setThemeColor(@ColorInt int themeColor) {
        BrivetorConfig.themeColor = themeColor;
    }
}
