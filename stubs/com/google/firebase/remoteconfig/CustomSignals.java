// Stand-in for Firebase Remote Config's CustomSignals (com.google.firebase:firebase-config): named
// values sent with a fetch.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public final class CustomSignals {

    final Map<String, String> signals;

    private CustomSignals(Map<String, String> signals) {
        this.signals = signals;
    }

    public static final class Builder {
        private final Map<String, String> signals = new HashMap<>();

        public Builder put(String key, String value) {
            signals.put(key, value);
            return this;
        }

        public Builder put(String key, long value) {
            signals.put(key, String.valueOf(value));
            return this;
        }

        public CustomSignals build() {
            return new CustomSignals(new HashMap<>(signals));
        }
    }
}
