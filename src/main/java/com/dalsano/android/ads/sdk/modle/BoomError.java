/*
 * Describes a failed Boom load as a code, a message and a domain, all public final fields. The
 * nested Builder's three factories each fill in one ERROR_* code and the DOMAIN constant, so only
 * the message varies between errors they make.
 */
package com.dalsano.android.ads.sdk.modle;

/**
 * Why a Boom ad did not load: 10000 unknown, 10001 network, 10002 no fill.
 */
public class BoomError {
    public static final int ERROR_UNKNOWN = 10000;
    public static final int ERROR_NETWORK = 10001;
    public static final int ERROR_NO_FILL = 10002;
    public static final String DOMAIN = "com.dalsano.android.ads";

    /**
     * Holds one of the ERROR_* constants when made through Builder; the public constructor accepts
     * any int.
     */
    public final int errorCode;
    public final String message;
    public final String domain;

    public BoomError(int errorCode, String message, String domain) {
        this.errorCode = errorCode;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        // For example getNoFillError("empty") gives BoomError{errorCode=10002, message=empty,
        // domain=...} ending with the DOMAIN value; a null message prints as "null".
        return "BoomError{errorCode=" + errorCode + ", message=" + message + ", domain=" + domain + "}";
    }

    public static class Builder {
        public static BoomError getUnknownError(String message) {
            return new BoomError(ERROR_UNKNOWN, message, DOMAIN);
        }

        public static BoomError getNetworkError(String message) {
            return new BoomError(ERROR_NETWORK, message, DOMAIN);
        }

        public static BoomError getNoFillError(String message) {
            return new BoomError(ERROR_NO_FILL, message, DOMAIN);
        }
    }
}
