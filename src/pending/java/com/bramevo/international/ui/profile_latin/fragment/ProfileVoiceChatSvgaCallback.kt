/*
 * Receives the result of parsing an SVGA animation. On success it wraps the parsed video in a
 * drawable, puts it on the voice-chat view of the status layout and starts playback. When parsing
 * fails, onError leaves the view unchanged.
 */
package com.bramevo.international.ui.profile_latin.fragment

import com.bramevo.international.databinding.IncludeProfileStatusLayoutBinding
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class ProfileVoiceChatSvgaCallback(val binding : IncludeProfileStatusLayoutBinding) :
    SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        binding.profileVoiceChatSvga.setImageDrawable(drawable)
        binding.profileVoiceChatSvga.startAnimation()
    }

    override fun onError() {

    }
}
