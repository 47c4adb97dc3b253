/*
 * Maps remote video URLs to local cache files named by the MD5 of the URL inside the app's video
 * directory. buildCacheFilePath is the one naming rule that downloading, copying and lookup all
 * share. A file saved by downloadVideo or cacheVideo is therefore found later by getVideoCacheFile
 * and getCachePath.
 */
package com.bramevo.international.utils;

import android.text.TextUtils;

import com.bramevo.android.core.AppMethods;
import com.bramevo.android.core.net.FileHttpResponseHandler;
import com.bramevo.android.core.net.http.FileDownloader;
import com.bramevo.android.core.utils.Md5;
import com.bramevo.android.framework.utils.StringUtils;

import java.io.File;

public class VideoCacheUtils {
    public static void downloadVideo(String videoUrl, FileHttpResponseHandler handler) {
        String cacheFilePath = buildCacheFilePath(videoUrl);
        // An empty URL gives a null target path, which is still passed to the downloader.
        FileDownloader.downloadAsync(videoUrl, cacheFilePath, handler, null);
    }

    public static boolean isVideoFileExisted(String videoPath) {
        if (StringUtils.isEmpty(videoPath)) {
            return false;
        }
        File file = new File(videoPath);
        return file.exists();
    }

    public static String cacheVideo(String videoUrl, String filePath) {
        String cacheFilePath = buildCacheFilePath(videoUrl);
        if (TextUtils.isEmpty(cacheFilePath)) {
            return filePath;
        }
        boolean copyResult = AppMethods.copyFile(filePath, cacheFilePath, false);
        // Returns the original filePath when the URL is empty or the copy fails.
        return copyResult ? cacheFilePath : filePath;
    }

    public static String buildCacheFilePath(String remoteUrl) {
        if (TextUtils.isEmpty(remoteUrl)) {
            return null;
        }
        String videoDir = AppMethods.getFileDirs("video");
        // URL is hashed as given, so URLs differing only in case get separate cache files.
        String fileName = Md5.toMD5(remoteUrl);
        return videoDir + File.separator + fileName;
    }

    public static File getVideoCacheFile(String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)) {
            return null;
        } else {
            // Only strings starting with "http" are mapped to a cache path. Anything else is
            // treated as a local path and returned only if that file exists.
            if (videoUrl.startsWith("http")) {
                videoUrl = buildCacheFilePath(videoUrl);
            }

            if (!TextUtils.isEmpty(videoUrl)) {
                File cacheFile = new File(videoUrl);
                if (cacheFile.exists()) {
                    return cacheFile;
                }
            }
            return null;
        }
    }

    /**
     * Returns the cached file path when that file exists, otherwise the remote URL; empty and
     * non-http input come back unchanged.
     */
    public static String getCachePath(String remotePath) {
        if (TextUtils.isEmpty(remotePath)) {
            return remotePath;
        } else if (remotePath.startsWith("http")) {

            String cachePath = VideoCacheUtils.buildCacheFilePath(remotePath);
            if (!TextUtils.isEmpty(cachePath)) {
                try {
                    File cacheFile = new File(cachePath);
                    if (!cacheFile.exists()) {
                        cachePath = remotePath;
                    }
                } catch (Exception ex) {
                    cachePath = remotePath;
                }
            }
            return cachePath;
        } else {
            return remotePath;
        }
    }
}
