/*
 * Builds file: Uris from a File or from a path string, the path form wrapping it in a File first.
 */
package com.bramevo.android.framework.utils;

import android.net.Uri;

import java.io.File;

/** Uris of local files. */
public class UriUtils {

    public static Uri getUriFromFile(File file) {
        return Uri.fromFile(file);
    }

    public static Uri getUriFromFile(String path) {
        return getUriFromFile(new File(path));
    }
}
