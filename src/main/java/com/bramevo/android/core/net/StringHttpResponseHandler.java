/*
 * Turns the response body into a String: it reads all the bytes through
 * BinaryHttpResponseHandler.readBytes, passing itself, then decodes them.
 */
package com.bramevo.android.core.net;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads the body as UTF-8 text. */
public class StringHttpResponseHandler extends HttpResponseHandler<String> {

    @Override
    protected String readBody(InputStream in, long contentLength) throws IOException {
        return new String(BinaryHttpResponseHandler.readBytes(this, in, contentLength), StandardCharsets.UTF_8);
    }
}
