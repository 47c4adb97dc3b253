package com.bramevo.android.framework.utils;

import android.os.Environment;

/** Folders that the app writes to. */
public class DirectoryUtils {

    /** The shared storage root whose Pictures and Movies folders the gallery shows. */
    public static String getGalleryDir() {
        return Environment.getExternalStorageDirectory().getPath();
    }
}
