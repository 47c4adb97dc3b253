// Stands in for the MoPub ad SDK's error codes (no MoPub ads are served here), each with a number.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    INTERNAL_ERROR(1), NO_FILL(2), NETWORK_TIMEOUT(3), INLINE_SHOW_ERROR(4), FULLSCREEN_SHOW_ERROR(5),
    AD_SHOW_ERROR(6), EXPIRED(7);

    private final int intCode;

    MoPubErrorCode(int intCode) {
        this.intCode = intCode;
    }

    public int getIntCode() {
        return intCode;
    }
}
