package com.bramevo.international.ui.mine.mvvm.base

import com.bramevo.android.core.net.IRequestHost

/**
 * The data side of an MVVM page: it loads into its LiveData fields, and its requests answer only
 * while the page that owns it (requestHost, handed in by the page) is active.
 */
abstract class BaseViewModel {
    var requestHost: IRequestHost? = null
}
