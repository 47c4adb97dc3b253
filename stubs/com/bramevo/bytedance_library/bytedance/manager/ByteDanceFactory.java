package com.bramevo.bytedance_library.bytedance.manager;

import android.content.Context;

import com.bramevo.bytedance_library.bytedance.contract.IBeautyProcessor;
import com.bramevo.bytedance_library.bytedance.contract.ISetStickerListener;
import com.bramevo.bytedance_library.bytedance.model.ErrorCode;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for the ByteDance effects SDK's processor factory (the SDK is served by no registry).
 * The processor keeps the beauty values, filter and strength that are set, and draws each frame
 * through unchanged; its licence check always refuses, so a sticker never goes on (it fails with
 * SET_FAIL).
 */
public class ByteDanceFactory {

    /** A processor for the given scene (the app passes 2 for flash chat, 3 for 1v1 calls). */
    public static IBeautyProcessor createInstance(Context context, int scene) {
        return new Processor();
    }

    static final class Processor implements IBeautyProcessor {
        final Map<String, Float> params = new HashMap<>();
        String filter;
        float filterStrength;
        boolean processing;

        @Override
        public void setBeautyParam(String node, String key, float value) {
            params.put(node + "/" + key, value);
        }

        @Override
        public void setFilter(String node) {
            filter = node;
        }

        @Override
        public void setFilterStrength(float strength) {
            filterStrength = strength;
        }

        @Override
        public void enableSticker(boolean enable) {
        }

        @Override
        public void changeSticker(String name, String path, ISetStickerListener listener) {
            if (listener != null) {
                listener.onFailed(ErrorCode.PlayStickerCode.SET_FAIL, "no effects licence");
            }
        }

        @Override
        public void checkLicense() {
        }

        @Override
        public void onProcessStart() {
            processing = true;
        }

        @Override
        public void onProcessStop() {
            processing = false;
        }

        @Override
        public int onProcess(int srcTextureId, int dstTextureId, int width, int height, long timestamp, boolean frontCamera) {
            return srcTextureId;
        }

        @Override
        public void onDestroy() {
            processing = false;
            params.clear();
        }
    }
}
