/*
 * Streams the response body into the file given by setFile, creating its folder first, and returns
 * that file.
 */
package com.bramevo.android.core.net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Writes the body to a file, the one that FileDownloader names. */
public class FileHttpResponseHandler extends HttpResponseHandler<File> {

    private File file;

    /**
     * Must be called before readBody runs, as HttpManager.download does.
     */
    void setFile(File file) {
        this.file = file;
    }

    @Override
    protected File readBody(InputStream in, long contentLength) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        long read = 0;
        // try-with-resources closes the file whether the copy succeeds or fails.
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                read += n;
                // Reports the running byte count after each chunk of up to 8192 bytes.
                reportProgress(read, contentLength);
            }
        }
        return file;
    }
}
