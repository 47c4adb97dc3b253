/* Stand-in for the InMobi SDK (com.inmobi), which no registry here serves. No ads are served: every load answers
 * NO_FILL to its listener, on the main thread. */
package com.inmobi.sdk;

import org.json.JSONObject;

/** The SDK's process-wide privacy state. */
public class InMobiSdk {
    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";
    public static final String IM_GDPR_CONSENT_GDPR_APPLIES = "gdpr";

    private static JSONObject consent;
    private static boolean ageRestricted;

    public static void updateGDPRConsent(JSONObject consentObject) {
        consent = consentObject;
    }

    public static JSONObject getGDPRConsent() {
        return consent;
    }

    public static void setIsAgeRestricted(boolean isAgeRestricted) {
        ageRestricted = isAgeRestricted;
    }

    public static boolean isAgeRestricted() {
        return ageRestricted;
    }
}
