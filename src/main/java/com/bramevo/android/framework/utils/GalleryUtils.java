package com.bramevo.android.framework.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import com.bramevo.international.utils.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Copies bitmaps and videos into the gallery directory from DirectoryUtils, registers them with
 * MediaStore and broadcasts a media scan so gallery apps list them.
 */
public class GalleryUtils {
    public static final String picturesDirName = Environment.DIRECTORY_PICTURES;
    public static final String moviesDirName = Environment.DIRECTORY_MOVIES;


    /**
     * 将文件扫描到媒体库
     */
    public static void scanMediaFile(Context context, File file) {
        Intent mediaScannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScannerIntent.setData(UriUtils.getUriFromFile(file));
        context.sendBroadcast(mediaScannerIntent);

    }

    /**
     * 将bitmap对象，存入相册
     *
     * @param fileName 文件名
     * @return 写入媒体库成功：文件的绝对路径  失败：null
     */
    public static String saveBmp2Gallery(Context context, Bitmap bitmap, String fileName) {
        String path = null;
        File file = null;
        FileOutputStream out = null;
        String absolutePath = null;
        String bitmapDirPath = DirectoryUtils.getGalleryDir() + File.separator + picturesDirName
                + File.separator;
        try {
            File bitmapDir = new File(DirectoryUtils.getGalleryDir(), picturesDirName);
            if (!bitmapDir.exists()) {
                bitmapDir.mkdir();
            }
            // The ".png" suffix is always appended, so fileName should not carry its own
            // extension.
            file = new File(bitmapDirPath, fileName + ".png");
            absolutePath = file.getAbsolutePath();
            out = new FileOutputStream(absolutePath);
            // Quality 100 is ignored by PNG, which is lossless; the argument is only required by
            // the signature.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // This step runs only when writing the file did not throw, and the returned path only
        // shows the insert did not throw.
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, absolutePath);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            path = absolutePath;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The scan broadcast is sent whether or not the insert succeeded, so the scanner can still
        // pick up the file.
        scanMediaFile(context, file);

        return path;

    }

    /**
     * 将视频文件，存入相册
     *
     * @param fileName  文件名
     * @return 成功：文件的绝对路径  失败：null
     */
    public static String saveVideo2Gallery(Context context, File videoFile, String fileName) {
        String path = null;
        String absolutePath = null;
        File videoSaveFile = null;
        try {
            File videoDir = new File(DirectoryUtils.getGalleryDir(), moviesDirName);
            if (!videoDir.exists()) {
                videoDir.mkdir();
            }
            videoSaveFile = new File(videoDir, fileName + ".mp4");
            absolutePath = videoSaveFile.getAbsolutePath();
            FileUtils.copyFile(videoFile.getAbsolutePath(), absolutePath);
        } catch (Exception e) {
            e.printStackTrace();
            // As in the bitmap overload, a failed copy returns early and nothing is inserted or
            // scanned.
            return null;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DATA, absolutePath);
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            path = absolutePath;
        } catch (Exception e) {
            e.printStackTrace();
        }
        scanMediaFile(context, videoSaveFile);

        return path;

    }

    /**
     * 将视频文件，存入相册
     *
     * @param videoPath    视频文件的路径
     * @param fileName     修改后的文件名
     * @param isDeleteFile 是否删除原始文件
     * @return 成功：文件的绝对路径  失败：null
     */
    public static String saveVideo2Gallery(Context context, String videoPath, String fileName, boolean isDeleteFile) {
        File file = new File(videoPath);
        String ret = null;
        // A missing source skips the copy and returns null.
        if(file.exists()){
            ret = saveVideo2Gallery(context, file, fileName);
        }
        // The source is deleted when isDeleteFile is set and the copy succeeded.
        if (isDeleteFile && ret != null) {
            FileUtils.deleteFile(videoPath);
        }
        return ret;
    }

    /**
     * 将图片文件，存入相册
     *
     * @param bitmapPath   图片文件的路径
     * @param fileName     修改后的文件名
     * @param isDeleteFile 是否删除原始文件
     * @return 写入媒体库成功：文件的绝对路径  失败：null
     */
    public static String saveBmp2Gallery(Context context, String bitmapPath, String fileName, boolean isDeleteFile) {
        String ret = null;
        Bitmap bitmap = ImageUtils.getBitmap(bitmapPath);
        if(bitmap != null){
            ret = saveBmp2Gallery(context, bitmap, fileName);
            // The bitmap is recycled only after it has been written, since compress needs its
            // pixels.
            bitmap.recycle();
        }

        // As with videos, deletion happens only when the save succeeded.
        if (isDeleteFile && ret != null) {
            FileUtils.deleteFile(bitmapPath);
        }
        return ret;
    }

}
