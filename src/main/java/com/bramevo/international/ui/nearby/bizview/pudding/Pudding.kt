package com.bramevo.international.ui.nearby.bizview.pudding

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A tip that drops in at the top of a page; Pudding_LifecycleAdapter tells it when the page is
 * destroyed, and it goes away with the page.
 */
class Pudding : LifecycleObserver {
    fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
