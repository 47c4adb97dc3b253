// Stands in for the Appnext ad SDK's operation runner: keeps the operations that were scheduled
// (it collects and sends nothing).
package com.appnext.base.moments.operations;

import com.appnext.base.moments.data.model.OperationConfig;

import java.util.ArrayList;
import java.util.List;

public final class OperationManager {
    private static final OperationManager INSTANCE = new OperationManager();
    private final List<OperationConfig> scheduled = new ArrayList<>();

    public static OperationManager getInstance() {
        return INSTANCE;
    }

    public synchronized void schedule(OperationConfig config) {
        scheduled.add(config);
    }

    public synchronized List<OperationConfig> getScheduled() {
        return new ArrayList<>(scheduled);
    }
}
