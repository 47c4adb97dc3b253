/*
 * Binds each BluedPartyModel to a card, showing its image, name, time range, address and
 * description. A click opens the party's detail page through WebViewShowInfoFragment and logs an
 * explore event. The context given to the constructor becomes mContext, which the click uses to
 * open the page.
 */
package com.bramevo.international.ui.nearby.adapter

import android.content.Context
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemLocalPartyCardViewBinding
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.ui.nearby.model.BluedPartyModel
import com.bramevo.international.ui.web.WebViewShowInfoFragment
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date

/** The recommended parties, as cards in a row; a card opens the party's page. */
class NearbyPartyAdapter(context: Context?, private val requestHost: IRequestHost?) :
    BaseQuickAdapter<BluedPartyModel, BaseViewHolder>(R.layout.item_local_party_card_view) {

    /**
     * One formatter serves every card and formats in the device's default locale and time zone.
     */
    private val dateFormat = SimpleDateFormat("MM/dd HH:mm")

    init {
        mContext = context
    }

    override fun convert(helper: BaseViewHolder, model: BluedPartyModel) {
        val binding = ItemLocalPartyCardViewBinding.bind(helper.itemView)
        // A null avatar becomes "", so the loader always gets a string.
        ImageLoader.url(requestHost, model.party_avatar ?: "").into(binding.imgHeader)
        binding.tvName.text = model.party_name
        // The times are in seconds and become milliseconds through a Long multiplication, e.g. 90
        // becomes 90000; using 1000L keeps large values from overflowing Int.
        binding.tvTime.text = "${dateFormat.format(Date(model.start_time * 1000L))} - ${dateFormat.format(Date(model.end_time * 1000L))}"
        binding.tvAddress.text = model.address
        binding.tvContent.text = model.party_desc
        helper.itemView.setOnClickedListener {
            // With a null or empty detail_url nothing opens, but the click event below is still
            // logged.
            if (!model.detail_url.isNullOrEmpty()) {
                WebViewShowInfoFragment.show(mContext, model.detail_url)
            }
            ProtoExploreUtils.pushEvent(ExploreProtos.Event.EXPLORE_COMMUNITY_GLOBAL_HOT_CLICK, model.id, "discover_post")
        }
    }
}
