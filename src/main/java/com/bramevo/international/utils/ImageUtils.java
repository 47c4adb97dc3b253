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

public class ImageUtils {
    public static final int MAX_QUALITY = 1620;

    public static final int MIN_QUALITY = 1080;
    public static final int PHOTO_QUALITY = 90;

    /**
     * Looks the file path up in the media store and decodes it through its content uri,
     * halving the sample size after each out-of-memory error (at most two attempts).
     */
    public static Bitmap decodeSampledFromMediaStore(String str, BitmapFactory.Options options, int width, int height, int maxSize) {
        AppUtils.getExternalDirPath();
        ContentResolver contentResolver = AppInfo.getAppContext().getContentResolver();
        InputStream inputStream = null;
        try {
            Uri uri = null;
            if (str != null) {
                String[] selectionArgs = {Uri.decode(str)};
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Cursor cursor = contentResolver.query(contentUri, new String[]{"_id"}, "_data=? ", selectionArgs, null);
                int columnIndex;
                // The first row is taken when several media store rows share the same path.
                if (cursor != null && cursor.moveToFirst() && (columnIndex = cursor.getColumnIndex("_id")) != -1) {
                    uri = ContentUris.withAppendedId(contentUri, cursor.getInt(columnIndex));
                }
                // When the cursor is null this close throws, and the outer catch turns that into a
                // null return.
                cursor.close();
            }
            if (uri == null) {
                return null;
            }
            Bitmap bitmap = null;
            // A second attempt after an out-of-memory error decodes at double the sample size; if
            // that fails too, bitmap stays null and null is returned.
            for (int attempt = 0; attempt < 2; attempt++) {
                try {
                    // Each attempt opens a new stream, but only the last one opened is closed in
                    // the finally block.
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
            // The final resize runs only when both source dimensions exceed maxSize; a 3000x800
            // source with maxSize 1080 comes back at its sampled size without scaling.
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
    public static Bitmap decodeSampledFromFile(String str, BitmapFactory.Options options, int width, int height, int maxSize) {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(new File(str));
            Bitmap bitmap = null;
            for (int attempt = 0; attempt < 2; attempt++) {
                try {
                    // Both attempts decode from the same file descriptor without seeking back, so
                    // the retry starts from wherever the first decode left the file position.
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

    public static Bitmap scaleBitmapToLimit(Bitmap bitmap, float f) {
        if (bitmap == null) {
            return null;
        }
        // The longer side is scaled down to f and the other side keeps the aspect ratio. Example:
        // 3000x2000 with f = 1080 becomes 1080x720. A square bitmap is handled here by its width.
        if (bitmap.getWidth() >= bitmap.getHeight() && ((float) bitmap.getWidth()) > f) {
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) f, (int) ((f * ((float) bitmap.getHeight())) / ((float) bitmap.getWidth())), true);
            // The source is recycled only when a new bitmap was returned, so the caller owns
            // exactly one bitmap afterwards.
            if (!(bitmap.isRecycled() || bitmap.equals(createScaledBitmap))) {
                bitmap.recycle();
            }
            return createScaledBitmap;
        } else if (bitmap.getHeight() <= bitmap.getWidth() || ((float) bitmap.getHeight()) <= f) {
            return bitmap;
        } else {
            Bitmap createScaledBitmap2 = Bitmap.createScaledBitmap(bitmap, (int) ((f * ((float) bitmap.getWidth())) / ((float) bitmap.getHeight())), (int) f, true);
            if (!(bitmap.isRecycled() || bitmap.equals(createScaledBitmap2))) {
                bitmap.recycle();
            }
            return createScaledBitmap2;
        }
    }

    public static byte[] compressBmpToFile(Bitmap bitmap, String str, int i) {
        return compressBmpToFile(bitmap, str, i, false);
    }

    public static void compressBmpToFileAndroidQ(Bitmap bitmap, String str, String str2, int i, boolean z) {
        Uri uri;
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", str);
        contentValues.put("mime_type", "image/jpeg");
        contentValues.put("title", str);
        contentValues.put("relative_path", str2);
        ContentResolver contentResolver = AppInfo.getAppContext().getContentResolver();
        // Inserts into external media first; if that throws or returns null, the same row is
        // inserted into internal media.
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
                    bitmap.compress(Bitmap.CompressFormat.JPEG, i, openOutputStream);
                    openOutputStream.flush();
                    openOutputStream.close();
                }
                // With z false the bitmap is left for the caller; with z true it is recycled on
                // every path, including when the write fails.
                if (!z) {
                    return;
                }
            } catch (Exception e3) {
                e3.printStackTrace();
                if (!z) {
                    return;
                }
            } catch (Throwable th) {
                if (z) {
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

    public static void compressBmpToPngFileAndroidQ(Bitmap bitmap, String str, String str2, int i, boolean z) {
        Uri uri;
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", str);
        contentValues.put("mime_type", "image/png");
        contentValues.put("title", str);
        contentValues.put("relative_path", str2);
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
                    bitmap.compress(Bitmap.CompressFormat.PNG, i, openOutputStream);
                    openOutputStream.flush();
                    openOutputStream.close();
                }
                // Same ownership rule as the JPEG variant: z decides whether the bitmap is
                // recycled.
                if (!z) {
                    return;
                }
            } catch (Exception e3) {
                e3.printStackTrace();
                if (!z) {
                    return;
                }
            } catch (Throwable th) {
                if (z) {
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

    public static byte[] compressPngBmpToFile(Bitmap bitmap, String str, int i, boolean z) {
        // The file is created before compressing so that the FileOutputStream below has a path to
        // open.
        FileUtils.createFile(str, true);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, i, byteArrayOutputStream);
            FileOutputStream fileOutputStream = new FileOutputStream(str);
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            fileOutputStream.flush();
            fileOutputStream.close();
            // The compressed bytes are returned even when writing the file failed, so a non-empty
            // result does not prove the file exists.
            if (!z) {
                return byteArrayOutputStream.toByteArray();
            }
        } catch (Exception e) {
            e.toString();
            if (!z) {
                return byteArrayOutputStream.toByteArray();
            }
        } catch (Throwable th) {
            if (z) {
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

    public static Bitmap createViewBitmap(View view) {
        // RGB_565 drops the alpha channel, so transparent parts of the view come out opaque. The
        // view must already be laid out, or the zero width or height makes createBitmap throw.
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        view.draw(new Canvas(createBitmap));
        return createBitmap;
    }

    public static Bitmap createViewBitmapWithViewCache(View view, String str) {
        try {
            view.setDrawingCacheEnabled(true);
            // parseColor throws on a malformed color string; the catch turns that into a null
            // return.
            view.setDrawingCacheBackgroundColor(Color.parseColor(str));
            // The drawing cache is copied before caching is switched off, since disabling it may
            // release the cached bitmap.
            Bitmap createBitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            return createBitmap;
        } catch (Exception unused) {
            return null;
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Opacity -1 is PixelFormat.OPAQUE, so only fully opaque drawables get the alpha-free
        // RGB_565 config. A drawable with no intrinsic size, reporting -1, makes createBitmap
        // throw.
        Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(createBitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return createBitmap;
    }

    public static Bitmap getBitmap(String str) {
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        return BitmapFactory.decodeFile(str);
    }

    public static String getBlurBgUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        return str + "?imageMogr2/blur/80x80";
    }

    public static String getBlurHeaderUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        return str + "!o.png?imageMogr2/blur/80x80";
    }

    public static String getBlurHeaderUrlCustom300(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        return str + "!o.png?imageMogr2/blur/200x200|imageView2/2/w/300/h/300";
    }

    public static String getBlurHeaderUrlSmall(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        return str + "!mogr.png";
    }

    public static byte[] getBytes(String str) {
        try {
            File file = new File(str);
            FileInputStream fileInputStream = new FileInputStream(file);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1024);
            byte[] bArr = new byte[1024];
            while (true) {
                int read = fileInputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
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

    public static String getFeedUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        int i = AppInfo.screenWidthForPortrait;
        // Devices 1080 px wide or more get the original image; narrower screens get one size step
        // down.
        return str + (i >= 1080 ? PHOTO_SIZE.SIZE_ORIGINAL : i >= 720 ? PHOTO_SIZE.SIZE_1080X1620 : i >= 640 ? PHOTO_SIZE.SIZE_720X1080 : i >= 480 ? PHOTO_SIZE.SIZE_640X960 : PHOTO_SIZE.SIZE_480X720);
    }

    public static File getFileFromBytes(Bitmap bitmap, String str) {
        File file = new File(str);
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

    public static String getFilePathFromContentUri(Uri uri) {
        String[] strArr = {"_data"};
        Cursor query = AppInfo.getAppContext().getContentResolver().query(uri, strArr, (String) null, (String[]) null, (String) null);
        query.moveToFirst();
        String string = query.getString(query.getColumnIndex(strArr[0]));
        query.close();
        return string;
    }

    public static String getHeadUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        int i = AppInfo.screenWidthForPortrait;
        // Removes whichever size suffix getFeedUrl would have added for the same screen width, so
        // the two stay in step only while their width tables match.
        return str.replace(i >= 1080 ? PHOTO_SIZE.SIZE_ORIGINAL : i >= 720 ? PHOTO_SIZE.SIZE_1080X1620 : i >= 640 ? PHOTO_SIZE.SIZE_720X1080 : i >= 480 ? PHOTO_SIZE.SIZE_640X960 : PHOTO_SIZE.SIZE_480X720, "");
    }

    public static String getHeaderUrl(int i, String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // The HEADER_CODE values are mapped here: LARGER_HEADER gives 300, BIG_HEADER gives 200,
        // and any other value gives 100.
        if (i == 3) {
            return str + PHOTO_SIZE.SIZE_300X300;
        } else if (i == 0) {
            return str + PHOTO_SIZE.SIZE_200X200;
        } else if (i == 1) {
            return str + PHOTO_SIZE.SIZE_100X100;
        } else {
            return str + PHOTO_SIZE.SIZE_100X100;
        }
    }

    public static int getImageHeight(int i, int i2) {
        int i3 = AppInfo.screenWidthForPortrait;
        int i4 = AppInfo.screenHeightForPortrait;
        // This is the display height when the image is fitted to screen width. At or below a third
        // of the screen width it becomes half the width; above half the screen height it becomes
        // 1.5 times the width. Example: with a 1080x1920 screen, a 1000x2000 image gives 2160,
        // above 960, so the result is 1620.
        float f = (float) i3 / i * i2;
        if (f <= ((float) (i3 / 3))) {
            return (int) (((double) i3) * 0.5d);
        }
        if (f > ((float) (i4 / 2))) {
            return (int) (((double) i3) * 1.5d);
        }
        return (int) f;
    }

    public static int[] getImageMinWH(int i, int i2) {
        if (i == 0 || i2 == 0) {
            i = 0;
            i2 = 0;
        } else {
            // Only images at least twice the screen size on one axis are scaled, and then the
            // shorter side is set to the screen width. Example: on a 1080-wide screen, 4000x3000
            // becomes 1440x1080.
            if (i >= AppInfo.screenWidthForPortrait * 2 || i2 >= AppInfo.screenHeightForPortrait * 2) {
                if (i > i2) {
                    int i5 = AppInfo.screenWidthForPortrait;
                    i = (i * i5) / i2;
                    i2 = i5;
                } else {
                    int i6 = AppInfo.screenWidthForPortrait;
                    i2 = (i2 * i6) / i;
                    i = i6;
                }
            }
        }
        return new int[]{i, i2};
    }

    public static String[] getImageWH(String str) {
        if (str == null) {
            return new String[]{"0", "0"};
        }
        String[] strArr = new String[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(str, options);
        strArr[0] = "" + options.outWidth;
        strArr[1] = "" + options.outHeight;
        return strArr;
    }

    public static int[] getImageWandH(int i, int i2) {
        int[] iArr = new int[2];
        // Width is fixed at 180 dp whenever i is not exactly 180 dp, and height is clamped between
        // 180 and 275 dp. A zero width divides by zero here.
        int dip2px = UiUtils.dip2px(AppInfo.getAppContext(), 180.0f);
        int dip2px2 = UiUtils.dip2px(AppInfo.getAppContext(), 275.0f);
        if (i < dip2px) {
            iArr[0] = dip2px;
            int i3 = (i2 * dip2px) / i;
            if (i3 > dip2px2) {
                iArr[1] = dip2px2;
            } else {
                if (i3 < dip2px) {
                    iArr[1] = dip2px;
                } else {
                    iArr[1] = i3;
                }
            }
        } else if (i < dip2px || i > dip2px) {
            if (i > dip2px) {
                iArr[0] = dip2px;
                int i4 = (i2 * dip2px) / i;
                if (i4 > dip2px2) {
                    iArr[1] = dip2px2;
                } else {
                    if (i4 < dip2px) {
                        iArr[1] = dip2px;
                    } else {
                        iArr[1] = i4;
                    }
                }
            }
        } else {
            iArr[0] = i;
            if (i2 > dip2px2) {
                iArr[1] = dip2px2;
            } else if (i2 < dip2px) {
                iArr[1] = dip2px;
            } else {
                iArr[1] = i2;
            }
        }
        return iArr;
    }

    public static int[] getLiveImageMinWH(int i, int i2, int i3) {
        int i4;
        // The shorter side is set to i3 and the other side keeps the aspect ratio. Example:
        // 1600x900 with i3 = 300 gives 533x300.
        if (i > i2) {
            i4 = (i * i3) / i2;
        } else {
            i4 = i3;
            i3 = (i2 * i3) / i;
        }
        return new int[]{i4, i3};
    }

    public static String getLiveUrl(int i, String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        if (1 == i) {
            return getBlurHeaderUrl(str);
        }
        int i2 = AppInfo.screenWidthForPortrait;
        // Screens from 640 to 1079 px wide all get the 480x480 size.
        return str + (i2 >= 1080 ? PHOTO_SIZE.SIZE_640X640 : (i2 >= 720 || i2 >= 640) ? PHOTO_SIZE.SIZE_480X480 : i2 >= 480 ? PHOTO_SIZE.SIZE_200X200 : PHOTO_SIZE.SIZE_100X100);
    }

    public static void getNetImageBitmapFile(IRequestHost iRequestHost, String str, OnLoadLocalImageFileListener onLoadLocalImageFileListener) {
        final IRequestHost iRequestHost2 = iRequestHost;
        final String str2 = str;
        final OnLoadLocalImageFileListener onLoadLocalImageFileListener2 = onLoadLocalImageFileListener;
        if (!TextUtils.isEmpty(str2)) {
            // Tries the disk cache for the plain url first, then for the feed-sized url. The
            // listener is checked for null only on the first hit and is called directly on the
            // fallback path.
            ImageFileLoader.with(iRequestHost).fromDiskCache(str2).listener(new ImageFileLoader.OnLoadFileListener() {
                public void onUIFinish(File file, Exception exc) {
                    if (file == null || !file.exists()) {
                        ImageFileLoader.with(iRequestHost2).fromDiskCache(ImageUtils.getFeedUrl(str2)).listener(new ImageFileLoader.OnLoadFileListener() {
                            public void onUIFinish(File file, Exception exc) {
                                if (file == null || !file.exists()) {
                                    onLoadLocalImageFileListener2.onFinish(null);
                                } else {
                                    onLoadLocalImageFileListener2.onFinish(file.getPath());
                                }
                            }
                        }).load();
                    } else if (onLoadLocalImageFileListener2 != null) {
                        onLoadLocalImageFileListener2.onFinish(file.getPath());
                    }
                }
            }).load();
        }
    }

    public static String getOriginalHeaderUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // Only the 200x200 and 100x100 suffixes are removed; a 300x300 suffix stays.
        return str.replace(PHOTO_SIZE.SIZE_200X200, "").replace(PHOTO_SIZE.SIZE_100X100, "");
    }

    public static int[] getPhotoWidthHeight(String str) {
        int[] iArr = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(str, options);
        iArr[0] = options.outWidth;
        iArr[1] = options.outHeight;
        return iArr;
    }

    public static String getProfileUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        int i = AppInfo.screenWidthForPortrait;
        return str + (i >= 1080 ? PHOTO_SIZE.SIZE_ORIGINAL : i >= 720 ? PHOTO_SIZE.SIZE_1080X1080 : i >= 640 ? PHOTO_SIZE.SIZE_720X720 : i >= 480 ? PHOTO_SIZE.SIZE_640X640 : PHOTO_SIZE.SIZE_480X480);
    }

    public static String getProfileUrl2(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        int i = AppInfo.screenWidthForPortrait;
        return str + (i >= 1080 ? PHOTO_SIZE.SIZE_ORIGINAL : i >= 720 ? PHOTO_SIZE.SIZE_1080X1440 : i >= 640 ? PHOTO_SIZE.SIZE_720X1360 : PHOTO_SIZE.SIZE_480X640);
    }

    public static String getSharedUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        return str + PHOTO_SIZE.SIZE_200X200;
    }

    public static String getUserInfoUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        int i = AppInfo.screenWidthForPortrait;
        // The thresholds are strict here, unlike getProfileUrl, so a screen exactly 1080 px wide
        // gets 1080x1080 instead of the original.
        return str + (i > 1080 ? PHOTO_SIZE.SIZE_ORIGINAL : i > 720 ? PHOTO_SIZE.SIZE_1080X1080 : i > 640 ? PHOTO_SIZE.SIZE_720X720 : i > 480 ? PHOTO_SIZE.SIZE_640X640 : PHOTO_SIZE.SIZE_480X480);
    }

    public static Bitmap getViewAlphaBitmapWithViewCache(View view, String str) {
        try {
            view.setDrawingCacheEnabled(true);
            view.setDrawingCacheBackgroundColor(Color.parseColor(str));
            Bitmap drawingCache = view.getDrawingCache();
            drawingCache.setHasAlpha(true);
            Bitmap createBitmap = Bitmap.createBitmap(drawingCache);
            view.setDrawingCacheEnabled(false);
            return createBitmap;
        } catch (Exception unused) {
            return null;
        }
    }

    public static Bitmap getViewDrawingCache(View view) {
        if (view == null) {
            return null;
        }
        view.buildDrawingCache(true);
        if (view.getDrawingCache(true) == null) {
            return null;
        }
        // The copy is taken before the cache is destroyed, because destroyDrawingCache releases
        // the cached bitmap.
        Bitmap copy = view.getDrawingCache(true).copy(Bitmap.Config.RGB_565, false);
        view.setDrawingCacheEnabled(true);
        if (copy == null) {
            return null;
        }
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        return copy;
    }

    public static Bitmap imageCompression(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // The long-edge limit is 1620 on Wi-Fi and 1080 otherwise, the same values as MAX_QUALITY
        // and MIN_QUALITY.
        int i = 1080;
        if (AppMethods.checkIsWifi(AppInfo.getAppContext())) {
            i = 1620;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(str, options);
        int i2 = options.outWidth;
        int i3 = options.outHeight;
        // Integer division: an image smaller than the limit on both axes gives 0 and 0, and the
        // sample size stays at 1.
        int i4 = i2 / i;
        int i5 = i3 / i;
        options.inSampleSize = 1;
        // Sample size is the larger per-axis ratio, capped by the pixel-count ratio and floored at
        // 1. Example: a 4000x3000 photo with limit 1080 gives ratios 3 and 2, pixel ratio
        // 12000000/1166400 = 10, so inSampleSize = 3.
        if (options.inSampleSize < i4 || options.inSampleSize < i5) {
            int i6 = i2 * i3;
            int i7 = i * i;
            options.inSampleSize = Math.max(i4, i5);
            options.inSampleSize = Math.min(i6 / i7, options.inSampleSize);
            options.inSampleSize = Math.max(1, options.inSampleSize);
        }
        options.inJustDecodeBounds = false;
        // From API 29, files outside the app's external directory are decoded through a media
        // store content uri; paths inside it are still opened directly as files.
        if (Build.VERSION.SDK_INT >= 29 && !str.startsWith(AppUtils.getExternalDirPath())) {
            return decodeSampledFromMediaStore(str, options, i2, i3, i);
        }
        return decodeSampledFromFile(str, options, i2, i3, i);
    }

    public static Bitmap imageZoomToSize(Bitmap bitmap, int i) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        // The size is counted in whole KiB after integer division. The scale factor is the square
        // root of the size ratio, since the byte count grows roughly with the pixel area. Example:
        // 400 KiB with a target of 100 gives ratio 4, so each side is halved.
        double length = (double) (byteArrayOutputStream.toByteArray().length / 1024);
        // A target of zero or less disables scaling.
        if (length <= ((double) i) || i <= 0) {
            return bitmap;
        }
        double d = length / ((double) i);
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (((double) bitmap.getWidth()) / Math.sqrt(d)), (int) (((double) bitmap.getHeight()) / Math.sqrt(d)), true);
        if (!bitmap.equals(createScaledBitmap)) {
            bitmap.recycle();
        }
        ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
        createScaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream2);
        int length2 = byteArrayOutputStream2.toByteArray().length;
        return createScaledBitmap;
    }

    public static boolean pictureProcessing(String str) {
        Bitmap imageCompression = imageCompression(str);
        if (imageCompression == null) {
            ToastManager.showToast((int) R.string.imagefailed_exception);
            return false;
        }
        // The decoded bitmap is recycled once it has been rotated into a new one, so only one
        // bitmap is live when it is written back.
        Bitmap rotaingImageView = rotaingImageView(readPictureDegree(str), imageCompression);
        if (rotaingImageView != null) {
            if (!(rotaingImageView == imageCompression || imageCompression.isRecycled())) {
                imageCompression.recycle();
            }
            imageCompression = rotaingImageView;
        }
        // This writes back over the source path. The four-argument overload with z false does not
        // recycle, so the bitmap is recycled below.
        compressBmpToFile(imageCompression, str, 90);
        if (!imageCompression.isRecycled()) {
            imageCompression.recycle();
        }
        return true;
    }

    public static int readPictureDegree(String str) {
        String str2 = str;
        int i = 0;
        try {
            if (!StringUtils.isEmpty(str)) {
                // Only the pure rotation EXIF values 3, 6 and 8 are mapped; mirrored orientations
                // count as 0 degrees.
                int attributeInt = new ExifInterface(str2).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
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
        return i;
    }

    /**
     * Reads until end of stream and closes the caller's stream only on that path; an exception
     * leaves it open.
     */
    public static byte[] readStream(InputStream inputStream) throws Exception {
        byte[] bArr = new byte[1024];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        while (true) {
            int read = inputStream.read(bArr);
            if (read == -1) {
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                byteArrayOutputStream.close();
                inputStream.close();
                return byteArray;
            }
            byteArrayOutputStream.write(bArr, 0, read);
        }
    }

    public static Bitmap rotaingImageView(int i, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate((float) i);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float f) {
        try {
            Matrix matrix = new Matrix();
            matrix.postScale(f, f);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            return null;
        }
    }

    public static void showLiveIconAni(SVGAImageView sVGAImageView) {
        SVGAParser.Companion.shareParser().decodeFromAssets(AppUtils.isDark() ? "svga/dark/list_item_live.svga" : "svga/list_item_live.svga", new SVGAParser.ParseCompletion() {
            public void onComplete(@NotNull SVGAVideoEntity sVGAVideoEntity) {
                if (sVGAImageView != null) {
                    SVGADrawable sVGADrawable = new SVGADrawable(sVGAVideoEntity);
                    sVGADrawable.setScaleType(ImageView.ScaleType.CENTER);
                    sVGAImageView.setVisibility(0);
                    sVGAImageView.setImageDrawable(sVGADrawable);
                    sVGAImageView.startAnimation();
                }
            }

            public void onError() {
            }
        }, null);
    }

    public static void showLiveIconAniNo(IRequestHost iRequestHost, ImageView imageView, int i) {
        imageView.setVisibility(0);
        ImageLoader.assets(iRequestHost, "apng/skin_apng_icon_live_no.png").apng(i).loop(-1).into(imageView);
    }

    public static void showLoading(IRequestHost iRequestHost, ImageView imageView, int i) {
        imageView.setVisibility(0);
        ImageLoader.assets(iRequestHost, "apng/skin_apng_loading.png").apng(i).apngWithNoCache().loop(-1).into(imageView);
    }

    public static void showLoadingDark(IRequestHost iRequestHost, ImageView imageView, int i) {
        imageView.setVisibility(0);
        ImageLoader.assets(iRequestHost, "apng/skin_apng_loading_dark.png").apng(i).apngWithNoCache().loop(-1).into(imageView);
    }

    public static void showVoiceGameIconAni(SVGAImageView sVGAImageView) {
        SVGAParser.Companion.shareParser().decodeFromAssets(AppUtils.isDark() ? "svga/dark/list_item_hub.svga" : "svga/list_item_hub.svga", new SVGAParser.ParseCompletion() {
            public void onComplete(@NotNull SVGAVideoEntity sVGAVideoEntity) {
                if (sVGAImageView != null) {
                    SVGADrawable sVGADrawable = new SVGADrawable(sVGAVideoEntity);
                    sVGADrawable.setScaleType(ImageView.ScaleType.CENTER);
                    sVGAImageView.setVisibility(0);
                    sVGAImageView.setImageDrawable(sVGADrawable);
                    sVGAImageView.startAnimation();
                }
            }

            public void onError() {
            }
        }, null);
    }

    public static void showVoiceIconAni(SVGAImageView sVGAImageView) {
        SVGAParser.Companion.shareParser().decodeFromAssets(AppUtils.isDark() ? "svga/dark/list_item_voice.svga" : "svga/list_item_voice.svga", new SVGAParser.ParseCompletion() {
            public void onComplete(@NotNull SVGAVideoEntity sVGAVideoEntity) {
                if (sVGAImageView != null) {
                    SVGADrawable sVGADrawable = new SVGADrawable(sVGAVideoEntity);
                    sVGADrawable.setScaleType(ImageView.ScaleType.CENTER);
                    sVGAImageView.setVisibility(0);
                    sVGAImageView.setImageDrawable(sVGADrawable);
                    sVGAImageView.startAnimation();
                }
            }

            public void onError() {
            }
        }, null);
    }

    public static void showVoiceIconAniNo(IRequestHost iRequestHost, ImageView imageView, int i) {
        imageView.setVisibility(0);
        ImageLoader.assets(iRequestHost, "apng/skin_apng_icon_voice_no.png").apng(i).loop(-1).into(imageView);
    }

    public static Bitmap zoomBitmap(Bitmap bitmap, int i, int i2) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Scales each axis separately, so the aspect ratio changes unless the target keeps it.
        matrix.postScale(((float) i) / ((float) width), ((float) i2) / ((float) height));
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public static byte[] compressBmpToFile(Bitmap bitmap, String str, int i, boolean z) {
        FileUtils.createFile(str, true);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, i, byteArrayOutputStream);
            FileOutputStream fileOutputStream = new FileOutputStream(str);
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            fileOutputStream.flush();
            fileOutputStream.close();
            if (!z) {
                return byteArrayOutputStream.toByteArray();
            }
        } catch (Exception e) {
            e.toString();
            if (!z) {
                return byteArrayOutputStream.toByteArray();
            }
        } catch (Throwable th) {
            if (z) {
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

    public static Bitmap getBitmap(String str, int i) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(str, options);
        // Integer ratios per axis; the larger one is used as the sample size only when it exceeds
        // 1.
        int i2 = options.outWidth / i;
        int i3 = options.outHeight / i;
        if (i2 > 1 || i3 > 1) {
            if (i2 > i3) {
                options.inSampleSize = i2;
            } else {
                options.inSampleSize = i3;
            }
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(str, options);
        } catch (OutOfMemoryError unused) {
            MemoryRequest.getInstance().requestMemory();
        }
        return bitmap;
    }

    public static boolean pictureProcessing(String str, String str2) {
        Bitmap imageCompression = imageCompression(str);
        if (imageCompression == null) {
            ToastManager.showToast((int) R.string.imagefailed_exception);
            return false;
        }
        Bitmap rotaingImageView = rotaingImageView(readPictureDegree(str), imageCompression);
        if (rotaingImageView != null) {
            if (!(rotaingImageView == imageCompression || imageCompression.isRecycled())) {
                imageCompression.recycle();
            }
            imageCompression = rotaingImageView;
        }
        compressBmpToFile(imageCompression, str2, 90);
        if (!imageCompression.isRecycled()) {
            imageCompression.recycle();
        }
        return true;
    }

    public interface DOODLE_SIZE {
        public static final String SIZE_150X200 = "!o.png";
    }

    public interface HEADER_CODE {
        public static final int BIG_HEADER = 0;
        public static final int LARGER_HEADER = 3;
        public static final int SMALL_HEADER = 1;
    }

    public interface OnLoadLocalImageFileListener {
        void onFinish(String str);
    }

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
