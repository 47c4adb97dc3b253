// Stands in for the Appnext ad SDK's settings database. No Appnext server sends settings here,
// so its table holds only what was put in it.
package com.appnext.base.moments.data;

import com.appnext.base.moments.data.model.OperationConfig;

import java.util.HashMap;
import java.util.Map;

public final class MomentsDatabase {
    private static final MomentsDatabase INSTANCE = new MomentsDatabase();
    private final ConfigTable configTable = new ConfigTable();

    public static MomentsDatabase getInstance() {
        return INSTANCE;
    }

    public ConfigTable getConfigTable() {
        return configTable;
    }

    public static final class ConfigTable {
        private final Map<String, OperationConfig> rows = new HashMap<>();

        public synchronized OperationConfig findById(String id) {
            return rows.get(id);
        }

        public synchronized void put(OperationConfig config) {
            rows.put(config.getId(), config);
        }
    }
}
