package com.bramevo.international.ui.pay.fragment

import android.content.Context
import com.bramevo.international.ui.beans.fragment.BeansPayFragment

/**
 * The wallet, opened wherever a recharge is asked for, with the code of the place that asks
 * (from): its page is the beans top-up (BeansPayFragment), which keeps a shared billing connection
 * when keepConnection. tabType names the wallet's tab; the beans tab is its only one.
 */
object WalletFragment {

    @JvmStatic
    @JvmOverloads
    fun show(context: Context?, from: Int, tabType: Int = 0, keepConnection: Boolean = false) {
        BeansPayFragment.show(context, from, keepConnection)
    }
}
