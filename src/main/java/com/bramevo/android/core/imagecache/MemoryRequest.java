package com.bramevo.android.core.imagecache;

/** Frees the memory that decoded images hold, before a page that needs much of it. */
public class MemoryRequest {

    private static final MemoryRequest INSTANCE = new MemoryRequest();

    public static MemoryRequest getInstance() {
        return INSTANCE;
    }

    public void requestMemory() {
        ImageLoadEngine.clearMemory();
    }
}
