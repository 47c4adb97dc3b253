package com.bramevo.android.core.net;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Entry point of the HTTP layer: get, post and upload make a request that the caller completes
 * (headers, parameters, body) and executes; it runs on a pool of background threads and tells its
 * handler there.
 */
public class HttpManager {

    private static OkHttpClient client;

    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "http-request");
        t.setDaemon(true);
        return t;
    });

    static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    static void enqueue(HttpRequestWrapper request) {
        executor.execute(request::run);
    }

    public static HttpRequestWrapper get(String url, HttpResponseHandler<?> handler) {
        return get(url, handler, null);
    }

    public static HttpRequestWrapper get(String url, HttpResponseHandler<?> handler, IRequestHost host) {
        return new HttpRequestWrapper(url, "GET", handler, host);
    }

    public static HttpRequestWrapper post(String url, HttpResponseHandler<?> handler) {
        return post(url, handler, null);
    }

    public static HttpRequestWrapper post(String url, HttpResponseHandler<?> handler, IRequestHost host) {
        return new HttpRequestWrapper(url, "POST", handler, host);
    }

    /** A multipart POST carrying the file at filePath as the field paramName. */
    public static HttpRequestWrapper upload(String url, String filePath, String paramName, HttpResponseHandler<?> handler) {
        return new HttpRequestWrapper(url, "POST", handler, null).setUploadFile(filePath, paramName);
    }

    /**
     * Downloads url into filePath through a GET; async runs it on the pool, else on the calling
     * thread, which then returns after the handler's onFinish.
     */
    public static void download(String url, String filePath, FileHttpResponseHandler handler, IRequestHost host, boolean async) {
        handler.setFile(new File(filePath));
        HttpRequestWrapper request = get(url, handler, host);
        if (async) {
            request.execute();
        } else {
            request.run();
        }
    }
}
