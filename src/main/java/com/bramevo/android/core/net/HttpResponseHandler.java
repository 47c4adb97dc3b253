package com.bramevo.android.core.net;

import java.io.IOException;
import java.io.InputStream;

/**
 * Callbacks of one HTTP request, called on the thread that runs the request: onStart, then
 * onAccept with the status and length, then onProgress while the body is read, then onSuccess
 * (2xx) or onFailure, and onFinish last. T is the form the body is read into.
 */
public abstract class HttpResponseHandler<T> {

    public void onStart() {
    }

    /**
     * The response arrived with this status and announced body length (-1 when unknown); returning
     * false drops the body, and the request ends in onFailure.
     */
    public boolean onAccept(int code, long contentLength) {
        return true;
    }

    /** progress is in percent; currentLength is the number of bytes read so far. */
    public void onProgress(int progress, int currentLength) {
    }

    public void onSuccess(T result) {
    }

    /** statusCode is the HTTP status, or a StatusCode value when no response came. */
    public void onFailure(Throwable error, int statusCode, T content) {
    }

    /** A failure before any request went out: no status and no body (StatusCode.EXCEPTION). */
    public void onFailure(Throwable error) {
        onFailure(error, com.bramevo.android.core.net.http.StatusCode.EXCEPTION, null);
    }

    public void onFinish() {
    }

    /** True when onStart, onSuccess, onFailure and onFinish are to run on the main thread. */
    boolean callbackOnUiThread() {
        return false;
    }

    /** Reads the body; contentLength is -1 when unknown. */
    protected abstract T readBody(InputStream in, long contentLength) throws IOException;

    /** Reports progress while a body is copied. */
    protected final void reportProgress(long read, long contentLength) {
        int percent = contentLength > 0 ? (int) (read * 100 / contentLength) : 0;
        onProgress(percent, (int) read);
    }
}
