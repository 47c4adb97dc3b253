/*
 * Writes a file or a whole folder tree into one zip archive by walking it recursively.
 */
package com.bramevo.android.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Zip archives of folders. */
public class Zip {

    /** Writes the folder (or file) at srcPath, with everything in it, to a zip file at zipPath. */
    public static void ZipFolder(String srcPath, String zipPath) throws IOException {
        File source = new File(srcPath);
        // Closing the stream at the end of the try finishes the archive, and it runs even when an
        // entry throws.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
            // Entry names start with the source's own name: a folder logs holding a.txt gives the
            // entries "logs/" and "logs/a.txt".
            add(out, source, source.getName());
        }
    }

    private static void add(ZipOutputStream out, File file, String name) throws IOException {
        if (file.isDirectory()) {
            // Each folder gets its own entry ending in a slash, so empty folders survive; a folder
            // whose listing fails keeps only that entry.
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    add(out, child, name + "/" + child.getName());
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        out.closeEntry();
    }
}
