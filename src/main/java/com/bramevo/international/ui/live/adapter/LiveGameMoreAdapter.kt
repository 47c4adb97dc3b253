package com.bramevo.international.ui.live.adapter

import android.view.View
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemGameMoreBinding
import com.bramevo.international.ui.live.bizview.LiveSvgImageView
import com.bramevo.international.ui.mine.model.MineGameCenterModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import java.net.URL

/**
 * The games of the live room's tool panels: each game's picture (SVGA art is decoded with the
 * panel's parser and plays in the movie view), name and "new" mark; a tap on the item reaches the
 * panel's child click listener (R.id.root_view).
 */
class LiveGameMoreAdapter(private val requestHost: IRequestHost?, private val svgaParser: SVGAParser?) :
    BaseQuickAdapter<MineGameCenterModel, BaseViewHolder>(R.layout.item_game_more) {

    /** The movie views playing, stopped by release. */
    private val playing = HashSet<LiveSvgImageView>()

    override fun convert(helper: BaseViewHolder, item: MineGameCenterModel) {
        helper.getBinding(ItemGameMoreBinding::bind).apply {
            tvActionTitle.text = item.name
            ivNew.visibility = if (item.is_new == 1) View.VISIBLE else View.GONE
            val image = item.image
            if (svgaParser != null && image != null && image.endsWith(".svga")) {
                ivActionBg.visibility = View.GONE
                svgaActionBg.visibility = View.VISIBLE
                svgaActionBg.tag = image
                svgaParser.decodeFromURL(URL(image), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // the view may have been bound to another game meanwhile
                        if (svgaActionBg.tag == image) {
                            svgaActionBg.setVideoItem(videoItem)
                            svgaActionBg.startAnimation()
                            playing.add(svgaActionBg)
                        }
                    }

                    override fun onError() {
                    }
                })
            } else {
                svgaActionBg.visibility = View.GONE
                svgaActionBg.tag = null
                ivActionBg.visibility = View.VISIBLE
                ImageLoader.url(requestHost, image).into(ivActionBg)
            }
        }
        helper.addOnClickListener(R.id.root_view)
    }

    /** Stops the game movies when the panel closes. */
    fun release() {
        playing.forEach { it.stopAnimation() }
        playing.clear()
    }
}
