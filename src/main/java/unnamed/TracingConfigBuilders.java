/*
 * Returns a fresh TracingConfig.Builder on every call.
 */
package unnamed;

import android.webkit.TracingConfig;

public abstract class TracingConfigBuilders {
    public static TracingConfig.Builder newBuilder() {
        return new TracingConfig.Builder();
    }
}
