// Stands in for the Pangle mediation SDK's load error: a code and a message.
package com.bytedance.sdk.openadsdk.mediation.error;

public class AdError2 {
    public final int code;
    public final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
