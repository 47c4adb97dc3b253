package com.bramevo.android.module.ads.platform.admob.constant

import com.bramevo.android.module.ads.listener.INativeAdsCallback
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Events of an Admob native ad.
 */
interface IAdmobNativeAdsCallback : INativeAdsCallback<NativeAd>
