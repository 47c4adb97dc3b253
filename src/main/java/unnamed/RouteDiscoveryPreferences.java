/*
 * Starts a RouteDiscoveryPreference builder from a list of route features and a flag for active
 * scanning.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

import java.util.List;

public abstract class RouteDiscoveryPreferences {

    public static RouteDiscoveryPreference.Builder newBuilder(List<String> routeFeatures, boolean activeScan) {
        return new RouteDiscoveryPreference.Builder(routeFeatures, activeScan);
    }
}
