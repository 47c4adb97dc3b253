/*
 * showFamily stores where the view sits, then asks the server for the user's family. A family
 * whose id is above 0 gets the rank layout. No data, or an id of 0 or below, gets the join layout
 * instead. Each layout removes what was shown before, so calling showFamily again swaps the
 * content.
 */
package com.bramevo.international.ui.rally_call.bizview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.databinding.ItemRallyCallFamilyJoinBinding
import com.bramevo.international.databinding.ItemRallyCallFamilyRankBinding
import com.bramevo.international.ui.family.utils.FamilyHttpUtils
import com.bramevo.international.ui.live.model.FamilyInfoLiveRoomModel

/**
 * The family entry of a room's header (from: 1 a live room, 2 a voice room): the user's family
 * (badge and name) once the user is in one, else the invitation to join a family.
 */
class FamilyRankAndJoinView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by showFamily; it stays 0 until then.
     */
    var from = 0
        private set

    fun showFamily(requestHost: IRequestHost?, from: Int) {
        this.from = from
        // Only a successful response changes what the view shows.
        FamilyHttpUtils.getUserFamilyInfo(object : BluedUIHttpResponse<BluedEntityA<FamilyInfoLiveRoomModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<FamilyInfoLiveRoomModel>?) {
                val family = entity?.singleData
                if (family != null && family.family_id > 0) {
                    showRank(requestHost, family)
                } else {
                    showJoin()
                }
            }
        }, requestHost)
    }

    private fun showRank(requestHost: IRequestHost?, family: FamilyInfoLiveRoomModel) {
        // Cleared first so that repeated calls don't stack layouts on top of one another.
        removeAllViews()
        val binding = ItemRallyCallFamilyRankBinding.inflate(LayoutInflater.from(context), this, true)
        // A null badge is loaded as an empty address.
        ImageLoader.url(requestHost, family.badge ?: "").into(binding.ivFamily)
        binding.tvFamily.text = family.custom_name ?: ""
        // The name colour goes through Color.parseColor. A string it reads, such as "#FF5500",
        // sets the text colour. One it rejects throws, which runCatching swallows, so the layout's
        // own colour stays.
        family.custom_name_color?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let { binding.tvFamily.setTextColor(it) }
    }

    private fun showJoin() {
        removeAllViews()
        ItemRallyCallFamilyJoinBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
