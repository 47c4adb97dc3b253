package com.bramevo.android.module.base.live;

import android.content.Context;

import com.bramevo.international.ui.live.manager.LiveFloatManager;

/**
 * The live room's floating window, for the modules: answered by the app's {@link LiveFloatManager}.
 */
public class LiveFloatManagerProxy {

    private static final LiveFloatManagerProxy INSTANCE = new LiveFloatManagerProxy();

    public static LiveFloatManagerProxy getInstance() {
        return INSTANCE;
    }

    /** Whether a live room is open (in its page or its floating window). */
    public boolean isLiveRoomInit(Context context) {
        return LiveFloatManager.getInstance() != null && LiveFloatManager.getInstance().isLiveRoomInit();
    }
}
