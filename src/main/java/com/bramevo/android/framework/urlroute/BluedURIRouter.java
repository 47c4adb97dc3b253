package com.bramevo.android.framework.urlroute;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Recognises the app's own links: the iblued:// scheme, and http(s) pages of the app's web host
 * that name an action. parseUrl gives such a link as a Uri, any other address null.
 */
public class BluedURIRouter {
    public static final String SCHEME = "iblued";
    /** The app's web host: the setting that BluedHttpUrl.getH5Host reads. */
    static final String H5_HOST_SETTING = "bramevo.host.h5";
    static final String DEFAULT_H5_HOST = "http://127.0.0.1:8080";

    private static BluedURIRouter instance;

    public static synchronized BluedURIRouter getInstance() {
        if (instance == null) {
            instance = new BluedURIRouter();
        }
        return instance;
    }

    /** The domains whose pages get the user's session by default: the app's web host. */
    public String[] getCookieDomainArray() {
        String h5 = System.getProperty(H5_HOST_SETTING);
        if (TextUtils.isEmpty(h5)) {
            h5 = DEFAULT_H5_HOST;
        }
        String host = Uri.parse(h5).getHost();
        return TextUtils.isEmpty(host) ? new String[0] : new String[]{host};
    }

    public Uri parseUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        if (scheme == null) {
            return null;
        }
        if (SCHEME.equalsIgnoreCase(scheme)) {
            return uri;
        }
        if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && uri.isHierarchical()
                && !TextUtils.isEmpty(uri.getQueryParameter("action")) && isAppDomain(uri.getHost())) {
            return uri;
        }
        return null;
    }

    private boolean isAppDomain(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        for (String domain : getCookieDomainArray()) {
            if (host.equalsIgnoreCase(domain) || host.toLowerCase().endsWith("." + domain.toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
