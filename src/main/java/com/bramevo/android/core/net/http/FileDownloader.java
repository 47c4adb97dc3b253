package com.bramevo.android.core.net.http;

import com.bramevo.android.core.net.FileHttpResponseHandler;
import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.IRequestHost;

/**
 * Downloads a URL into a file: download blocks the calling thread until the handler has heard
 * the end, downloadAsync returns at once.
 */
public class FileDownloader {

    public static void download(String url, String filePath, FileHttpResponseHandler handler, IRequestHost host) {
        HttpManager.download(url, filePath, handler, host, false);
    }

    public static void downloadAsync(String url, String filePath, FileHttpResponseHandler handler, IRequestHost host) {
        HttpManager.download(url, filePath, handler, host, true);
    }
}
