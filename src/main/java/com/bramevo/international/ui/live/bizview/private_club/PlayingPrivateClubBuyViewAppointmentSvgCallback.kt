/*
 * Plays an SVGA animation once it has been parsed. When the parser yields a video entity, the
 * callback wraps it in an SVGADrawable and sets it on the binding's ivAvatarAnim view. It then
 * starts playback and makes the view visible.
 */
package com.bramevo.international.ui.live.bizview.private_club

import com.bramevo.android.module.svgaplayer.SVGADrawable
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.databinding.ViewLivePrivateClubBuyBinding

class PlayingPrivateClubBuyViewAppointmentSvgCallback(private val binding: ViewLivePrivateClubBuyBinding) :
    SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        binding.ivAvatarAnim.setImageDrawable(drawable)
        binding.ivAvatarAnim.startAnimation()
        // The view is shown only after the drawable is set and started, so it appears already
        // holding the running animation.
        binding.ivAvatarAnim.toVisible()
    }

    override fun onError() {

    }
}
