package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Carries a whole horizontal recommend row as one list item. Its item type must stay distinct from
 * the other types in the adapter.
 */
@NotProguard
data class LiveFollowRecommendModel(var recommend_list: MutableList<BluedLiveListData>?) : Serializable, MultiItemEntity {
    // list item type of the horizontal recommend row
    override fun getItemType(): Int = 13
}
