package com.bramevo.android.framework.http;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.LocaleUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.user.UserInfo;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * The headers and parameters that every request of the app's API carries, and the JSON form of a
 * request body.
 */
public class BluedHttpTools {

    /**
     * Headers of an API request: language, client and version; withAuth adds the user's token
     * when one is known.
     */
    public static Map<String, String> buildBaseHeader(boolean withAuth) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("Accept-Language", LocaleUtils.getLanguageHeader());
        headers.put("User-Agent", userAgent());
        if (withAuth && UserInfo.getInstance().isLogin()) {
            headers.put("Authorization", "Bearer " + UserInfo.getInstance().getLoginUserInfo().access_token);
        }
        return headers;
    }

    /** The headers of a multipart upload; the request sets the body type itself. */
    public static Map<String, String> buildBaseHeaderForUpload(boolean withAuth) {
        return buildBaseHeader(withAuth);
    }

    /** The same headers for a download, which accepts any body type. */
    public static Map<String, String> buildBaseHeaderForDownload(boolean withAuth) {
        Map<String, String> headers = buildBaseHeader(withAuth);
        headers.put("Accept", "*/*");
        return headers;
    }

    /** A new map for the parameters of one request. */
    public static Map<String, String> buildBaseParams() {
        return new HashMap<>();
    }

    /** A new map for parameters whose values keep their JSON types (numbers, arrays). */
    public static Map<String, Object> buildBaseParamsObject() {
        return new HashMap<>();
    }

    public static String paramsToJson(Map<String, ?> params) {
        return AppInfo.getGson().toJson(params);
    }

    /** The SHA-1 of text in hex, as the server expects passwords and codes. */
    public static String getSHA(String text) throws NoSuchAlgorithmException {
        return StringUtils.getSHA(text);
    }

    private static String userAgent() {
        return "Android " + android.os.Build.VERSION.RELEASE + "; " + AppInfo.packageName + " " + AppInfo.versionName
                + " (" + AppInfo.versionCode + "); channel " + AppInfo.channel;
    }
}
