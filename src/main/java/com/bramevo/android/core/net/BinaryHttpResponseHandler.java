/*
 * Collects the response body into a byte array and reports progress as it reads. readBytes is
 * static and takes the handler to report through, so another handler can call it too.
 */
package com.bramevo.android.core.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads the body as bytes. */
public class BinaryHttpResponseHandler extends HttpResponseHandler<byte[]> {

    private final boolean uiThread;

    public BinaryHttpResponseHandler() {
        this(false);
    }

    /** With uiThread true the callbacks run on the main thread (the result is shown in views). */
    public BinaryHttpResponseHandler(boolean uiThread) {
        this.uiThread = uiThread;
    }

    @Override
    boolean callbackOnUiThread() {
        return uiThread;
    }

    @Override
    protected byte[] readBody(InputStream in, long contentLength) throws IOException {
        return readBytes(this, in, contentLength);
    }

    static byte[] readBytes(HttpResponseHandler<?> handler, InputStream in, long contentLength) throws IOException {
        // The buffer starts at the announced length when that is positive, otherwise at 1024
        // bytes, and grows as needed.
        ByteArrayOutputStream out = new ByteArrayOutputStream(contentLength > 0 ? (int) contentLength : 1024);
        byte[] buffer = new byte[8192];
        long read = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            read += n;
            // After each chunk, progress gets the running total, with contentLength passed as
            // given even when it is not positive.
            handler.reportProgress(read, contentLength);
        }
        return out.toByteArray();
    }
}
