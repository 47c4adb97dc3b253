/*
 * Callback interface with a single no-argument hook, distanceLimit, for distance-limit events.
 */
package com.bramevo.international.ui.shadow.listener;

public interface ShadowDistanceLimitListenering {
    void distanceLimit();
}
