// Stands in for the Pangle mediation SDK's event reporting: no report server here, results are
// only counted.
package com.bytedance.sdk.openadsdk.mediation.engine.report;

import com.bytedance.sdk.openadsdk.mediation.engine.model.AdResult;

public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();
    private int reported;

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public synchronized void report(AdResult adResult) {
        reported++;
    }

    public synchronized int getReportedCount() {
        return reported;
    }
}
