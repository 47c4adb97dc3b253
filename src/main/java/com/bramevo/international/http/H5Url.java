package com.bramevo.international.http;

/**
 * Addresses of the app's web pages. A page is asked for by its key, the ordinal of its name in H5,
 * on the H5 host: H5Url.get(6, feedId) is &lt;h5 host&gt;/h5/ShareFeed/&lt;feedId&gt;.
 */
public class H5Url {

    /** The page of key, with args appended as path segments, in order. */
    public static String get(int key, Object... args) {
        H5[] pages = H5.values();
        StringBuilder url = new StringBuilder(BluedHttpUrl.getH5Host()).append("/h5/");
        url.append(key >= 0 && key < pages.length ? pages[key].name() : String.valueOf(key));
        if (args != null) {
            for (Object arg : args) {
                url.append('/').append(arg);
            }
        }
        return url.toString();
    }
}
