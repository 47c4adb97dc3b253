package com.bramevo.bytedance_library.bytedance.manager;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.bramevo.bytedance_library.bytedance.contract.IBeautyProcessor;

/**
 * The beauty processor of a short video's preview (the QiNiu editor draws each frame of its
 * preview view through it): started and stopped with the processing, paused with the page.
 */
public class ByteDanceQiNiuManager {
    private final IBeautyProcessor processor;
    private boolean started;
    private boolean paused;

    public ByteDanceQiNiuManager(Context context, GLSurfaceView previewView) {
        this.processor = ByteDanceFactory.createInstance(context, 1);
    }

    public void onProcessStart() {
        started = true;
        if (!paused) {
            processor.onProcessStart();
        }
    }

    public void onProcessStop() {
        started = false;
        processor.onProcessStop();
    }

    /** The frame's texture drawn through the processor; the source itself while not processing. */
    public int onProcess(int srcTextureId, int dstTextureId, int width, int height, long timestamp, boolean frontCamera) {
        if (!started || paused) {
            return srcTextureId;
        }
        return processor.onProcess(srcTextureId, dstTextureId, width, height, timestamp, frontCamera);
    }

    public void onPause() {
        paused = true;
        if (started) {
            processor.onProcessStop();
        }
    }

    public void onResume() {
        paused = false;
        if (started) {
            processor.onProcessStart();
        }
    }

    public void onDestroy() {
        started = false;
        processor.onDestroy();
    }
}
