/*
 * Reads QR, Data Matrix or Aztec codes from image files on a background thread and posts the
 * decoded text to a listener on the UI handler. The public read methods start a ThreadManager
 * task. readNewestImage first asks MediaStore for the newest JPEG or PNG added within tolerantTime
 * seconds. It skips that image if its path is already stored in a preferences store whose keys are
 * millisecond timestamps. decodeAndNotify checks an optional percentage crop rect, decodes and
 * resizes the bitmap, scans it with ZXing, and re-decodes Latin-1 text as GB2312.
 * writeIgnoreFilePath adds a path to the same store, so later readNewestImage calls skip it while
 * its entry is fresh.
 */
package com.bramevo.android.framework.qrcode;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.pool.ThreadManager;
import com.bramevo.android.framework.utils.FrameWorkSharedPreferences;
import com.bramevo.android.framework.utils.SharedPreferencesUtils;
import com.google.common.base.Charsets;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class ImageReader {
    /**
     * The crop rect is in percent of the image size, from 0 to 100. A null rect is valid and means
     * the whole image. For example, (10,20,90,80) passes, but (50,0,50,100) fails because left
     * must be below right.
     */
    private boolean isValidRect(Rect cropRect) {
        boolean isRightRect = true;

        if (cropRect != null) {
            isRightRect = cropRect.left >= 0
                    && cropRect.top >= 0
                    && cropRect.right <= 100
                    && cropRect.bottom <= 100
                    && cropRect.left < cropRect.right
                    && cropRect.top < cropRect.bottom;
        }

        return isRightRect;
    }

    private String queryNewestImagePath(long tolerantTime) {
        Cursor cursor = null;
        try {
            String selection = "(" + MediaStore.Images.Media.MIME_TYPE + "=? or "
                    + MediaStore.Images.Media.MIME_TYPE + "=?) and "
                    + MediaStore.Images.Media.DATE_ADDED + " >= ?";
            // DATE_ADDED is in seconds, so the current time is turned into seconds before
            // tolerantTime is subtracted; a tolerantTime of 60 matches images added in the last
            // minute.
            long time = System.currentTimeMillis() / 1000 - tolerantTime;
            String[] selectionArgs = {"image/jpeg", "image/png", time + ""};
            cursor = AppInfo.getAppContext().getContentResolver().query(MediaStore.Images
                            .Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID, MediaStore
                            .Images.Media.DATA}, selection, selectionArgs,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            // Rows are sorted newest first, so the first row is the newest match; with no match
            // the method returns null.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }

            return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    private FrameWorkSharedPreferences getImagePreferences() {
        Context context = AppInfo.getAppContext();
        if (context != null) {
            return SharedPreferencesUtils.getImageConfig();
        } else {
            return null;
        }
    }

    /**
     * Returns true only when imagePath is already stored under a key that has not expired. Expired
     * entries are pruned, and a path that is not yet stored is recorded. A second call with the
     * same path inside the window therefore returns true.
     */
    private boolean checkAndRecordPath(String imagePath, long tolerantTime) {
        if (TextUtils.isEmpty(imagePath)) {
            return false;
        }

        FrameWorkSharedPreferences sp = getImagePreferences();
        if (sp == null) {
            return false;
        }


        boolean isPathRecorded = false;
        // Converts seconds to milliseconds to match the keys; 60 becomes 60000, so a key stored at
        // time T expires at T+60000.
        tolerantTime = tolerantTime * 1000;
        try {
            ArrayList<String> invalidKey = new ArrayList<String>();
            for (String key : sp.getAll()) {
                if (!TextUtils.isEmpty(key)) {
                    // A key that is not a number throws NumberFormatException. The empty catch
                    // swallows it, and the method returns the isPathRecorded value found so far,
                    // without pruning or recording.
                    if (System.currentTimeMillis() < (Long.parseLong(key) + tolerantTime)) {
                        String recordedImagePath = sp.getString(key, "");
                        if (!TextUtils.isEmpty(recordedImagePath)
                                && TextUtils.equals(recordedImagePath, imagePath)) {
                            isPathRecorded = true;
                        }
                    } else {
                        invalidKey.add(key);
                    }
                }
            }

            // Expired keys are collected during the loop and removed afterwards, so the key set is
            // not changed while it is being iterated.
            if (invalidKey.size() > 0) {
                FrameWorkSharedPreferences.Editor spEditor = sp.edit();
                for (String key : invalidKey) {
                    spEditor.remove(key);
                }
                spEditor.commit();
                invalidKey.clear();
            }
            if (!isPathRecorded) {
                FrameWorkSharedPreferences.Editor spEditor = sp.edit();
                spEditor.putString(String.valueOf(System.currentTimeMillis()), imagePath);
                spEditor.commit();
            }
        } catch (Exception e) {
        } finally {
            // Because the return is in finally, a result comes back even after an exception.
            return isPathRecorded;
        }
    }

    /**
     * Returns null for an empty or missing path. The first decode only reads outWidth and
     * outHeight, without allocating pixels.
     */
    private Bitmap decodeCroppedBitmap(String imagePath, Rect cropRect) {
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }
        File file = new File(imagePath);
        if (!file.exists()) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            options.inJustDecodeBounds = false;

            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            if (cropRect != null) {
                // Converts percent to pixels. For a 1000x800 image with crop (10,20,60,70), this
                // gives left 100, top 160, width 500 and height 400.
                int left = cropRect.left * outWidth / 100;
                int top = cropRect.top * outHeight / 100;
                int width = (cropRect.right - cropRect.left) * outWidth / 100;
                int height = (cropRect.bottom - cropRect.top) * outHeight / 100;
                // Integer rounding could push the region past the image edge, so width and height
                // are clamped to keep createBitmap inside the source.
                if ((left + width) > outWidth) {
                    width = outWidth - left;
                }

                if ((top + height) > outHeight) {
                    height = outHeight - top;
                }
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap sourceBitmap = BitmapFactory.decodeFile(imagePath, options);
                Bitmap cropBitmap = Bitmap.createBitmap(sourceBitmap, left, top, width, height);
                // createBitmap may return the source itself when the crop covers the whole image,
                // so the source is recycled only when it is a different object.
                if (cropBitmap != sourceBitmap) {
                    sourceBitmap.recycle();
                }
                // Resizes the crop for scanning: a longest edge under 150 is doubled and one over
                // 500 is halved. For example, 100x80 becomes 200x160, 600x300 becomes 300x150, and
                // 500x400 stays the same.
                int maxEdge = Math.max(width, height);
                float scale = 1.0f;
                if (maxEdge < 150) {
                    scale = 2.0f;
                } else if (maxEdge > 500) {
                    scale = 0.5f;
                }
                if (scale != 1.0f) {
                    cropBitmap = Bitmap.createScaledBitmap(cropBitmap,
                            (int) (width * scale), (int) (height * scale), false);
                }

                return cropBitmap;
            } else {
                // For the whole image, the sample size is the longest edge divided by 1000,
                // rounded down, with a minimum of 1. A 4000 px image gives 4, and anything under
                // 2000 px gives 1.
                int scaleEdge = (int) (Math.max(outWidth, outHeight) / 1000.f);
                options.inSampleSize = scaleEdge > 0 ? scaleEdge : 1;
                options.inJustDecodeBounds = false;
                return BitmapFactory.decodeFile(imagePath, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * With an invalid crop rect nothing is decoded, and the listener receives a null code.
     * onFinish is always posted to the UI handler, never called on the worker thread.
     */
    private void decodeAndNotify(final String path, Rect cropRect,
                                 final OnReadFinishListener l) {
        String qrcodeStr = null;
        if (isValidRect(cropRect)) {
            Result qrcodeResult = scanQRCode(decodeCroppedBitmap(path, cropRect));
            if (qrcodeResult != null) {
                qrcodeStr = convertToGb2312(qrcodeResult.getText());
            }
        }

        if (l != null) {
            // The anonymous Runnable can only capture a final local, so the result is copied into
            // one here.
            final String qrcode = qrcodeStr;
            AppInfo.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    l.onFinish(path, qrcode);
                }
            });
        }
    }

    /**
     * If every character fits in ISO-8859-1, the text is treated as GB2312 bytes that were read as
     * Latin-1 and is decoded again; otherwise it is returned unchanged. An encoding error gives an
     * empty string.
     */
    private String convertToGb2312(String src) {
        String result = "";
        try {
            if (Charset.forName("ISO-8859-1").newEncoder().canEncode(src)) {
                result = new String(src.getBytes(Charsets.ISO_8859_1), "GB2312");
            } else {
                result = src;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns null for a null bitmap or when decoding fails for any reason, including
     * OutOfMemoryError.
     */
    private Result scanQRCode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        try {
            // 获得图片的宽高
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // 将图片中的像素点放到数组中
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // The bitmap is recycled once its pixels are copied, so the caller's bitmap can't be
            // used after this call.
            bitmap.recycle();
            // 生成LuminanceSource对象
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            // 将图片转换为二进制图片
            BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
            QRCodeReader reader = new QRCodeReader();// 初始化解析对象

            // 解析二维码对象
            Vector<BarcodeFormat> formats = new Vector<>();
            formats.add(BarcodeFormat.DATA_MATRIX);
            formats.add(BarcodeFormat.QR_CODE);
            formats.add(BarcodeFormat.AZTEC);
            // The hints give the allowed formats and the character set, and TRY_HARDER makes the
            // reader search more thoroughly.
            Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>(3);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);

            return reader.decode(binaryBitmap, hints);// 开始解析

        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * onFinish runs on the UI handler. qrcode is null when nothing was decoded, and both arguments
     * are null when readNewestImage skipped an image it had already recorded.
     */
    public interface OnReadFinishListener {
        public void onFinish(String imagePath, String qrcode);
    }

    /**
     * Scans the whole image with no crop. A null listener makes the call do nothing, and no thread
     * is started.
     */
    public void read(final String path, final OnReadFinishListener l) {
        if (l == null) {
            return;
        }
        ThreadManager.getInstance().start(new ThreadExecutor("ReadImageQRCode") {
            @Override
            public void execute() {
                decodeAndNotify(path, null, l);
            }
        });
    }

    /**
     * tolerantTime, in seconds, sets both how far back MediaStore is searched and how long
     * recorded paths count as seen.
     */
    public void readNewestImage(final Rect cropRect, final long tolerantTime,
                                final OnReadFinishListener l) {
        if (l == null) {
            return;
        }
        ThreadManager.getInstance().start(new ThreadExecutor("ReadNewestImageQRCode") {
            @Override
            public void execute() {
                String imagePath = queryNewestImagePath(tolerantTime);
                // An image already recorded is reported as (null, null) and is not decoded again.
                // When no image is found, the null path gives false here, and decodeAndNotify
                // reports a null code.
                if (checkAndRecordPath(imagePath, tolerantTime)) {
                    if (l != null) {
                        AppInfo.getUIHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                l.onFinish(null, null);
                            }
                        });
                    }
                } else {
                    decodeAndNotify(imagePath, cropRect, l);
                }
            }
        });
    }

    /**
     * The path is stored under the current time in milliseconds, the same key format
     * checkAndRecordPath uses. readNewestImage skips it until the tolerantTime of that later call
     * has passed.
     */
    public void writeIgnoreFilePath(String path) {
        if (!TextUtils.isEmpty(path)) {
            FrameWorkSharedPreferences sp = getImagePreferences();
            if (sp != null) {
                FrameWorkSharedPreferences.Editor spEditor = sp.edit();
                spEditor.putString(String.valueOf(System.currentTimeMillis()), path);
                spEditor.commit();
            }
        }
    }

    /**
     * The crop rect is in percent. An invalid rect gives a null code without decoding.
     */
    public void read(final String path, final Rect cropRect, final OnReadFinishListener l) {
        if (l == null) {
            return;
        }

        ThreadManager.getInstance().start(new ThreadExecutor("ReadImageQRCodeWithArea") {
            @Override
            public void execute() {
                decodeAndNotify(path, cropRect, l);
            }
        });
    }
}
