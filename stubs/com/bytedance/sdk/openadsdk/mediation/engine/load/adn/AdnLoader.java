// Stands in for the Pangle mediation SDK's ad network loader: one network's load of one candidate.
// No ad network runs here; the loaders that exist are the ones a caller hands in.
package com.bytedance.sdk.openadsdk.mediation.engine.load.adn;

import com.bytedance.sdk.openadsdk.mediation.engine.model.AdRequest2;

public interface AdnLoader<T> {
    void load(AdRequest2 request, LoadCallback callback);
}
