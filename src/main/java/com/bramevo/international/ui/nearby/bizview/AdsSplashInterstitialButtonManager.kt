package com.bramevo.international.ui.nearby.bizview

/** Whether the splash interstitial ad shown on coming back to the app shows its button. */
object AdsSplashInterstitialButtonManager {
    @JvmField
    var sShowButton = false
}
