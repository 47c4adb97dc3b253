package com.bramevo.international.ui.voice.manager

import com.bramevo.android.core.net.FileHttpResponseHandler
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.voice.modle.AudioGiftExtra
import com.bramevo.international.ui.voice.utils.AudioHttpUtils
import com.bramevo.international.utils.VideoCacheUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Holds the voice rooms' gift list (giftData) between openings of the gift panel: getLiveRes loads
 * it and tells the open panel ("LIVE_GIFT_REFRESH_DATA"). It also keeps the rooms' mp4 resources
 * (the box countdown) in the video cache.
 */
class VoiceGiftManager private constructor() {

    /** Loads the gift list; an answer without data keeps the list held. */
    fun getLiveRes(requestHost: IRequestHost?) {
        AudioHttpUtils.getGiftList(object : BluedUIHttpResponse<BluedEntity<LiveGiftModel?, AudioGiftExtra?>>(requestHost) {
            override fun onUIUpdate(parseData: BluedEntity<LiveGiftModel?, AudioGiftExtra?>?) {
                if (parseData?.extra == null && parseData?.data.isNullOrEmpty()) {
                    return
                }
                giftData = parseData
                LiveEventBus.get("LIVE_GIFT_REFRESH_DATA", Long::class.java).post(System.currentTimeMillis())
            }
        }, requestHost)
    }

    /** Whether the mp4 of url is in the cache. */
    fun hasMp4ResourceDownload(url: String?): Boolean {
        return VideoCacheUtils.getVideoCacheFile(url)?.exists() == true
    }

    /** Puts the mp4 of url into the cache, unless it is there. */
    fun downloadMp4Resource(url: String?) {
        if (url.isNullOrEmpty() || !url.startsWith("http") || hasMp4ResourceDownload(url)) {
            return
        }
        VideoCacheUtils.downloadVideo(url, FileHttpResponseHandler())
    }

    companion object {
        private val instance = VoiceGiftManager()

        @JvmField
        var giftData: BluedEntity<LiveGiftModel?, AudioGiftExtra?>? = null

        @JvmStatic
        fun getInstance(): VoiceGiftManager = instance
    }
}
