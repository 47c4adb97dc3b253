// Stands in for the Pangle mediation SDK's network load callback.
package com.bytedance.sdk.openadsdk.mediation.engine.load.adn;

import com.bytedance.sdk.openadsdk.mediation.engine.model.AdResult;
import com.bytedance.sdk.openadsdk.mediation.error.AdError2;

public interface LoadCallback {
    void onCached(AdResult adResult);

    void onFailed(AdError2 adError2);

    void onSuccess(AdResult adResult);
}
