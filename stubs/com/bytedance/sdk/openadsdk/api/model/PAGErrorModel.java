/* Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api, PAG), which no registry here serves. No ads are
 * served: every load answers "no fill" to its listener, on the main thread. */
package com.bytedance.sdk.openadsdk.api.model;

public class PAGErrorModel {
    private final int errorCode;
    private final String errorMessage;

    public PAGErrorModel(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
