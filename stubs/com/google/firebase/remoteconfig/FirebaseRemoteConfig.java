// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config). This build has no
// Firebase project to fetch from: a fetch fails and every key reads as the default, "".
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private CustomSignals customSignals;
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setCustomSignals(CustomSignals customSignals) {
        this.customSignals = customSignals;
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IllegalStateException("Firebase Remote Config is not part of this build"));
    }

    public String getString(String key) {
        return "";
    }
}
