// Stand-in for libpag's PAGFile (com.tencent.tav:libpag): a PAG animation file. The renderer and
// its decoder are not part of this build: a file loads when it can be read, and shows no text or
// image layers and no size.
package org.libpag;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class PAGFile {
    private final String path;

    private PAGFile(String path) {
        this.path = path;
    }

    /** The file at path, or null when it cannot be read. */
    public static PAGFile Load(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        return file.isFile() && file.canRead() ? new PAGFile(path) : null;
    }

    /** The asset of this name, or null when there is none. */
    public static PAGFile Load(AssetManager manager, String name) {
        if (manager == null || name == null) {
            return null;
        }
        try (InputStream in = manager.open(name)) {
            return new PAGFile(name);
        } catch (IOException e) {
            return null;
        }
    }

    public String path() {
        return path;
    }

    public int width() {
        return 0;
    }

    public int height() {
        return 0;
    }

    public int numTexts() {
        return 0;
    }

    public int numImages() {
        return 0;
    }

    public PAGText getTextData(int index) {
        throw new IndexOutOfBoundsException("text layer " + index + " of " + numTexts());
    }

    public void replaceText(int index, PAGText text) {
        throw new IndexOutOfBoundsException("text layer " + index + " of " + numTexts());
    }

    public void replaceImage(int index, PAGImage image) {
        throw new IndexOutOfBoundsException("image layer " + index + " of " + numImages());
    }
}
