package com.bramevo.android.module.pag

import org.libpag.PAGFile

/**
 * Play states of a [PAGAnimImageView], told on the UI thread.
 */
interface OnStateChangedListener {

    /** The animation file is loaded and about to play. */
    fun onResource(pagFile: PAGFile)

    fun onUIStart()

    fun onUIFinish()

    fun onUIFail(errno: Int, errmsg: String?)
}
