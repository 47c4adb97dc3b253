package com.bramevo.international.ui.live.manager;

import android.os.Handler;
import android.os.Looper;

import com.bramevo.international.ui.live.model.LiveKitModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * The countdown of a prop kit the user started in a live room: once a second its time left
 * (effect_left_time, ms) drops by a second and the kit is posted on "live_kit_timer"; when the
 * time is up it is posted once more with -1 and the countdown stops. A new kit replaces the one
 * counting.
 */
public class KitTimerManager {

    private static final String KEY = "live_kit_timer";
    private static final long TICK = 1000L;
    private static final KitTimerManager INSTANCE = new KitTimerManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LiveKitModel kit;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            LiveKitModel current = kit;
            if (current == null) {
                return;
            }
            current.effect_left_time -= (int) TICK;
            if (current.effect_left_time <= 0) {
                current.effect_left_time = -1;
                kit = null;
            } else {
                handler.postDelayed(this, TICK);
            }
            LiveEventBus.get(KEY, LiveKitModel.class).post(current);
        }
    };

    public static KitTimerManager getInstance() {
        return INSTANCE;
    }

    public void start(LiveKitModel kitModel) {
        handler.removeCallbacks(tick);
        kit = kitModel;
        if (kitModel != null) {
            handler.postDelayed(tick, TICK);
        }
    }
}
