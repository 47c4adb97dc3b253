/*
 * Decodes, downsamples, rotates, scales and re-encodes bitmaps, and builds sized or blurred
 * variants of remote image urls from the portrait screen width. A local photo goes through
 * pictureProcessing: imageCompression reads only the bounds and picks a sample size, then decodes
 * either through the media store or straight from the file, and both paths cap the result with
 * scaleBitmapToLimit. The bitmap is then rotated by its EXIF orientation and written out as JPEG.
 * The writers that target a file path or the media store take a recycleBitmap flag, which decides
 * whether the passed bitmap is recycled. The url helpers append or strip the suffixes in the
 * nested PHOTO_SIZE table, and the remaining methods snapshot views, look up disk-cached files and
 * start animated icons in image views.
 */
package com.bramevo.international.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.AppMethods;
import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.imagecache.MemoryRequest;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.FileUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.svgaplayer.SVGADrawable;
import com.bramevo.android.module.svgaplayer.SVGAImageView;
import com.bramevo.android.module.svgaplayer.SVGAParser;
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.jetbrains.annotations.NotNull;

/**
 * Every member is static and the class keeps no mutable state; the screen dimensions are read from
 * AppInfo on each call, so results follow the current values there.
 */
public class ImageUtils {
    /**
     * Same value as the long-side pixel limit imageCompression uses on wifi, where the method
     * writes the literal.
     */
    public static final int MAX_QUALITY = 1620;

    /**
     * Same value as the long-side pixel limit imageCompression uses when not on wifi.
     */
    public static final int MIN_QUALITY = 1080;
    /**
     * Same value as the JPEG quality that pictureProcessing writes with.
     */
    public static final int PHOTO_QUALITY = 90;

    /**
     * Looks the file path up in the media store and decodes it through its content uri,
     * halving the sample size after each out-of-memory error (at most two attempts).
     */
    public static Bitmap decodeSampledFromMediaStore(String path, BitmapFactory.Options options, int width, int height, int maxSize) {
        AppUtils.getExternalDirPath();
        ContentResolver contentResolver = AppInfo.getAppContext().getContentResolver();
        InputStream inputStream = null;
        try {
            Uri uri = null;
            if (path != null) {
                // The path is url-decoded before it is matched against the _data column, so a
                // percent-encoded path still finds its row.
                String[] selectionArgs = {Uri.decode(path)};
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // Only _id is fetched, and the first matching row becomes the content uri, so if
                // several rows share the path, the one the provider returns first wins.
                Cursor cursor = contentResolver.query(contentUri, new String[]{"_id"}, "_data=? ", selectionArgs, null);
                int columnIndex;
                if (cursor != null && cursor.moveToFirst() && (columnIndex = cursor.getColumnIndex("_id")) != -1) {
                    uri = ContentUris.withAppendedId(contentUri, cursor.getInt(columnIndex));
                }
                cursor.close();
            }
            // A path the media store does not know gives null without trying the file system.
            if (uri == null) {
                return null;
            }
            Bitmap bitmap = null;
            // Each attempt reopens the stream because a failed decode may have consumed part of
            // it. After an OutOfMemoryError, memory is requested and inSampleSize doubles (2
            // becomes 4, a quarter of the pixels). If the second attempt also fails, bitmap stays
            // null.
            for (int attempt = 0; attempt < 2; attempt++) {
                try {
                    inputStream = contentResolver.openInputStream(uri);
                    bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                    break;
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    MemoryRequest.getInstance().requestMemory();
                    options.inSampleSize *= 2;
                }
            }
            if (bitmap == null) {
                return null;
            }
            // The cap applies only when both original dimensions exceed maxSize. width and height
            // are the undecoded bounds, not the sampled size. Example: a 4000x3000 photo with
            // maxSize 1080 and sample size 2 decodes to 2000x1500, which is then scaled to
            // 1080x810.
            if (width > maxSize && height > maxSize) {
                return scaleBitmapToLimit(bitmap, maxSize);
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Decodes the file directly, halving the sample size after each out-of-memory error
     * (at most two attempts).
     */
    public static Bitmap decodeSampledFromFile(String path, BitmapFactory.Options options, int width, int height, int maxSize) {
        FileInputStream fileInputStream = null;
        try {
            // A missing file throws FileNotFoundException here, and the catch below turns it into
            // null.
            fileInputStream = new FileInputStream(new File(path));
            Bitmap bitmap = null;
            for (int attempt = 0; attempt < 2; attempt++) {
                try {
                    // Both attempts decode from the one open descriptor instead of reopening the
                    // file; the out-of-memory handling and the size cap below mirror
                    // decodeSampledFromMediaStore.
                    bitmap = BitmapFactory.decodeFileDescriptor(fileInputStream.getFD(), null, options);
                    break;
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    MemoryRequest.getInstance().requestMemory();
                    options.inSampleSize *= 2;
                }
            }
            if (bitmap == null) {
                return null;
            }
            if (width > maxSize && height > maxSize) {
                return scaleBitmapToLimit(bitmap, maxSize);
            }
            return bitmap;
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
            return null;
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the input itself when neither side exceeds maxSide; otherwise it returns a new
     * scaled bitmap and recycles the input, so callers must drop their reference to the original
     * whenever a different bitmap comes back. maxSide is truncated to an int for the new size.
     */
    public static Bitmap scaleBitmapToLimit(Bitmap bitmap, float maxSide) {
        if (bitmap == null) {
            return null;
        }
        // The longer side is scaled down to maxSide and the other side keeps the aspect ratio. Example:
        // 3000x2000 with maxSide = 1080 becomes 1080x720. A square bitmap is handled here by its width.
        if (bitmap.getWidth() >= bitmap.getHeight() && ((float) bitmap.getWidth()) > maxSide) {
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) maxSide, (int) ((maxSide * ((float) bitmap.getHeight())) / ((float) bitmap.getWidth())), true);
            // createScaledBitmap can return the same instance when the size already matches, so
            // the source is recycled only if it is a different bitmap that is still live.
            if (!(bitmap.isRecycled() || bitmap.equals(createScaledBitmap))) {
                bitmap.recycle();
            }
            return createScaledBitmap;
        } else if (bitmap.getHeight() <= bitmap.getWidth() || ((float) bitmap.getHeight()) <= maxSide) {
            return bitmap;
        } else {
            // Portrait case: the height becomes maxSide and the width follows the ratio. Example:
            // 2000x3000 with maxSide 1620 gives 1080x1620.
            Bitmap createScaledBitmap2 = Bitmap.createScaledBitmap(bitmap, (int) ((maxSide * ((float) bitmap.getWidth())) / ((float) bitmap.getHeight())), (int) maxSide, true);
            if (!(bitmap.isRecycled() || bitmap.equals(createScaledBitmap2))) {
                bitmap.recycle();
            }
            return createScaledBitmap2;
        }
    }

    /**
     * Writes a JPEG to path and leaves the bitmap alive, since it passes recycleBitmap false. The
     * encoded bytes are also returned.
     */
    public static byte[] compressBmpToFile(Bitmap bitmap, String path, int quality) {
        return compressBmpToFile(bitmap, path, quality, false);
    }

    /**
     * Inserts a new image row into the media store and streams the JPEG into it, so the image is
     * placed under relativePath in shared storage without needing a file path.
     */
    public static void compressBmpToFileAndroidQ(Bitmap bitmap, String fileName, String relativePath, int quality, boolean recycleBitmap) {
        Uri uri;
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", fileName);
        contentValues.put("mime_type", "image/jpeg");
        contentValues.put("title", fileName);
        contentValues.put("relative_path", relativePath);
        ContentResolver contentResolver = AppInfo.getAppContext().getContentResolver();
        try {
            // The external volume is tried first, and an exception or a null uri falls back to the
            // internal volume. If both fail, nothing is written and the bitmap is not recycled
            // even when recycleBitmap is true.
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
            uri = null;
        }
        if (uri == null) {
            try {
                uri = contentResolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, contentValues);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        if (uri != null && bitmap != null) {
            try {
                OutputStream openOutputStream = contentResolver.openOutputStream(uri);
                if (openOutputStream != null) {
                    // quality goes straight to the JPEG encoder, which takes 0 to 100.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, openOutputStream);
                    openOutputStream.flush();
                    openOutputStream.close();
                }
                // With recycleBitmap false the bitmap is left for the caller; with recycleBitmap true it is recycled on
                // every path, including when the write fails.
                if (!recycleBitmap) {
                    return;
                }
            } catch (Exception e3) {
                e3.printStackTrace();
                if (!recycleBitmap) {
                    return;
                }
            } catch (Throwable th) {
                if (recycleBitmap) {
                    try {
                        bitmap.recycle();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                throw th;
            }
            // Reached only when recycleBitmap is true, after a successful write or a caught
            // exception.
            try {
                bitmap.recycle();
            } catch (Exception e5) {
                e5.printStackTrace();
            }
        }
    }

    /**
     * PNG twin of compressBmpToFileAndroidQ, with the same volume fallback, stream handling and
     * recycle rules.
     */
    public static void compressBmpToPngFileAndroidQ(Bitmap bitmap, String fileName, String relativePath, int quality, boolean recycleBitmap) {
        Uri uri;
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", fileName);
        contentValues.put("mime_type", "image/png");
        contentValues.put("title", fileName);
        contentValues.put("relative_path", relativePath);
        ContentResolver contentResolver = AppInfo.getAppContext().getContentResolver();
        try {
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
            uri = null;
        }
        if (uri == null) {
            try {
                uri = contentResolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, contentValues);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        if (uri != null && bitmap != null) {
            try {
                OutputStream openOutputStream = contentResolver.openOutputStream(uri);
                if (openOutputStream != null) {
                    // PNG is lossless, so the encoder ignores the quality hint here.
                    bitmap.compress(Bitmap.CompressFormat.PNG, quality, openOutputStream);
                    openOutputStream.flush();
                    openOutputStream.close();
                }
                // Same ownership rule as the JPEG variant: recycleBitmap decides whether the bitmap is
                // recycled.
                if (!recycleBitmap) {
                    return;
                }
            } catch (Exception e3) {
                e3.printStackTrace();
                if (!recycleBitmap) {
                    return;
                }
            } catch (Throwable th) {
                if (recycleBitmap) {
                    try {
                        bitmap.recycle();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                throw th;
            }
            try {
                bitmap.recycle();
            } catch (Exception e5) {
                e5.printStackTrace();
            }
        }
    }

    /**
     * Encodes to PNG in memory, writes those bytes to path and returns them. Because the buffer is
     * filled before the file is opened, a failed file write still returns the full encoding, while
     * a failed encode returns whatever the buffer held at that point.
     */
    public static byte[] compressPngBmpToFile(Bitmap bitmap, String path, int quality, boolean recycleBitmap) {
        FileUtils.createFile(path, true);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, byteArrayOutputStream);
            FileOutputStream fileOutputStream = new FileOutputStream(path);
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            fileOutputStream.flush();
            fileOutputStream.close();
            // With recycleBitmap false the method returns here and leaves the bitmap to the
            // caller.
            if (!recycleBitmap) {
                return byteArrayOutputStream.toByteArray();
            }
        } catch (Exception e) {
            e.toString();
            if (!recycleBitmap) {
                return byteArrayOutputStream.toByteArray();
            }
        } catch (Throwable th) {
            if (recycleBitmap) {
                try {
                    bitmap.recycle();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            throw th;
        }
        // Reached only with recycleBitmap true, after success or a caught exception.
        try {
            bitmap.recycle();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Renders the view at its current laid-out size into an RGB_565 bitmap, which has no alpha, so
     * unpainted areas come out black. A view with zero width or height makes createBitmap throw.
     */
    public static Bitmap createViewBitmap(View view) {
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        view.draw(new Canvas(createBitmap));
        return createBitmap;
    }

    /**
     * Copies the view's drawing cache painted over backgroundColor, then turns the cache off
     * again. A color string that Color.parseColor cannot read, or a null cache, lands in the catch
     * and gives null.
     */
    public static Bitmap createViewBitmapWithViewCache(View view, String backgroundColor) {
        try {
            view.setDrawingCacheEnabled(true);
            view.setDrawingCacheBackgroundColor(Color.parseColor(backgroundColor));
            // A copy is made so the result stays usable after the cache is turned off on the next
            // line.
            Bitmap createBitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            return createBitmap;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Uses the drawable's intrinsic size, so a drawable without one (intrinsic size -1) makes
     * createBitmap throw. getOpacity -1 is PixelFormat.OPAQUE: opaque drawables get RGB_565 and
     * all others get ARGB_8888 to keep their alpha.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(createBitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return createBitmap;
    }

    /**
     * Decodes at full size with no sampling. Returns null for a null or empty path, or for a file
     * BitmapFactory cannot decode.
     */
    public static Bitmap getBitmap(String path) {
        if (StringUtils.isEmpty(path)) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Empty or null urls pass through unchanged; otherwise a fixed blur query is appended, so url
     * must not already carry a query string.
     */
    public static String getBlurBgUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url + "?imageMogr2/blur/80x80";
    }

    /**
     * Appends the SIZE_O suffix followed by the same blur query as getBlurBgUrl; getLiveUrl uses
     * this for type 1.
     */
    public static String getBlurHeaderUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url + "!o.png?imageMogr2/blur/80x80";
    }

    /**
     * Same pattern with a different blur parameter, chained by a pipe to a second processing step.
     */
    public static String getBlurHeaderUrlCustom300(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url + "!o.png?imageMogr2/blur/200x200|imageView2/2/w/300/h/300";
    }

    /**
     * Appends a fixed suffix only, with no blur query.
     */
    public static String getBlurHeaderUrlSmall(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url + "!mogr.png";
    }

    /**
     * Reads the whole file into memory in 1 KB chunks. Returns null when the file is missing or a
     * read fails.
     */
    public static byte[] getBytes(String path) {
        try {
            File file = new File(path);
            FileInputStream fileInputStream = new FileInputStream(file);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1024);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            // Closing a ByteArrayOutputStream keeps its bytes, so calling toByteArray after close
            // is valid.
            fileInputStream.close();
            byteArrayOutputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Appends the suffix for the portrait width's tier, which is one size step above the screen.
     * Example: width 720 gets SIZE_1080X1620, 1080 or more gets SIZE_ORIGINAL, and anything under
     * 480 gets SIZE_480X720.
     */
    public static String getFeedUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        int screenWidth = AppInfo.screenWidthForPortrait;
        return url + (screenWidth >= 1080 ? PHOTO_SIZE.SIZE_ORIGINAL : screenWidth >= 720 ? PHOTO_SIZE.SIZE_1080X1620 : screenWidth >= 640 ? PHOTO_SIZE.SIZE_720X1080 : screenWidth >= 480 ? PHOTO_SIZE.SIZE_640X960 : PHOTO_SIZE.SIZE_480X720);
    }

    /**
     * Replaces any existing file at path with a quality-100 JPEG of bitmap. The File is returned
     * in every case: a null bitmap leaves any existing file untouched, and a write error can leave
     * the file empty or partial.
     */
    public static File getFileFromBytes(Bitmap bitmap, String path) {
        File file = new File(path);
        if (bitmap != null) {
            if (file.exists()) {
                file.delete();
            }
            try {
                file.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
            } catch (Exception unused) {
            }
        }
        return file;
    }

    /**
     * Resolves a content uri to the _data value of its first row. Returns null when the provider
     * gives no cursor or no rows, or lacks that column.
     */
    public static String getFilePathFromContentUri(Uri uri) {
        String[] projection = {"_data"};
        Cursor query = AppInfo.getAppContext().getContentResolver().query(uri, projection, (String) null, (String[]) null, (String) null);
        if (query == null) {
            return null;
        }
        String string = null;
        int columnIndex = query.getColumnIndex(projection[0]);
        if (query.moveToFirst() && columnIndex != -1) {
            string = query.getString(columnIndex);
        }
        query.close();
        return string;
    }

    /**
     * Reverses getFeedUrl for the current screen by removing every occurrence of the same
     * width-chosen suffix. A url built for a different width tier keeps its suffix.
     */
    public static String getHeadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        int screenWidth = AppInfo.screenWidthForPortrait;
        return url.replace(screenWidth >= 1080 ? PHOTO_SIZE.SIZE_ORIGINAL : screenWidth >= 720 ? PHOTO_SIZE.SIZE_1080X1620 : screenWidth >= 640 ? PHOTO_SIZE.SIZE_720X1080 : screenWidth >= 480 ? PHOTO_SIZE.SIZE_640X960 : PHOTO_SIZE.SIZE_480X720, "");
    }

    /**
     * Maps headerCode to a square suffix: LARGER_HEADER gets 300, BIG_HEADER gets 200, and
     * SMALL_HEADER or any other code gets 100.
     */
    public static String getHeaderUrl(int headerCode, String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (headerCode == HEADER_CODE.LARGER_HEADER) {
            return url + PHOTO_SIZE.SIZE_300X300;
        } else if (headerCode == HEADER_CODE.BIG_HEADER) {
            return url + PHOTO_SIZE.SIZE_200X200;
        } else if (headerCode == HEADER_CODE.SMALL_HEADER) {
            return url + PHOTO_SIZE.SIZE_100X100;
        } else {
            return url + PHOTO_SIZE.SIZE_100X100;
        }
    }

    /**
     * Height for an image of width x height stretched to the screen width, clamped to a band. On a
     * 1080x1920 screen, 1000x500 gives 540, which is kept. 1000x300 gives 324, which is at most
     * 360, so half the width, 540, is returned. 1000x1000 gives 1080, which is above 960, so 1620
     * is returned.
     */
    public static int getImageHeight(int width, int height) {
        int screenWidth = AppInfo.screenWidthForPortrait;
        int screenHeight = AppInfo.screenHeightForPortrait;
        float displayHeight = (float) screenWidth / width * height;
        if (displayHeight <= ((float) (screenWidth / 3))) {
            return (int) (((double) screenWidth) * 0.5);
        }
        if (displayHeight > ((float) (screenHeight / 2))) {
            return (int) (((double) screenWidth) * 1.5);
        }
        return (int) displayHeight;
    }

    /**
     * Returns the size unchanged unless a side reaches twice the screen dimension. In that case
     * the shorter side becomes the screen width and the longer side keeps the ratio: on a
     * 1080-wide screen, 4000x3000 becomes 1440x1080. A zero in either input gives 0x0.
     */
    public static int[] getImageMinWH(int width, int height) {
        if (width == 0 || height == 0) {
            width = 0;
            height = 0;
        } else {
            if (width >= AppInfo.screenWidthForPortrait * 2 || height >= AppInfo.screenHeightForPortrait * 2) {
                if (width > height) {
                    int screenWidth = AppInfo.screenWidthForPortrait;
                    width = (width * screenWidth) / height;
                    height = screenWidth;
                } else {
                    int screenWidth = AppInfo.screenWidthForPortrait;
                    height = (height * screenWidth) / width;
                    width = screenWidth;
                }
            }
        }
        return new int[]{width, height};
    }

    /**
     * Decodes bounds only, so no pixel memory is allocated, and returns the values as decimal
     * strings. A null path gives "0","0", and a file that cannot be decoded reports -1 for both.
     */
    public static String[] getImageWH(String path) {
        if (path == null) {
            return new String[]{"0", "0"};
        }
        String[] widthHeight = new String[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        widthHeight[0] = "" + options.outWidth;
        widthHeight[1] = "" + options.outHeight;
        return widthHeight;
    }

    public static int[] getImageWandH(int width, int height) {
        int[] size = new int[2];
        // Width is fixed at 180 dp whenever width is not exactly 180 dp, and height is clamped between
        // 180 and 275 dp. A zero width divides by zero here.
        int minSize = UiUtils.dip2px(AppInfo.getAppContext(), 180.0f);
        int maxSize = UiUtils.dip2px(AppInfo.getAppContext(), 275.0f);
        // A narrow image is widened to minSize, and its height is scaled by the same factor before
        // clamping. Example at 3x density (540 and 825 px): 360x600 scales the height to 900,
        // which is clamped to 825.
        if (width < minSize) {
            size[0] = minSize;
            int scaledHeight = (height * minSize) / width;
            if (scaledHeight > maxSize) {
                size[1] = maxSize;
            } else {
                if (scaledHeight < minSize) {
                    size[1] = minSize;
                } else {
                    size[1] = scaledHeight;
                }
            }
        } else if (width < minSize || width > minSize) {
            if (width > minSize) {
                size[0] = minSize;
                int scaledHeight = (height * minSize) / width;
                if (scaledHeight > maxSize) {
                    size[1] = maxSize;
                } else {
                    if (scaledHeight < minSize) {
                        size[1] = minSize;
                    } else {
                        size[1] = scaledHeight;
                    }
                }
            }
        } else {
            // Only a width exactly equal to minSize gets here; the height is clamped without
            // scaling, so 1000 px becomes maxSize.
            size[0] = width;
            if (height > maxSize) {
                size[1] = maxSize;
            } else if (height < minSize) {
                size[1] = minSize;
            } else {
                size[1] = height;
            }
        }
        return size;
    }

    public static int[] getLiveImageMinWH(int width, int height, int shortSide) {
        int newWidth;
        // The shorter side is set to shortSide and the other side keeps the aspect ratio. Example:
        // 1600x900 with shortSide = 300 gives 533x300.
        if (width > height) {
            newWidth = (width * shortSide) / height;
        } else {
            newWidth = shortSide;
            shortSide = (height * shortSide) / width;
        }
        return new int[]{newWidth, shortSide};
    }

    /**
     * Type 1 gives the blurred header url. Any other type gets a square suffix by portrait width:
     * 1080 or more gets 640, 640 to 1079 gets 480, 480 to 639 gets 200, and anything lower gets
     * 100.
     */
    public static String getLiveUrl(int type, String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (1 == type) {
            return getBlurHeaderUrl(url);
        }
        int screenWidth = AppInfo.screenWidthForPortrait;
        return url + (screenWidth >= 1080 ? PHOTO_SIZE.SIZE_640X640 : (screenWidth >= 720 || screenWidth >= 640) ? PHOTO_SIZE.SIZE_480X480 : screenWidth >= 480 ? PHOTO_SIZE.SIZE_200X200 : PHOTO_SIZE.SIZE_100X100);
    }

    /**
     * Looks url up in the disk cache only, and if no file is there, tries again with the
     * getFeedUrl form. The listener receives the cached file's path, or null if neither lookup
     * found one. An empty url returns without calling the listener.
     */
    public static void getNetImageBitmapFile(IRequestHost iRequestHost, String url, OnLoadLocalImageFileListener onLoadLocalImageFileListener) {
        if (!TextUtils.isEmpty(url)) {
            ImageFileLoader.with(iRequestHost).fromDiskCache(url).listener(new ImageFileLoader.OnLoadFileListener() {
                public void onUIFinish(File file, Exception exc) {
                    if (file == null || !file.exists()) {
                        // The second lookup uses the same url with the width-based feed suffix
                        // appended.
                        ImageFileLoader.with(iRequestHost).fromDiskCache(ImageUtils.getFeedUrl(url)).listener(new ImageFileLoader.OnLoadFileListener() {
                            public void onUIFinish(File file, Exception exc) {
                                if (file == null || !file.exists()) {
                                    onLoadLocalImageFileListener.onFinish(null);
                                } else {
                                    onLoadLocalImageFileListener.onFinish(file.getPath());
                                }
                            }
                        }).load();
                    } else if (onLoadLocalImageFileListener != null) {
                        onLoadLocalImageFileListener.onFinish(file.getPath());
                    }
                }
            }).load();
        }
    }

    /**
     * Removes the 200 and 100 square suffixes that getHeaderUrl and getSharedUrl add. The 300
     * suffix used for LARGER_HEADER stays in place.
     */
    public static String getOriginalHeaderUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url.replace(PHOTO_SIZE.SIZE_200X200, "").replace(PHOTO_SIZE.SIZE_100X100, "");
    }

    /**
     * Same bounds-only decode as getImageWH but returned as ints; -1 values mean the file could
     * not be decoded.
     */
    public static int[] getPhotoWidthHeight(String path) {
        int[] widthHeight = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        widthHeight[0] = options.outWidth;
        widthHeight[1] = options.outHeight;
        return widthHeight;
    }

    /**
     * Square counterpart of getFeedUrl's tiers: 1080 or wider gets the original, 720 gets
     * 1080x1080, 640 gets 720x720, 480 gets 640x640 and anything narrower gets 480x480.
     */
    public static String getProfileUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        int screenWidth = AppInfo.screenWidthForPortrait;
        return url + (screenWidth >= 1080 ? PHOTO_SIZE.SIZE_ORIGINAL : screenWidth >= 720 ? PHOTO_SIZE.SIZE_1080X1080 : screenWidth >= 640 ? PHOTO_SIZE.SIZE_720X720 : screenWidth >= 480 ? PHOTO_SIZE.SIZE_640X640 : PHOTO_SIZE.SIZE_480X480);
    }

    /**
     * Portrait sizes in three steps below the original: 720 to 1079 gets 1080x1440, 640 to 719
     * gets 720x1360, and anything under 640 gets 480x640.
     */
    public static String getProfileUrl2(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        int screenWidth = AppInfo.screenWidthForPortrait;
        return url + (screenWidth >= 1080 ? PHOTO_SIZE.SIZE_ORIGINAL : screenWidth >= 720 ? PHOTO_SIZE.SIZE_1080X1440 : screenWidth >= 640 ? PHOTO_SIZE.SIZE_720X1360 : PHOTO_SIZE.SIZE_480X640);
    }

    /**
     * Always the 200x200 square for a non-empty url, whatever the screen width.
     */
    public static String getSharedUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url + PHOTO_SIZE.SIZE_200X200;
    }

    /**
     * Same suffixes as getProfileUrl but with strict comparisons, so a width exactly on a
     * threshold drops one step: 1080 gets 1080x1080 rather than the original, and 720 gets
     * 720x720.
     */
    public static String getUserInfoUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        int screenWidth = AppInfo.screenWidthForPortrait;
        return url + (screenWidth > 1080 ? PHOTO_SIZE.SIZE_ORIGINAL : screenWidth > 720 ? PHOTO_SIZE.SIZE_1080X1080 : screenWidth > 640 ? PHOTO_SIZE.SIZE_720X720 : screenWidth > 480 ? PHOTO_SIZE.SIZE_640X640 : PHOTO_SIZE.SIZE_480X480);
    }

    /**
     * Like createViewBitmapWithViewCache, but the cached bitmap is marked as having alpha before
     * the copy, so the copy carries that flag. A null cache throws at setHasAlpha and gives null
     * through the catch.
     */
    public static Bitmap getViewAlphaBitmapWithViewCache(View view, String backgroundColor) {
        try {
            view.setDrawingCacheEnabled(true);
            view.setDrawingCacheBackgroundColor(Color.parseColor(backgroundColor));
            Bitmap drawingCache = view.getDrawingCache();
            drawingCache.setHasAlpha(true);
            Bitmap createBitmap = Bitmap.createBitmap(drawingCache);
            view.setDrawingCacheEnabled(false);
            return createBitmap;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Builds the cache with autoScale true and returns an immutable RGB_565 copy of it, then frees
     * the cache. Returns null for a null view or when no cache could be built.
     */
    public static Bitmap getViewDrawingCache(View view) {
        if (view == null) {
            return null;
        }
        view.buildDrawingCache(true);
        if (view.getDrawingCache(true) == null) {
            return null;
        }
        Bitmap copy = view.getDrawingCache(true).copy(Bitmap.Config.RGB_565, false);
        view.setDrawingCacheEnabled(true);
        if (copy == null) {
            return null;
        }
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        return copy;
    }

    /**
     * Chooses a sample size so the decoded long side lands near a pixel limit (1080, or 1620 on
     * wifi), then decodes and caps the result with scaleBitmapToLimit.
     */
    public static Bitmap imageCompression(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        int limit = 1080;
        if (AppMethods.checkIsWifi(AppInfo.getAppContext())) {
            limit = 1620;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        // These are integer ratios, so a side under the limit contributes 0. Example with limit
        // 1080 and a 4000x3000 photo: the ratios are 3 and 2, and the pixel ratio is
        // 12000000/1166400 = 10, so inSampleSize = min(10, 3) = 3. The decoder rounds that down to
        // 2, giving 2000x1500.
        int widthRatio = width / limit;
        int heightRatio = height / limit;
        options.inSampleSize = 1;
        // Sampling starts only when a side is at least twice the limit, so a 2000x1500 photo keeps
        // inSampleSize 1 and relies on the later scaling.
        if (options.inSampleSize < widthRatio || options.inSampleSize < heightRatio) {
            int pixelCount = width * height;
            int limitPixelCount = limit * limit;
            options.inSampleSize = Math.max(widthRatio, heightRatio);
            options.inSampleSize = Math.min(pixelCount / limitPixelCount, options.inSampleSize);
            // Guards against a zero pixel ratio. Example: a 2200x100 strip has a width ratio of 2,
            // but its pixel count is under the limit squared, so min gives 0 and this raises it to
            // 1.
            options.inSampleSize = Math.max(1, options.inSampleSize);
        }
        options.inJustDecodeBounds = false;
        // On API 29 and later, where scoped storage limits direct reads of shared files, paths
        // outside the app's external directory are read through the media store. The app's own
        // paths are opened directly.
        if (Build.VERSION.SDK_INT >= 29 && !path.startsWith(AppUtils.getExternalDirPath())) {
            return decodeSampledFromMediaStore(path, options, width, height, limit);
        }
        return decodeSampledFromFile(path, options, width, height, limit);
    }

    /**
     * Shrinks a bitmap until its quality-100 JPEG size is near targetSizeKb. Both sides are
     * divided by the square root of the size ratio, since pixel count scales with the square of
     * the side. Example: 800 KB against a 200 KB target gives ratio 4, so each side halves. The
     * input is returned as is when it is already small enough or the target is not positive;
     * otherwise it is recycled.
     */
    public static Bitmap imageZoomToSize(Bitmap bitmap, int targetSizeKb) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        // The division by 1024 is done in integers before the cast, so sizes are whole kilobytes
        // rounded down; 1500 bytes counts as 1.
        double length = (double) (byteArrayOutputStream.toByteArray().length / 1024);
        if (length <= ((double) targetSizeKb) || targetSizeKb <= 0) {
            return bitmap;
        }
        double ratio = length / ((double) targetSizeKb);
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (((double) bitmap.getWidth()) / Math.sqrt(ratio)), (int) (((double) bitmap.getHeight()) / Math.sqrt(ratio)), true);
        if (!bitmap.equals(createScaledBitmap)) {
            bitmap.recycle();
        }
        ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
        createScaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream2);
        int length2 = byteArrayOutputStream2.toByteArray().length;
        return createScaledBitmap;
    }

    /**
     * Normalizes a local photo in place: a downsampled decode, then rotation by its EXIF
     * orientation, then a quality-90 JPEG written back over path. It returns false and shows a
     * toast only when decoding fails.
     */
    public static boolean pictureProcessing(String path) {
        Bitmap imageCompression = imageCompression(path);
        if (imageCompression == null) {
            ToastManager.showToast(R.string.imagefailed_exception);
            return false;
        }
        // The rotation is baked into the pixels because the JPEG written below carries no EXIF
        // orientation. For 0 degrees createBitmap can return the same instance, so the original is
        // recycled only when a different bitmap comes back.
        Bitmap rotaingImageView = rotaingImageView(readPictureDegree(path), imageCompression);
        if (rotaingImageView != null) {
            if (!(rotaingImageView == imageCompression || imageCompression.isRecycled())) {
                imageCompression.recycle();
            }
            imageCompression = rotaingImageView;
        }
        // This writes back over the source path. The four-argument overload with recycleBitmap false does not
        // recycle, so the bitmap is recycled below.
        compressBmpToFile(imageCompression, path, 90);
        if (!imageCompression.isRecycled()) {
            imageCompression.recycle();
        }
        return true;
    }

    /**
     * Maps EXIF orientation to clockwise degrees: 3 gives 180, 6 gives 90 and 8 gives 270. Every
     * other value gives 0, including the mirrored ones, a missing tag (which defaults to 1), an
     * empty path and a read error.
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        try {
            if (!StringUtils.isEmpty(path)) {
                int attributeInt = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
                if (attributeInt == 3) {
                    return 180;
                }
                if (attributeInt == 6) {
                    return 90;
                }
                if (attributeInt == 8) {
                    return 270;
                }
                return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Reads the stream to its end in 1 KB chunks and closes it on success. A read exception
     * propagates, and the stream is left open for the caller.
     */
    public static byte[] readStream(InputStream inputStream) throws Exception {
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        while (true) {
            int read = inputStream.read(buffer);
            if (read == -1) {
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                byteArrayOutputStream.close();
                inputStream.close();
                return byteArray;
            }
            byteArrayOutputStream.write(buffer, 0, read);
        }
    }

    /**
     * Rotates about the origin with filtering on, and createBitmap shifts the result back into
     * view, so 90 or 270 degrees swaps the width and height. A null bitmap gives null.
     */
    public static Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate((float) degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Scales both axes by the same factor; 0.5 turns 800x600 into 400x300. A null bitmap throws
     * inside the try, so it gives null.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        try {
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Asks the shared SVGA parser for the bundled asset matching the current dark or light theme.
     * On completion the drawable is centered in the view, which is made visible before playback
     * starts. onError is empty, so a parse failure leaves the view as it was.
     */
    public static void showLiveIconAni(SVGAImageView sVGAImageView) {
        SVGAParser.Companion.shareParser().decodeFromAssets(AppUtils.isDark() ? "svga/dark/list_item_live.svga" : "svga/list_item_live.svga", new SVGAParser.ParseCompletion() {
            public void onComplete(@NotNull SVGAVideoEntity sVGAVideoEntity) {
                if (sVGAImageView != null) {
                    SVGADrawable sVGADrawable = new SVGADrawable(sVGAVideoEntity);
                    sVGADrawable.setScaleType(ImageView.ScaleType.CENTER);
                    sVGAImageView.setVisibility(View.VISIBLE);
                    sVGAImageView.setImageDrawable(sVGADrawable);
                    sVGAImageView.startAnimation();
                }
            }

            public void onError() {
            }
        }, null);
    }

    /**
     * Makes the view visible at once and plays the asset in an endless loop (loop -1); apngId is
     * passed to the loader unchanged.
     */
    public static void showLiveIconAniNo(IRequestHost iRequestHost, ImageView imageView, int apngId) {
        imageView.setVisibility(View.VISIBLE);
        ImageLoader.assets(iRequestHost, "apng/skin_apng_icon_live_no.png").apng(apngId).loop(-1).into(imageView);
    }

    /**
     * Loading animation, with apngWithNoCache added to the chain, which the two icon variants do
     * not set.
     */
    public static void showLoading(IRequestHost iRequestHost, ImageView imageView, int apngId) {
        imageView.setVisibility(View.VISIBLE);
        ImageLoader.assets(iRequestHost, "apng/skin_apng_loading.png").apng(apngId).apngWithNoCache().loop(-1).into(imageView);
    }

    /**
     * Dark asset of showLoading. The caller picks which one to call, whereas the SVGA helpers
     * check AppUtils.isDark themselves.
     */
    public static void showLoadingDark(IRequestHost iRequestHost, ImageView imageView, int apngId) {
        imageView.setVisibility(View.VISIBLE);
        ImageLoader.assets(iRequestHost, "apng/skin_apng_loading_dark.png").apng(apngId).apngWithNoCache().loop(-1).into(imageView);
    }

    /**
     * Same flow as showLiveIconAni with the hub assets for each theme.
     */
    public static void showVoiceGameIconAni(SVGAImageView sVGAImageView) {
        SVGAParser.Companion.shareParser().decodeFromAssets(AppUtils.isDark() ? "svga/dark/list_item_hub.svga" : "svga/list_item_hub.svga", new SVGAParser.ParseCompletion() {
            public void onComplete(@NotNull SVGAVideoEntity sVGAVideoEntity) {
                if (sVGAImageView != null) {
                    SVGADrawable sVGADrawable = new SVGADrawable(sVGAVideoEntity);
                    sVGADrawable.setScaleType(ImageView.ScaleType.CENTER);
                    sVGAImageView.setVisibility(View.VISIBLE);
                    sVGAImageView.setImageDrawable(sVGADrawable);
                    sVGAImageView.startAnimation();
                }
            }

            public void onError() {
            }
        }, null);
    }

    /**
     * Same flow as showLiveIconAni with the voice assets for each theme.
     */
    public static void showVoiceIconAni(SVGAImageView sVGAImageView) {
        SVGAParser.Companion.shareParser().decodeFromAssets(AppUtils.isDark() ? "svga/dark/list_item_voice.svga" : "svga/list_item_voice.svga", new SVGAParser.ParseCompletion() {
            public void onComplete(@NotNull SVGAVideoEntity sVGAVideoEntity) {
                if (sVGAImageView != null) {
                    SVGADrawable sVGADrawable = new SVGADrawable(sVGAVideoEntity);
                    sVGADrawable.setScaleType(ImageView.ScaleType.CENTER);
                    sVGAImageView.setVisibility(View.VISIBLE);
                    sVGAImageView.setImageDrawable(sVGADrawable);
                    sVGAImageView.startAnimation();
                }
            }

            public void onError() {
            }
        }, null);
    }

    /**
     * Voice counterpart of showLiveIconAniNo, with the same loop and loader settings.
     */
    public static void showVoiceIconAniNo(IRequestHost iRequestHost, ImageView imageView, int apngId) {
        imageView.setVisibility(View.VISIBLE);
        ImageLoader.assets(iRequestHost, "apng/skin_apng_icon_voice_no.png").apng(apngId).loop(-1).into(imageView);
    }

    /**
     * Stretches to exactly newWidth x newHeight, scaling each axis on its own, so the aspect ratio
     * is not kept. Example: 400x300 to 200x200 scales x by 0.5 and y by about 0.667.
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(((float) newWidth) / ((float) width), ((float) newHeight) / ((float) height));
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * JPEG twin of compressPngBmpToFile: it encodes to memory, writes the bytes to path and
     * returns them. With recycleBitmap true the bitmap is recycled on every exit, including
     * rethrown errors.
     */
    public static byte[] compressBmpToFile(Bitmap bitmap, String path, int quality, boolean recycleBitmap) {
        FileUtils.createFile(path, true);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            FileOutputStream fileOutputStream = new FileOutputStream(path);
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            fileOutputStream.flush();
            fileOutputStream.close();
            if (!recycleBitmap) {
                return byteArrayOutputStream.toByteArray();
            }
        } catch (Exception e) {
            e.toString();
            if (!recycleBitmap) {
                return byteArrayOutputStream.toByteArray();
            }
        } catch (Throwable th) {
            if (recycleBitmap) {
                try {
                    bitmap.recycle();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            throw th;
        }
        try {
            bitmap.recycle();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * The sample size is the larger integer ratio, applied only when one ratio exceeds 1. Example:
     * 3000x2000 with maxSize 1000 gives ratios 3 and 2, so inSampleSize is 3, which the decoder
     * rounds down to 2 for a 1500x1000 result. An out-of-memory decode requests memory and gives
     * null.
     */
    public static Bitmap getBitmap(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int widthRatio = options.outWidth / maxSize;
        int heightRatio = options.outHeight / maxSize;
        if (widthRatio > 1 || heightRatio > 1) {
            if (widthRatio > heightRatio) {
                options.inSampleSize = widthRatio;
            } else {
                options.inSampleSize = heightRatio;
            }
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError unused) {
            MemoryRequest.getInstance().requestMemory();
        }
        return bitmap;
    }

    /**
     * Same pipeline as the one-argument form, but it reads srcPath and writes the JPEG to
     * destPath, leaving the source file untouched. The orientation is read from srcPath.
     */
    public static boolean pictureProcessing(String srcPath, String destPath) {
        Bitmap imageCompression = imageCompression(srcPath);
        if (imageCompression == null) {
            ToastManager.showToast(R.string.imagefailed_exception);
            return false;
        }
        Bitmap rotaingImageView = rotaingImageView(readPictureDegree(srcPath), imageCompression);
        if (rotaingImageView != null) {
            if (!(rotaingImageView == imageCompression || imageCompression.isRecycled())) {
                imageCompression.recycle();
            }
            imageCompression = rotaingImageView;
        }
        // This overload does not recycle, so the bitmap is recycled just below.
        compressBmpToFile(imageCompression, destPath, 90);
        if (!imageCompression.isRecycled()) {
            imageCompression.recycle();
        }
        return true;
    }

    /**
     * Holds the same suffix as PHOTO_SIZE.SIZE_O.
     */
    public interface DOODLE_SIZE {
        public static final String SIZE_150X200 = "!o.png";
    }

    /**
     * Codes that getHeaderUrl accepts; any other value, 2 included, falls to the 100x100 default.
     */
    public interface HEADER_CODE {
        public static final int BIG_HEADER = 0;
        public static final int LARGER_HEADER = 3;
        public static final int SMALL_HEADER = 1;
    }

    /**
     * Callback for getNetImageBitmapFile; path is the cached file's path, or null when neither
     * lookup found a file.
     */
    public interface OnLoadLocalImageFileListener {
        void onFinish(String path);
    }

    /**
     * Url suffixes, each starting with ! and ending in .png. getHeadUrl and getOriginalHeaderUrl
     * remove them with a plain string replace, so they must not appear elsewhere in a url.
     */
    public interface PHOTO_SIZE {
        public static final String SIZE_100X100 = "!100x100.png";
        public static final String SIZE_1080X1080 = "!1080x1080.png";
        public static final String SIZE_1080X1440 = "!1080x1440.png";
        public static final String SIZE_1080X1620 = "!1080x1620.png";
        public static final String SIZE_200X200 = "!200x200.png";
        public static final String SIZE_300X300 = "!300x300.png";
        public static final String SIZE_480X480 = "!480x480.png";
        public static final String SIZE_480X640 = "!480x640.png";
        public static final String SIZE_480X720 = "!480x720.png";
        public static final String SIZE_640X640 = "!640x640.png";
        public static final String SIZE_640X960 = "!640x960.png";
        public static final String SIZE_720X1080 = "!720x1080.png";
        public static final String SIZE_720X1360 = "!720x1360.png";
        public static final String SIZE_720X720 = "!720x720.png";
        public static final String SIZE_O = "!o.png";
        public static final String SIZE_ORIGINAL = "!original.png";
    }

    /**
     * Same values as the width thresholds that getFeedUrl and the other url helpers compare
     * against as literals.
     */
    public interface SCREEN_WIDTH {
        public static final int WIDTH_1080 = 1080;
        public static final int WIDTH_480 = 480;
        public static final int WIDTH_640 = 640;
        public static final int WIDTH_720 = 720;
    }

    public interface VERIFY_BADGE {
        public static final int ANCHOR = 7;
        public static final int BLUEDX = 110;
        public static final int BOOST = 113;
        public static final int CORP = 2;
        public static final int NONE = 0;
        public static final int OFFICIAL = 3;
        public static final int PERSONAL = 4;
        public static final int PRO = 115;
        public static final int RED_RIBBON = 5;
        public static final int SHADOW = 114;
        public static final int SPOTLIGHT = 112;
        public static final int STAR_S = 6;
        public static final int VIP = 111;
    }

    public interface VERIFY_POSITION {
        public static final int DISTANCE = 2;
        public static final int NO_LIVE = 3;
        public static final int ROUND = 1;
    }
}
