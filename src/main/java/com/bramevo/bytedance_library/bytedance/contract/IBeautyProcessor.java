package com.bramevo.bytedance_library.bytedance.contract;

/**
 * The beauty engine's processor of camera frames: beauty parameters, filter, stickers, and the
 * processing of one texture into another.
 */
public interface IBeautyProcessor {
    void setBeautyParam(String node, String key, float value);

    void setFilter(String node);

    void setFilterStrength(float strength);

    void enableSticker(boolean enable);

    void changeSticker(String name, String path, ISetStickerListener listener);

    void checkLicense();

    void onProcessStart();

    void onProcessStop();

    /** Draws the source texture into the destination texture; returns the texture to show. */
    int onProcess(int srcTextureId, int dstTextureId, int width, int height, long timestamp, boolean frontCamera);

    void onDestroy();
}
