/* Stand-in for the Pangle (PAG) mediation SDK's adapter API (com.bytedance.sdk.openadsdk.mediation.adapter), which no
 * registry serves: the adapters in this project extend it. No ads are served here. */
package com.bytedance.sdk.openadsdk.mediation.adapter.banner;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdConfiguration;

public class PAGMBannerAdConfiguration extends PAGMAdConfiguration {
    private final PAGMBannerSize pagBannerSize;

    public PAGMBannerAdConfiguration(Context context, Bundle serverParameters, Bundle mediationExtras, String bidResponse, PAGMBannerSize pagBannerSize) {
        super(context, serverParameters, mediationExtras, bidResponse);
        this.pagBannerSize = pagBannerSize;
    }

    /** The size the publisher asked for. */
    public PAGMBannerSize getPagBannerSize() {
        return pagBannerSize;
    }
}
