/*
 * Decides which locale the app uses and turns it into request header strings. A user-chosen locale
 * is stored as Gson JSON in the language preferences. getAppInnerLocale falls back from it to the
 * resources configuration and then to defaultLocale, caching the result in appLocale. updateLocale
 * pushes a locale into a context's resources and saves it, keeping the cache, the preferences and
 * the configuration in step. The system locale is read separately, and its header form is cached
 * in sysLanguage.
 */
package com.bramevo.android.framework.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.google.gson.Gson;

import java.util.Locale;

public class LocaleUtils {
    public static final String COUNTRY_AR = "AR";
    public static final String COUNTRY_CN = "CN";
    public static final String COUNTRY_ES = "ES";
    public static final String COUNTRY_FR = "FR";
    public static final String COUNTRY_ID = "ID";
    public static final String COUNTRY_IN = "IN";
    public static final String COUNTRY_JP = "JP";
    public static final String COUNTRY_KR = "KR";
    public static final String COUNTRY_PT = "PT";
    public static final String COUNTRY_RU = "RU";
    public static final String COUNTRY_TH = "TH";
    public static final String COUNTRY_TR = "TR";
    public static final String COUNTRY_TW = "TW";
    public static final String COUNTRY_US = "US";
    public static final String COUNTRY_VN = "VN";
    public static final String LANGUAGE_AR = "ar";
    public static final String LANGUAGE_EN = "en";
    public static final String LANGUAGE_ES = "es";
    public static final String LANGUAGE_FR = "fr";
    public static final String LANGUAGE_HI = "hi";
    public static final String LANGUAGE_IN = "in";
    public static final String LANGUAGE_JA = "ja";
    public static final String LANGUAGE_KN = "kn";
    public static final String LANGUAGE_KO = "ko";
    public static final String LANGUAGE_ML = "ml";
    public static final String LANGUAGE_MR = "mr";
    public static final String LANGUAGE_PA = "pa";
    public static final String LANGUAGE_PT = "pt";
    public static final String LANGUAGE_RU = "ru";
    public static final String LANGUAGE_TA = "ta";
    public static final String LANGUAGE_TE = "te";
    public static final String LANGUAGE_TH = "th";
    public static final String LANGUAGE_TR = "tr";
    public static final String LANGUAGE_VI = "vi";
    public static final String LANGUAGE_ZH = "zh";
    /**
     * Cached resolved locale; saveUserLocale overwrites it, and getAppInnerLocale fills it while
     * it is null or has no language.
     */
    public static Locale appLocale = null;
    /**
     * Last-resort locale, replaceable through setDefaultLocale.
     */
    public static Locale defaultLocale = Locale.US;
    /**
     * Cached system header string; empty means it has not been computed yet.
     */
    public static String sysLanguage = "";

    /**
     * Uses the app's shared Gson when AppInfo provides one, otherwise a fresh instance, matching
     * toLocaleJson so that saved JSON parses with the same settings.
     */
    public static Locale parseLocale(String localeJson) {
        Gson gson = AppInfo.getGson();
        if (gson == null) {
            gson = new Gson();
        }
        return gson.fromJson(localeJson, Locale.class);
    }

    public static String toLocaleJson(Locale locale) {
        Gson gson = AppInfo.getGson();
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(locale);
    }

    // Resolution order: saved user locale, current configuration locale, default locale
    public static synchronized Locale getAppInnerLocale() {
        // Once a locale with a language is cached, later calls return it without reading
        // preferences. A failure while reading the saved locale is logged and falls through to the
        // next source.
        if (appLocale == null) {
            try {
                appLocale = getUserLocale(AppInfo.getAppContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (appLocale == null || TextUtils.isEmpty(appLocale.getLanguage())) {
            appLocale = getCurrentInAppLocale(AppInfo.getAppContext());
        }
        if (appLocale == null || TextUtils.isEmpty(appLocale.getLanguage())) {
            appLocale = defaultLocale;
        }
        return appLocale;
    }

    public static synchronized Locale getCurrentInAppLocale(Context context) {
        Locale curLocale;
        // From API 24 the first entry of the configuration's locale list is used, or null if the
        // list is empty; earlier releases read the configuration's single locale.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList localeList = context.getResources().getConfiguration().getLocales();
            if (localeList == null || localeList.size() <= 0) {
                curLocale = null;
            } else {
                curLocale = localeList.get(0);
                for (int index = 0; index < localeList.size(); index++) {
                    Locale tmpLocale = localeList.get(index);
                    if (tmpLocale != null) {
                        tmpLocale.toString();
                    }
                }
            }
        } else {
            curLocale = context.getResources().getConfiguration().locale;
            if (curLocale != null) {
                curLocale.toString();
            }
        }
        return curLocale;
    }

    /**
     * Builds language-country starting from the defaults id and tw. Examples: zh_CN gives zh-cn,
     * zh_TW and zh_HK give zh-tw, and any en locale gives en-us. A country of ID keeps the
     * language id and gives e.g. id-ID, ar_EG gives ar-AR, and fr_FR gives fr-FR. Any exception
     * yields an empty string.
     */
    public static String getLanguageHeader() {
        String headerLanguage = "id";
        String headerCountry = "tw";
        try {
            Locale locale = getAppInnerLocale();
            if (locale == null) {
                locale = defaultLocale;
            }
            String language = locale.getLanguage();
            String country = locale.getCountry();
            if ("zh".equalsIgnoreCase(language)) {
                if (!"tw".equalsIgnoreCase(country) && !"hk".equalsIgnoreCase(country)) {
                    headerCountry = "cn";
                }
                headerLanguage = "zh";
            } else if ("en".equalsIgnoreCase(language)) {
                headerCountry = "us";
                headerLanguage = "en";
            } else if ("id".equalsIgnoreCase(country)) {
                headerCountry = country;
            } else {
                headerCountry = "ar".equalsIgnoreCase(language) ? "AR" : country;
                headerLanguage = language;
            }
            return headerLanguage + "-" + headerCountry;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Built from the system locale as language-country in Locale's own case, e.g. en-US. An empty
     * result does not count as cached, so it is recomputed on the next call.
     */
    public static String getLanguageHeaderSys() {
        String headerDef;
        if (!TextUtils.isEmpty(sysLanguage)) {
            return sysLanguage;
        }
        Locale sysLocale = getSystemLocale();
        if (sysLocale != null) {
            headerDef = sysLocale.getLanguage() + "-" + sysLocale.getCountry();
        } else {
            headerDef = "";
        }
        sysLanguage = headerDef;
        return headerDef;
    }

    public static synchronized Locale getSystemLocale() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList localeList = LocaleList.getDefault();
            if (localeList == null || localeList.size() <= 0) {
                locale = null;
            } else {
                locale = localeList.get(0);
            }
        } else {
            locale = Locale.getDefault();
        }
        return locale;
    }

    /**
     * Returns the locale parsed from the JSON saved under local_language_key, or null when there
     * is no context.
     */
    public static synchronized Locale getUserLocale(Context context) {
        Locale parseLocale;
        if (context == null) {
            parseLocale = null;
        } else {
            parseLocale = parseLocale(SharedPreferencesUtils.getLanConfig().getString("local_language_key", ""));
        }
        return parseLocale;
    }

    /**
     * Defaults to true when the preference has never been written.
     */
    public static boolean isFollowSystem() {
        return SharedPreferencesUtils.getLanConfig().getBoolean("local_follow_system", true);
    }

    /**
     * Updates the cache at once and writes with apply, so the in-memory value is visible before
     * the write completes.
     */
    public static void saveUserLocale(Context context, Locale locale) {
        appLocale = locale;
        FrameWorkSharedPreferences.Editor editor = SharedPreferencesUtils.getLanConfig().edit();
        editor.putString("local_language_key", toLocaleJson(locale));
        editor.apply();
    }

    /**
     * Null is ignored, keeping the previous default.
     */
    public static synchronized void setDefaultLocale(Locale locale) {
        if (locale != null) {
            defaultLocale = locale;
        }
    }

    public static void setFollowSystem(boolean isFollow) {
        FrameWorkSharedPreferences.Editor editor = SharedPreferencesUtils.getLanConfig().edit();
        editor.putBoolean("local_follow_system", isFollow);
        editor.apply();
    }

    /**
     * Changes the Configuration object of the context's resources, pushes it back with
     * updateConfiguration, and then saves the locale as the user's choice; a null context or
     * locale does nothing.
     */
    public static void updateLocale(Context context, Locale curLocale) {
        if (context != null && curLocale != null) {
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(curLocale);
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
            saveUserLocale(context, curLocale);
        }
    }

    /**
     * Reapplies the saved locale; when getUserLocale returns null, updateLocale receives null and
     * does nothing.
     */
    public static void updateLocaleUser(Context context) {
        if (context != null) {
            updateLocale(context, getUserLocale(context));
        }
    }
}
