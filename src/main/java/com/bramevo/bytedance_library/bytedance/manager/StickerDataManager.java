package com.bramevo.bytedance_library.bytedance.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * The state of each camera sticker by name, shared by the sticker pages while they are open and
 * cleared when the sticker dialog goes.
 */
public class StickerDataManager {

    private static final Map<String, Integer> stickerStateMap = new HashMap<>();

    public static Map<String, Integer> getStickerStateMap() {
        return stickerStateMap;
    }

    public static void clearData() {
        stickerStateMap.clear();
    }
}
