/*
 * Holds what a publisher sets on a Boom ad request: a test-mode flag and a keyword set that the
 * request owns and refills on each setKeywords call.
 */
package com.dalsano.android.ads.sdk.modle;

import java.util.HashSet;
import java.util.Set;

/**
 * What the publisher says about a Boom ad request.
 */
public class BoomAdRequest {
    private boolean testMode;
    /**
     * Final and owned by the request; getKeywords returns this same set, so a caller who adds to
     * it changes the request.
     */
    private final Set<String> keywords = new HashSet<>();

    public boolean isTestMode() {
        return testMode;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(Set<String> keywords) {
        // Clearing first makes the call replace rather than merge: after {"a"}, setKeywords(null)
        // leaves an empty set.
        this.keywords.clear();
        if (keywords != null) {
            this.keywords.addAll(keywords);
        }
    }
}
