package com.bramevo.android.module.flashvideo.host

import com.bramevo.android.module.center.IStickerManager
import com.bramevo.android.module.serviceloader.Router

/** The app's services for flash chat, looked up through the router and kept once found. */
object RouterUtils {
    const val HOST_MANAGER_SERVICE = "/Host/service/HostManagerService"
    const val STICKER_MANAGER_SERVICE = "/sticker/service/IStickerManager"

    private var host: IHostManager? = null
    private var sticker: IStickerManager? = null

    /** The app's side (pay pages, VIP grade); null when the app registered none. */
    @JvmStatic
    val hostManager: IHostManager?
        get() {
            if (host == null) {
                host = Router.getService(IHostManager::class.java, HOST_MANAGER_SERVICE)
            }
            return host
        }

    /** The sticker panel's manager, kept so that the panel it shows can be dismissed through it; the app registers it. */
    @JvmStatic
    val stickerManager: IStickerManager
        get() {
            val current = sticker ?: Router.getService(IStickerManager::class.java, STICKER_MANAGER_SERVICE)
            sticker = current
            return current
        }
}
