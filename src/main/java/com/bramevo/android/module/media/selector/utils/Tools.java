package com.bramevo.android.module.media.selector.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the media selector.
 */
public class Tools {

    /** Makes the folder (and its parents) when it is not there. */
    public static void checkFolder(String folder) {
        File dir = new File(folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /** Makes the file when it is not there; a path ending in a separator is a folder. */
    public static void checkFile(String path) {
        if (path.endsWith(File.separator)) {
            checkFolder(path);
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            return;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            LogUtils.d("cannot create " + path + ": " + e);
        }
    }

    /** Writes the bitmap as a JPEG of this quality (0 to 100). */
    public static void compressBmpToFile(Bitmap bitmap, String path, int quality) {
        if (bitmap == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            LogUtils.d("cannot write " + path + ": " + e);
        }
    }
}
