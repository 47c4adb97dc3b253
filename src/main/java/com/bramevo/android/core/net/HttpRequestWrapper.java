/*
 * Collects a request's headers, parameters and body through chained setters, then turns them into
 * an OkHttp call inside run(), which blocks until the response is read. run() reports each stage
 * to the handler through callback(), which either calls it inline or posts it to the main thread.
 * Every handler call comes after an isAlive() check. cancel() and run() share the volatile
 * canceled flag and call field, so a cancel from another thread either stops the call already made
 * or is seen just after it is created.
 */
package com.bramevo.android.core.net;

import android.text.TextUtils;

import com.bramevo.android.core.net.http.StatusCode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One request as it is built (headers, parameters, body) and, once executed, the running call,
 * which cancel stops. Made by HttpManager.
 */
public class HttpRequestWrapper {

    /**
     * Used only when the method is not GET and no upload file is set (see build()).
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    final String url;
    final String method;
    final HttpResponseHandler<?> handler;
    final IRequestHost host;
    private final Request.Builder builder = new Request.Builder();
    private Map<String, String> params;
    private String jsonBody;
    private File uploadFile;
    private String uploadName;
    /**
     * Written by run() once the call exists and read by cancel(), possibly from another thread;
     * volatile so each sees the other's latest write.
     */
    private volatile Call call;
    private volatile boolean canceled;

    HttpRequestWrapper(String url, String method, HttpResponseHandler<?> handler, IRequestHost host) {
        this.url = url;
        this.method = method;
        this.handler = handler;
        this.host = host;
    }

    /**
     * The path is not checked here; an upload applies only to a method other than GET, and it
     * takes precedence over a JSON body.
     */
    HttpRequestWrapper setUploadFile(String filePath, String paramName) {
        this.uploadFile = new File(filePath);
        this.uploadName = paramName;
        return this;
    }

    public HttpRequestWrapper addHeader(Map<String, String> headers) {
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    // header() replaces an earlier value of the same name, so a later map
                    // overrides an earlier one key by key; entries with a null key or value are
                    // skipped.
                    builder.header(e.getKey(), e.getValue());
                }
            }
        }
        return this;
    }

    /** Sent in the query string of a GET, as a form (or form fields of an upload) otherwise. */
    public HttpRequestWrapper addRequestParams(Map<String, String> params) {
        // Replaces any earlier map rather than merging; the map is read only in build(), so
        // changes made to it before the request runs are sent.
        this.params = params;
        return this;
    }

    public HttpRequestWrapper setJsonBody(String json) {
        this.jsonBody = json;
        return this;
    }

    /** Starts the request on HttpManager's threads and returns at once. */
    public HttpRequestWrapper execute() {
        HttpManager.enqueue(this);
        return this;
    }

    public void cancel() {
        // The flag is set before the call is read, and run() assigns the call before checking the
        // flag, so a cancel racing with call creation is caught on one side or the other.
        canceled = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    boolean isCanceled() {
        return canceled;
    }

    /** False once the owner is gone or the request was canceled: callbacks then stop. */
    boolean isAlive() {
        // With no host, only cancel() ends the callbacks.
        return !canceled && (host == null || host.isActive());
    }

    /** Runs the request on the calling thread, telling the handler each step. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void run() {
        HttpResponseHandler h = handler;
        // A request canceled or orphaned before it ran reports nothing, not even onStart or
        // onFinish.
        if (!isAlive()) {
            return;
        }
        if (h != null) {
            callback(h, h::onStart);
        }
        try {
            if (TextUtils.isEmpty(url)) {
                fail(h, null, StatusCode.EMPTY_URL, null);
                return;
            }
            Request request;
            try {
                request = build();
            } catch (IllegalArgumentException e) {
                fail(h, e, StatusCode.EMPTY_URL, null);
                return;
            }
            call = HttpManager.client().newCall(request);
            if (canceled) {
                call.cancel();
            }
            // try-with-resources closes the response and its body on every path, including the
            // early returns below.
            try (Response response = call.execute()) {
                int code = response.code();
                ResponseBody body = response.body();
                long length = body == null ? -1 : body.contentLength();
                if (!isAlive()) {
                    return;
                }
                if (h == null) {
                    return;
                }
                // Refusing skips reading the body; onFailure gets the HTTP status, say 404, and
                // null content.
                if (!h.onAccept(code, length)) {
                    fail(h, new IOException("response refused: " + code), code, null);
                    return;
                }
                Object content = null;
                // A file handler keeps only a successful body: an error page is not written into
                // the target file.
                boolean keepBody = response.isSuccessful() || !(h instanceof FileHttpResponseHandler);
                if (body != null && keepBody) {
                    try (InputStream in = body.byteStream()) {
                        content = h.readBody(in, length);
                    }
                }
                if (!isAlive()) {
                    return;
                }
                if (response.isSuccessful()) {
                    final Object result = content;
                    callback(h, () -> h.onSuccess(result));
                } else {
                    // For example, a 500 sent to a string handler passes the error page as
                    // content, while a file handler gets null.
                    fail(h, new IOException("HTTP " + code), code, content);
                }
            }
        } catch (IOException e) {
            // A canceled call also ends here with an IOException, but isAlive() is then false, so
            // fail() stays silent.
            fail(h, e, StatusCode.getIOExceptionStatusCode(e), null);
        } catch (OutOfMemoryError e) {
            fail(h, e, StatusCode.ERROR_OOM, null);
        } catch (RuntimeException e) {
            fail(h, e, StatusCode.EXCEPTION, null);
        } finally {
            // A host that became inactive mid-request sees onStart without onFinish.
            if (h != null && isAlive()) {
                callback(h, h::onFinish);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void fail(HttpResponseHandler h, Throwable error, int code, Object content) {
        if (h != null && isAlive()) {
            callback(h, () -> h.onFailure(error, code, content));
        }
    }

    /** Runs a callback here, or on the main thread for a handler that asks for it. */
    private void callback(HttpResponseHandler<?> h, Runnable r) {
        // Posted callbacks run later in the order they were posted, so onStart, the result and
        // onFinish keep their order; the isAlive() checks happen before posting, not when the post
        // runs.
        if (h.callbackOnUiThread()) {
            com.bramevo.android.core.AppInfo.getUIHandler().post(r);
        } else {
            r.run();
        }
    }

    private Request build() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        RequestBody body = null;
        // Parameters with null values are sent here in the query string; the multipart and form
        // branches drop them.
        if ("GET".equals(method)) {
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    urlBuilder.addQueryParameter(e.getKey(), e.getValue());
                }
            }
        } else if (uploadFile != null) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    if (e.getValue() != null) {
                        multipart.addFormDataPart(e.getKey(), e.getValue());
                    }
                }
            }
            multipart.addFormDataPart(uploadName, uploadFile.getName(),
                    RequestBody.create(uploadFile, MediaType.get("application/octet-stream")));
            body = multipart.build();
        } else if (jsonBody != null) {
            body = RequestBody.create(jsonBody, JSON);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    if (e.getValue() != null) {
                        form.add(e.getKey(), e.getValue());
                    }
                }
            }
            body = form.build();
        }
        // GET's body is null, as Request.Builder.method requires; every other branch supplies a
        // non-null body.
        return builder.url(urlBuilder.build()).method(method, body).build();
    }
}
