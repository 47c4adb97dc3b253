/* Stand-in for the Pangle (PAG) mediation SDK's adapter API (com.bytedance.sdk.openadsdk.mediation.adapter), which no
 * registry serves: the adapters in this project extend it. No ads are served here. */
package com.bytedance.sdk.openadsdk.mediation.adapter.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;

public abstract class PAGMBannerAd extends PAGMBaseAd {
    /** Set by the mediation layer once the banner is placed; may be null. */
    public PAGMAdCallback pagmBannerAdCallback;

    public abstract View getBannerView();
}
