// Stand-in for Google Play services' SafetyNetClient: reCAPTCHA needs Google Play services, which
// is not on this machine, so every check fails with API_NOT_CONNECTED (17).
package com.google.android.gms.safetynet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SafetyNetClient {

    SafetyNetClient() {
    }

    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        return Tasks.forException(new ApiException(17, "Google Play services is not available"));
    }
}
