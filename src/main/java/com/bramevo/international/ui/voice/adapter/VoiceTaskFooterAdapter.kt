/*
 * Builds the exchange gift strip of each footer item by hand. The row's container is emptied, then
 * one image per exchange good is added with an equal share of the width. Each image loads through
 * the dialog fragment. The history link is a child click for the owner to handle.
 */
package com.bramevo.international.ui.voice.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.international.R
import com.bramevo.international.ui.voice.dialogfragment.VoiceTaskDialogFragment
import com.bramevo.international.ui.voice.modle.VoiceTaskModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The foot of the task dialog: the gifts that jigsaw pieces are exchanged for, and the link to the
 * exchange history.
 */
class VoiceTaskFooterAdapter(private val fragment: VoiceTaskDialogFragment) :
    BaseQuickAdapter<VoiceTaskModel, BaseViewHolder>(R.layout.item_voice_task_footer) {

    override fun convert(helper: BaseViewHolder, item: VoiceTaskModel) {
        val goods = helper.getView<LinearLayout>(R.id.ll_content)
        // The container is reused across binds, so without emptying it each bind would append
        // another set of images.
        goods.removeAllViews()
        // A null exchange_goods list leaves the strip empty.
        item.exchange_goods?.forEach { gift ->
            val image = ImageView(goods.context)
            ImageLoader.url(fragment.fragmentActive, gift.goods_img ?: "").into(image)
            // Width 0 with weight 1 splits the row equally: three gifts take a third each.
            goods.addView(image, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        helper.addOnClickListener(R.id.tv_history)
    }
}
