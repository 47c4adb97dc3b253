/* Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api, PAG), which no registry here serves. No ads are
 * served: every load answers "no fill" to its listener, on the main thread. */
package com.bytedance.sdk.openadsdk.api.open;

import android.content.Context;

public class PAGAppOpenRequest {
    private final Context context;
    private int timeout;

    public PAGAppOpenRequest() {
        this(null);
    }

    public PAGAppOpenRequest(Context context) {
        this.context = context;
    }

    /** Milliseconds the load may take. */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getTimeout() {
        return timeout;
    }
}
