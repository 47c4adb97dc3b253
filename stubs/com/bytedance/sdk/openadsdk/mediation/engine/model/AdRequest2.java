// Stands in for the Pangle mediation SDK's request to one network: the session and its candidate.
package com.bytedance.sdk.openadsdk.mediation.engine.model;

public class AdRequest2 {
    public final MediationSession session;
    public final AdCandidate candidate;

    public AdRequest2(MediationSession session, AdCandidate candidate) {
        this.session = session;
        this.candidate = candidate;
    }
}
