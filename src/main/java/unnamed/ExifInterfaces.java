/*
 * Opens an ExifInterface on an open file descriptor; an IOException from the constructor passes
 * straight to the caller.
 */
package unnamed;

import android.media.ExifInterface;

import java.io.FileDescriptor;
import java.io.IOException;

public abstract class ExifInterfaces {
    public static ExifInterface
        create(FileDescriptor fd)
            throws IOException {
        return new ExifInterface(fd);
    }
}
