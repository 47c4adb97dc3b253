// Stand-in for the beauty/sensing engine's sticker store (external sense library, not in this
// build): it keeps the sticker list it is given; with no engine to fetch their resources, every
// sticker stays in the state "not downloaded" (0).
package com.bramevo.android.module.external_sense_library.manager;

import com.bramevo.android.module.external_sense_library.model.StickerBaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StickerDataManager {

    public static final int STATE_NOT_DOWNLOADED = 0;

    private static final List<StickerBaseModel> stickers = new ArrayList<>();

    /** Takes the stickers (replacing the list when asked); onReady runs once they are kept. */
    public static synchronized void init(List<StickerBaseModel> list, boolean replace, Runnable onReady) {
        if (replace) {
            stickers.clear();
        }
        if (list != null) {
            stickers.addAll(list);
        }
        if (onReady != null) {
            onReady.run();
        }
    }

    /** Each kept sticker's state, by its name. */
    public static synchronized Map<String, Integer> getStickerStateMap() {
        Map<String, Integer> states = new HashMap<>();
        for (StickerBaseModel sticker : stickers) {
            states.put(sticker.name, STATE_NOT_DOWNLOADED);
        }
        return states;
    }

    public static synchronized void clearData() {
        stickers.clear();
    }
}
