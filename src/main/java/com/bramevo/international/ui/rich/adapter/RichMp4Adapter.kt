/*
 * Lists video entries, each with a thumbnail and title. Tapping a row posts the entry's mp4 value
 * on the LiveEventBus key "key_event_playing_mp4", so playback is left to whatever observes that
 * key, and the adapter keeps no state of its own.
 */
package com.bramevo.international.ui.rich.adapter

import android.view.View
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemRichMp4Binding
import com.bramevo.international.ui.rich.model.RichMp4UrlModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

class RichMp4Adapter : BaseQuickAdapter<RichMp4UrlModel, BaseViewHolder>(R.layout.item_rich_mp4) {
    override fun convert(helper: BaseViewHolder, data: RichMp4UrlModel) {
        val binding = helper.getBinding<ItemRichMp4Binding>(ItemRichMp4Binding::bind)
        // The placeholder is fetched from the current skin through F and shows while the thumbnail
        // loads.
        ImageLoader.url2(binding.imgItemAvatar, data.image).placeholder(
            BluedSkinUtils.getSkinDrawable(F, R.drawable.skin_shape_placeholder_small_radius_0)
        ).into(binding.imgItemAvatar)
        binding.tvItemTitle.text = data.title
        binding.root.setOnClickedListener { postPlayingMp4(data, it) }
    }

    companion object {

        /**
         * The view argument is not used; only model.mp4 is sent.
         */
        private fun postPlayingMp4(model: RichMp4UrlModel, v: View?) {
            LiveEventBus.get("key_event_playing_mp4").post(model.mp4)
        }
    }
}
