package com.bramevo.android.module.base.data_statistics;

import com.bramevo.international.log.CommonTracker;

/**
 * Event logs of the modules (names in {@link StatisticsConstant}): sent as service logs by the app's
 * {@link CommonTracker}.
 */
public class StatisticsProxy {

    private static final StatisticsProxy INSTANCE = new StatisticsProxy();

    public static StatisticsProxy getInstance() {
        return INSTANCE;
    }

    public void postLog(String event) {
        CommonTracker.postServiceLog(event);
    }
}
