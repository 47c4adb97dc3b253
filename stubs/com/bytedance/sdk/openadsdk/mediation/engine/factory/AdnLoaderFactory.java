// Stands in for the Pangle mediation SDK's loader factory. No ad network adapter is here, so no
// candidate gets a loader of its own: the waterfall counts such a load as failed (no fill).
package com.bytedance.sdk.openadsdk.mediation.engine.factory;

import com.bytedance.sdk.openadsdk.mediation.engine.load.adn.AdnLoader;
import com.bytedance.sdk.openadsdk.mediation.engine.model.AdCandidate;
import com.bytedance.sdk.openadsdk.mediation.engine.model.MediationSession;

public final class AdnLoaderFactory {
    private AdnLoaderFactory() {
    }

    public static AdnLoader<?> create(MediationSession session, AdCandidate candidate) {
        return null;
    }
}
