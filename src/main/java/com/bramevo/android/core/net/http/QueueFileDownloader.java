/*
 * Downloads a list of URLs to matching file paths one at a time on a single shared background
 * thread, and reports each item through a listener. The two arrays are paired by index. Each item
 * is fetched to a temporary cache path and checked against the length announced in onAccept. On
 * success it is moved to its target, and the temporary file is removed when the handler finishes.
 * The listener receives code 0 for success or -1 for failure, together with the item's index, URL
 * and target path.
 */
package com.bramevo.android.core.net.http;

import com.bramevo.android.core.AppMethods;
import com.bramevo.android.core.imagecache.RecyclingUtils;
import com.bramevo.android.core.net.FileHttpResponseHandler;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.pool.DefaultThreadFactory;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * description:队列方式下载
 * 1. 单线程依次下载
 * 2. ignoreExist 为 true 且文件已经存在时，回调成功并结束队列
 * 3. 先下载到临时文件，大小校验通过后移动到目标路径
 * 4. 下载结束后删除临时文件
 */
public class QueueFileDownloader {

    /**
     * Single-thread executor shared by every call, so separate batches queue behind each other
     * instead of running in parallel.
     */
    public static ExecutorService executor = Executors
            .newSingleThreadExecutor(new DefaultThreadFactory("queuefiledownload"));

    public static void downloadFilesAsync(
            final String[] urls,
            final String[] filePaths,
            final QueueFileListener listener,
            final IRequestHost host,
            final boolean ignoreExist) {
        // The arrays are paired by index, so both must be non-null and equally long. Otherwise
        // nothing is queued and the listener gets -1 with index -1 and a null URL and path.
        if ((null != urls && null != filePaths && urls.length == filePaths.length)) {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < urls.length; ++i) {
                        // Stops the batch once the host reports it is no longer active. The
                        // remaining items are skipped without any callback.
                        if (host != null && !host.isActive()) {
                            break;
                        }
                        final int index = i;
                        final String url = urls[index];
                        final String filePath = filePaths[index];
                        // An existing target counts as success and ends the whole batch, not just
                        // this item. With three paths where the second already exists, index 1
                        // reports 0 and index 2 is never fetched.
                        if (ignoreExist && new File(filePath).exists()) {
                            if (null != listener) {
                                listener.onComplete(0,
                                        index, url, filePath);
                            }
                            break;
                        }
                        final String tempFileCachePath = RecyclingUtils.getTempFileCachePath(url);
                        FileDownloader.download(url, tempFileCachePath, new FileHttpResponseHandler() {
                            // Holds the length passed to onAccept. It stays 0 if that callback
                            // never runs, so any non-empty file would then fail the size check.
                            public long contentLength = 0;

                            @Override
                            public boolean onAccept(int code, long contentLength) {
                                this.contentLength = contentLength;
                                return super.onAccept(code, contentLength);
                            }

                            @Override
                            public void onFailure(Throwable error, int code, File file) {
                                super.onFailure(error, code, file);
                                if (null != listener) {
                                    listener.onComplete(-1,
                                            index, url, filePath);
                                }
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                // Removes whatever is still at the temporary path, such as a
                                // download that failed the size check or could not be moved, so it
                                // does not linger in the cache.
                                File file = new File(tempFileCachePath);
                                if (file.exists()) {
                                    file.delete();
                                }
                            }

                            @Override
                            public void onSuccess(File file) {
                                // A null file, or one whose size differs from the announced
                                // length, is reported as -1 and never moved. For example, 1000
                                // bytes announced but 900 written fails here.
                                if (null != file && file.length() == contentLength) {
                                    // The listener's code follows the move result, so a download
                                    // that verified correctly but could not be moved still reports
                                    // -1.
                                    boolean result = AppMethods.moveFile(tempFileCachePath, filePath);
                                    if (null != listener) {
                                        listener.onComplete(result ? 0 : -1,
                                                index, url, filePath);
                                    }
                                } else {
                                    if (null != listener) {
                                        listener.onComplete(-1,
                                                index, url, filePath);
                                    }
                                }
                            }
                        }, host);
                    }
                }
            });
        } else {
            if (null != listener) {
                listener.onComplete(-1, -1, null, null);
            }
        }
    }

    public interface QueueFileListener {
        void onComplete(int code, int index, String url, String filePath);
    }
}
