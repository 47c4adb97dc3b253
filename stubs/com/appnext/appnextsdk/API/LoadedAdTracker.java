// Stands in for the Appnext ad SDK's tracker of delivered ads: keeps the banner ids it was told.
package com.appnext.appnextsdk.API;

import java.util.HashSet;
import java.util.Set;

public final class LoadedAdTracker {
    private static final LoadedAdTracker INSTANCE = new LoadedAdTracker();
    private final Set<String> tracked = new HashSet<>();

    public static LoadedAdTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void track(String bannerId) {
        tracked.add(bannerId);
    }
}
