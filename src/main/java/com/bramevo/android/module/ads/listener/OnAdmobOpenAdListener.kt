package com.bramevo.android.module.ads.listener

import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Events of an Admob app open ad.
 */
interface OnAdmobOpenAdListener : IAppOpenCallback<AppOpenAd>
