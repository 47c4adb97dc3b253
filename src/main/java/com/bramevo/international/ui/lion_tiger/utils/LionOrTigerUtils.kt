package com.bramevo.international.ui.lion_tiger.utils

import android.widget.TextView
import com.bramevo.android.module.svgaplayer.SVGAImageView
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity
import com.bramevo.international.R

/** Helpers of the lion-or-tiger game: its animations, coin icons, links and repeat guard. */
object LionOrTigerUtils {

    private val lastEventTimes = HashMap<Int, Long>()

    /** Plays an SVGA animation from the assets on the view, loops times (null: without end). */
    @JvmStatic
    fun playSvgAnim(assetPath: String, view: SVGAImageView?, loops: Int?) {
        view ?: return
        SVGAParser.shareParser().decodeFromAssets(assetPath, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                view.loops = loops ?: 0
                view.setVideoItem(videoItem)
                view.startAnimation()
            }

            override fun onError() {
            }
        })
    }

    /** The coin before a number: the free game coin in free mode, else beans. */
    @JvmStatic
    fun setStartDrawableWithModel(textView: TextView?, isFreeModel: Boolean) {
        textView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (isFreeModel) R.drawable.game_center_bean_icon else R.drawable.icon_gold_beans, 0, 0, 0
        )
    }

    /** Adds key=value to the url's query. */
    @JvmStatic
    fun addUrlKeyValue(url: String, key: String, value: String): String {
        val separator = if (url.contains("?")) {
            if (url.endsWith("?") || url.endsWith("&")) "" else "&"
        } else {
            "?"
        }
        return "$url$separator$key=$value"
    }

    /**
     * Whether the event with this id came again within timeMillis of the last one that was let
     * through; a repeat does not move that time.
     */
    @JvmStatic
    fun isFastEvent(eventId: Int, timeMillis: Long): Boolean {
        val now = System.currentTimeMillis()
        val last = lastEventTimes[eventId]
        if (last != null && now - last < timeMillis) {
            return true
        }
        lastEventTimes[eventId] = now
        return false
    }
}
