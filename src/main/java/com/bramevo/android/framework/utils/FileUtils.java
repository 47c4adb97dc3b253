package com.bramevo.android.framework.utils;

import android.content.Context;
import android.net.Uri;

import com.bramevo.android.core.AppInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copying, creating and deleting files. */
public class FileUtils {

    /**
     * Copies src, a file path or a content:// or file:// Uri, to the file destPath; false when
     * src cannot be read or destPath cannot be written.
     */
    public static boolean copyFile(String src, String destPath) {
        if (src == null || destPath == null) {
            return false;
        }
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = open(src); OutputStream out = new FileOutputStream(dest)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    private static InputStream open(String src) throws IOException {
        if (src.startsWith("content://") || src.startsWith("file://")) {
            Context context = AppInfo.getAppContext();
            return context == null ? null : context.getContentResolver().openInputStream(Uri.parse(src));
        }
        return new FileInputStream(src);
    }

    /** Makes the file at path and its folders; with overwrite, an existing file is made anew. */
    public static File createFile(String path, boolean overwrite) {
        File file = new File(path);
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            if (overwrite && file.exists()) {
                file.delete();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /** Deletes the file or folder at path, with everything in it. */
    public static boolean deleteFile(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }
}
