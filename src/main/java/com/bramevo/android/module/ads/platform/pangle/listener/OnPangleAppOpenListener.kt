package com.bramevo.android.module.ads.platform.pangle.listener

import com.bramevo.android.module.ads.listener.IAppOpenCallback
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd

/**
 * Events of a Pangle app open ad.
 */
interface OnPangleAppOpenListener : IAppOpenCallback<PAGAppOpenAd>
