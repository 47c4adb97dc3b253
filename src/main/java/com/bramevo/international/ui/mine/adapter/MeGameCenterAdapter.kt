/*
 * Binds each game model through view binding. The binding loads the image into the banner with the
 * fragment's fragmentActive, sets the name text, and makes a tap anywhere on the item's root open
 * the game's link in WebViewShowInfoFragment.
 */
package com.bramevo.international.ui.mine.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemMeGameCenterBinding
import com.bramevo.international.ui.mine.model.MineGameCenterModel
import com.bramevo.international.ui.web.WebViewShowInfoFragment
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** The games row of the me page: each game's picture and name; a tap opens the game's page. */
class MeGameCenterAdapter(private val fragment: BaseFragment) :
    BaseQuickAdapter<MineGameCenterModel, BaseViewHolder>(R.layout.item_me_game_center) {

    init {
        // The adapter's context comes from the fragment when the adapter is built.
        // Fragment.getContext returns null if the fragment is not attached yet.
        mContext = fragment.context
    }

    override fun convert(helper: BaseViewHolder, item: MineGameCenterModel) {
        helper.getBinding(ItemMeGameCenterBinding::bind).apply {
            ImageLoader.url(fragment.fragmentActive, item.image).into(imBanner)
            tvText.text = item.name
            // The whole root takes the tap. The fragment's context is read at click time and
            // passed to show with the link unchanged.
            root.setOnClickListener {
                WebViewShowInfoFragment.show(fragment.context, item.link)
            }
        }
    }
}
