package com.bramevo.android.framework.utils.upload;

import android.content.Context;
import android.net.Uri;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.FileUtils;
import com.qiniu.android.storage.Configuration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Uploads one file (or bytes) to the file store under a key. Stand-in for the cloud storage
 * service, as MediaSender: the data is stored under the app's files folder and its address there
 * (a file: Uri) is its url. The upload runs in the background and its listener hears there.
 */
public class QiniuUploadTools {

    /** Told of one upload: progress, the url and key on success, or the failure. */
    public interface QiNiuListener {
        void onSuccess(String url, String key);

        void onFailure(String message);

        default void onProgress(String key, double percent) {
        }

        /** True stops the upload before it is stored; nobody is told. */
        default boolean isCanceled() {
            return false;
        }
    }

    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "qiniu-upload");
        t.setDaemon(true);
        return t;
    });

    /** The hosts of an upload, as the token request answers them. */
    public static Configuration newConfig(String host, String backupHost) {
        return new Configuration(host, backupHost);
    }

    public static void upLoadFileToQiNiu(Configuration config, File file, String key, String token, QiNiuListener listener) {
        executor.execute(() -> {
            if (listener.isCanceled()) {
                return;
            }
            File target = target(key, file == null ? "" : file.getName());
            if (file == null || !file.isFile() || target == null || !FileUtils.copyFile(file.getPath(), target.getPath())) {
                listener.onFailure("upload failed");
                return;
            }
            finish(target, key, listener);
        });
    }

    public static void upLoadBytesToQiNiu(Configuration config, byte[] data, String key, String token, QiNiuListener listener) {
        executor.execute(() -> {
            if (listener.isCanceled()) {
                return;
            }
            File target = target(key, "data");
            if (data == null || target == null) {
                listener.onFailure("upload failed");
                return;
            }
            try (OutputStream out = new FileOutputStream(target)) {
                out.write(data);
            } catch (Exception e) {
                listener.onFailure(e.getMessage());
                return;
            }
            finish(target, key, listener);
        });
    }

    private static void finish(File target, String key, QiNiuListener listener) {
        listener.onProgress(key, 1.0);
        listener.onSuccess(Uri.fromFile(target).toString(), key);
    }

    private static File target(String key, String name) {
        Context context = AppInfo.getAppContext();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), "uploads");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        String safeKey = key == null ? "" : key.replaceAll("[^A-Za-z0-9._-]", "_");
        return new File(dir, UUID.randomUUID() + "_" + (safeKey.isEmpty() ? name : safeKey));
    }
}
