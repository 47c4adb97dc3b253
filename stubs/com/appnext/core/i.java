// Stands in for the Appnext ad SDK's record of loaded ads (named i there, called as
// i.bt().p(bannerId, placementId)): keeps which banner each placement loaded last.
package com.appnext.core;

import java.util.HashMap;
import java.util.Map;

public final class i {
    private static final i INSTANCE = new i();
    private final Map<String, String> loaded = new HashMap<>();

    public static i bt() {
        return INSTANCE;
    }

    public synchronized void p(String bannerId, String placementId) {
        loaded.put(placementId, bannerId);
    }
}
