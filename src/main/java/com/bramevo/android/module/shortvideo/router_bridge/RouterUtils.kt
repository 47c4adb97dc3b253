package com.bramevo.android.module.shortvideo.router_bridge

import com.bramevo.android.module.serviceloader.Router

/** The app's services for the short video module, looked up through the router. */
object RouterUtils {
    const val SHORT_VIDEO_SERVICE = "/app/service/shortVideo"

    /** Null when the app registered none. */
    val shortVideoBridge: IShortVideoLibBridge?
        get() = Router.getService(IShortVideoLibBridge::class.java, SHORT_VIDEO_SERVICE)
}
