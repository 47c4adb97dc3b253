package com.bramevo.android.framework.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Prepares photos for upload: a photo is decoded at no more than MAX_SIDE pixels a side and
 * written as JPEG, to another path or over itself.
 */
public class Houyi {

    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 85;

    public static Houyi with() {
        return new Houyi();
    }

    /** The photo at path, written back over itself. */
    public Request load(String path) {
        return new Request(path, path);
    }

    public Request load(String path, String outPath) {
        return new Request(path, outPath);
    }

    public static class Request {
        private final String path;
        private final String outPath;

        Request(String path, String outPath) {
            this.path = path;
            this.outPath = outPath;
        }

        /** Writes the photo now; the path written, or null when path is no readable image. */
        public String get() {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while ((Math.max(bounds.outWidth, bounds.outHeight) + options.inSampleSize - 1) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(outPath)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
                return outPath;
            } catch (IOException e) {
                return null;
            } finally {
                bitmap.recycle();
            }
        }
    }
}
