/*
 * Builds a FileSystemLoopException for the given file without throwing it; the caller decides
 * whether to throw.
 */
package unnamed;

import java.nio.file.FileSystemLoopException;

public abstract class FileSystemLoopExceptions {

    public static FileSystemLoopException create(String file) {
        return new FileSystemLoopException(file);
    }
}
