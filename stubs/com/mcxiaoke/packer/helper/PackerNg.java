// Stand-in for PackerNg (com.mcxiaoke.packer-ng:helper): reads the channel mark that packaging
// wrote as the comment of the installed APK; an APK without one has no channel (null).
package com.mcxiaoke.packer.helper;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

public final class PackerNg {
    private PackerNg() { }

    public static String getChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null || !new File(apk).isFile()) {
            return null;
        }
        try (ZipFile zip = new ZipFile(apk)) {
            String comment = zip.getComment();
            return comment == null || comment.trim().isEmpty() ? null : comment.trim();
        } catch (IOException e) {
            return null;
        }
    }
}
