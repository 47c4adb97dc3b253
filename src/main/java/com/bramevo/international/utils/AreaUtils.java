package com.bramevo.international.utils;

import android.content.Context;
import android.icu.util.Region;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.BlueAppLocal;
import com.bramevo.international.model.AreaCode;
import com.bramevo.international.ui.profile.model.Country;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Countries and areas. A location code reads "continent_nation_city" (e.g. "AS_CN_000000"): the
 * continent's two letters, the ISO country code and a six-digit city part. Names come from the
 * ISO countries that java.util.Locale knows, continents from ICU's region containment, phone
 * calling codes from libphonenumber.
 */
public class AreaUtils {

    /** The app's language and country in upper case, e.g. {"EN", "US"}. */
    public static String[] getSLocale() {
        Locale locale = BlueAppLocal.getDefault();
        return new String[]{locale.getLanguage().toUpperCase(Locale.ROOT), locale.getCountry().toUpperCase(Locale.ROOT)};
    }

    public static boolean isChinese() {
        return BlueAppLocal.isZh();
    }

    public static boolean isEnglish() {
        return "en".equals(BlueAppLocal.getLanguage());
    }

    /** Whether the app speaks Indonesian (Java names it "in", newer tables "id"). */
    public static boolean isIn() {
        String language = BlueAppLocal.getLanguage();
        return "in".equals(language) || "id".equals(language);
    }

    /** The ISO nation part of a location code; a bare ISO code is its own nation. */
    private static String nationOf(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        String[] parts = code.split("_");
        String nation = parts.length > 1 ? parts[1] : parts[0];
        return nation.toUpperCase(Locale.ROOT);
    }

    private static boolean isIsoCountry(String nation) {
        if (nation.length() != 2) {
            return false;
        }
        for (String iso : Locale.getISOCountries()) {
            if (iso.equals(nation)) {
                return true;
            }
        }
        return false;
    }

    /** The country's name in the app's language; "" for a code that names no country. */
    public static String getCountryName(String code) {
        return countryName(code, BlueAppLocal.getDefault());
    }

    private static String countryName(String code, Locale inLocale) {
        String nation = nationOf(code);
        if (!isIsoCountry(nation)) {
            return "";
        }
        return new Locale("", nation).getDisplayCountry(inLocale);
    }

    public static String getAreaTxt(String code) {
        return getAreaTxt(code, BlueAppLocal.getDefault());
    }

    /** The place that a location code names, in the given language (its country). */
    public static String getAreaTxt(String code, Locale inLocale) {
        return countryName(code, inLocale);
    }

    /**
     * The place that a location code names; withContinent puts the continent's name before the
     * country's ("Europe Germany").
     */
    public static String getAreaTxt(String code, boolean withContinent) {
        return areaTxt(code, withContinent, BlueAppLocal.getDefault());
    }

    /** The same text, in Traditional Chinese (as in Taiwan) while the app speaks Chinese. */
    public static String getTWAreaTxt(String code, boolean withContinent) {
        Locale locale = isChinese() ? Locale.TAIWAN : BlueAppLocal.getDefault();
        return areaTxt(code, withContinent, locale);
    }

    private static String areaTxt(String code, boolean withContinent, Locale inLocale) {
        String country = countryName(code, inLocale);
        if (!withContinent || TextUtils.isEmpty(country)) {
            return country;
        }
        Region continent = continentRegion(nationOf(code));
        if (continent == null) {
            return country;
        }
        return new Locale("", continent.toString()).getDisplayCountry(inLocale) + " " + country;
    }

    private static Region continentRegion(String nation) {
        try {
            return Region.getInstance(nation).getContainingRegion(Region.RegionType.CONTINENT);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The two-letter continent of an ISO country: AF, AS, EU, OC, and for the Americas SA (South
     * America) or NA (the rest); "" when ICU knows none.
     */
    private static String continentCode(String nation) {
        Region continent = continentRegion(nation);
        if (continent == null) {
            return "";
        }
        switch (continent.toString()) {
            case "002":
                return "AF";
            case "142":
                return "AS";
            case "150":
                return "EU";
            case "009":
                return "OC";
            case "019":
                Region sub = Region.getInstance(nation).getContainingRegion(Region.RegionType.SUBCONTINENT);
                return sub != null && "005".equals(sub.toString()) ? "SA" : "NA";
            default:
                return "";
        }
    }

    /**
     * The country that a location code (or a bare ISO code) names, with its continent; null when
     * it names none.
     */
    public static Country getCountry(String code) {
        String nation = nationOf(code);
        if (!isIsoCountry(nation)) {
            return null;
        }
        Country country = new Country();
        String[] parts = code.split("_");
        country.continent = parts.length > 1 ? parts[0] : continentCode(nation);
        country.nation_code = nation;
        country.nation = getCountryName(nation);
        return country;
    }

    /** Every country that has a phone calling code, named in the app's language. */
    public static List<AreaCode> getAreaCodeList() {
        Locale inLocale = BlueAppLocal.getDefault();
        PhoneNumberUtil phoneNumbers = PhoneNumberUtil.getInstance();
        List<AreaCode> list = new ArrayList<>();
        for (String iso : Locale.getISOCountries()) {
            AreaCode areaCode = areaCodeOf(phoneNumbers, iso, inLocale);
            if (areaCode != null) {
                list.add(areaCode);
            }
        }
        return list;
    }

    private static AreaCode areaCodeOf(PhoneNumberUtil phoneNumbers, String iso, Locale inLocale) {
        int callingCode = phoneNumbers.getCountryCodeForRegion(iso);
        if (callingCode == 0) {
            return null;
        }
        String name = new Locale("", iso).getDisplayCountry(inLocale);
        String sort = name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase(inLocale);
        return new AreaCode(name, "+" + callingCode, iso, sort);
    }

    /**
     * The area of this device: the SIM's country, else the network's, else the app locale's
     * country; null when none of them has a calling code.
     */
    public static AreaCode getAreaEntity() {
        String iso = "";
        Context context = AppInfo.getAppContext();
        TelephonyManager telephony = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            iso = telephony.getSimCountryIso();
            if (TextUtils.isEmpty(iso)) {
                iso = telephony.getNetworkCountryIso();
            }
        }
        if (TextUtils.isEmpty(iso)) {
            iso = BlueAppLocal.getCountry();
        }
        if (TextUtils.isEmpty(iso)) {
            return null;
        }
        return areaCodeOf(PhoneNumberUtil.getInstance(), iso.toUpperCase(Locale.ROOT), BlueAppLocal.getDefault());
    }

    /** The calling code of this device's area when the list holds it, else "". */
    public static String getAreaCode(List<AreaCode> areaCodes) {
        AreaCode area = getAreaEntity();
        if (area == null || areaCodes == null) {
            return "";
        }
        for (AreaCode areaCode : areaCodes) {
            if (TextUtils.equals(areaCode.getAbbr(), area.getAbbr())) {
                return areaCode.getCode();
            }
        }
        return "";
    }

    /** The main country of a calling code ("+1" gives "US"); "" for an unknown code. */
    public static String getAreaCodeAbbrWithCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        try {
            int callingCode = Integer.parseInt(code.replace("+", "").trim());
            String region = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(callingCode);
            return PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY.equals(region) || "ZZ".equals(region) ? "" : region;
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
