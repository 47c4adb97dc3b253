package com.bramevo.bytedance_library.bytedance.sticker;

import com.bramevo.android.core.AppInfo;

import java.io.File;

/**
 * Where the camera stickers' files are kept: one folder per sticker, named after it, in the cache
 * folder that the builder picks. A sticker whose folder is there has been downloaded.
 */
public class StickerLoader {

    private final File cacheDir;

    private StickerLoader(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public boolean isDownLoad(String name) {
        return name != null && !name.isEmpty() && new File(cacheDir, name).isDirectory();
    }

    public static class Builder {
        /** The loader over the app's sticker cache folder (files/sticker). */
        public StickerLoader buildStickerCache() {
            return new StickerLoader(new File(AppInfo.getAppContext().getFilesDir(), "sticker"));
        }
    }
}
