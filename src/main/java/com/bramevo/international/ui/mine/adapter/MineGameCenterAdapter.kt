/*
 * Binds each game model for the grid through view binding. The binding loads the image into the
 * banner with the fragment's fragmentActive and sets the name. It shows the new mark from is_new,
 * and a tap on the item body opens the game's link in WebViewShowInfoFragment.
 */
package com.bramevo.international.ui.mine.adapter

import android.view.View
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemMineGameCenterBinding
import com.bramevo.international.ui.mine.model.MineGameCenterModel
import com.bramevo.international.ui.web.WebViewShowInfoFragment
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** The game centre's grid: each game's picture, name and "new" mark; a tap opens the game's page. */
class MineGameCenterAdapter(private val fragment: BaseFragment) :
    BaseQuickAdapter<MineGameCenterModel, BaseViewHolder>(R.layout.item_mine_game_center) {

    init {
        // The adapter's context comes from the fragment when the adapter is built.
        // Fragment.getContext returns null if the fragment is not attached yet.
        mContext = fragment.context
    }

    override fun convert(helper: BaseViewHolder, item: MineGameCenterModel) {
        helper.getBinding(ItemMineGameCenterBinding::bind).apply {
            ImageLoader.url(fragment.fragmentActive, item.image).into(imBanner)
            tvText.text = item.name
            // Only is_new equal to 1 shows the mark. Any other value sets it GONE, so it takes no
            // space in the cell.
            tvNew.visibility = if (item.is_new == 1) View.VISIBLE else View.GONE
            // The tap is set on itemBody, not on the root, so only that part of the cell opens the
            // page. The link is passed unchanged.
            itemBody.setOnClickListener {
                WebViewShowInfoFragment.show(fragment.context, item.link)
            }
        }
    }
}
