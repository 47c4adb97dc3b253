/*
 * Parse callback for the buy animation, with the same behaviour as the appointment variant. The
 * parsed entity becomes an SVGADrawable on ivAvatarAnim, playback starts, and only then is the
 * view made visible.
 */
package com.bramevo.international.ui.live.bizview.private_club

import com.bramevo.android.module.svgaplayer.SVGADrawable
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.databinding.ViewLivePrivateClubBuyBinding

class PlayingPrivateClubBuyViewBuySvgCallback(private val binding: ViewLivePrivateClubBuyBinding) :
    SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        binding.ivAvatarAnim.setImageDrawable(drawable)
        binding.ivAvatarAnim.startAnimation()
        // Visibility is set last, so the view is revealed with its animation already running.
        binding.ivAvatarAnim.toVisible()
    }

    override fun onError() {

    }
}
