/*
 * Models one entry of a multi-type room list as a mutable data class of display fields, and
 * reports item_type as its adapter view type through getItemType. It is also Serializable and a
 * subtype of AudioRoomChatExtraData.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

@NotProguard
data class AudioRoomItemModel(
    var item_type: Int = 1,
    var banners: MutableList<AudioRoomItemBannerModel>? = null,
    var cover: AudioRoomCoversModel? = null,
    var level: Int = 0,
    var owner_name: String? = null,
    var owner_avatar: String? = null,
    var room_level_badge_icon: String? = "",
    var room_attributes: List<AudioRoomAttributesModel>? = null,
    var treasure_box: AudioRoomTreasureBoxModel? = null,
    var is_chatlive_locked: Int? = null,
    var is_chatlive_gaming: Int = 0,
    var chatlive_game_name: String? = "",
    var chatlive_game_icon: String? = "",
    var is_official: Int = 0,
    var rank_info: VoiceRoomRankModel? = null,
    var hat_game_icon: String? = "",
    var hot_pick_icon: String? = null,
    var is_on_pk: Int = 0,// 是否在pk 1是
    var theme_icon: String? = ""
) : AudioRoomChatExtraData(), MultiItemEntity, Serializable {

    /**
     * Returns item_type unchanged, so any entry built without an explicit type reports view type
     * 1. Reassigning item_type later also changes the view type that is reported.
     */
    override fun getItemType(): Int {
        return item_type
    }
}
