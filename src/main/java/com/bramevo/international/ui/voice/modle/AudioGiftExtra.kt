package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import com.bramevo.international.ui.live.gift.model.LiveGiftCountModel
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import java.io.Serializable

/**
 * 房间所有礼物信息
 */
@NotProguard
data class AudioGiftExtra(
    //连击
    val strikes: List<LiveGiftCountModel>,
    /**背包礼物*/
    val pack_goods: List<LiveGiftModel>,
    /**普通礼物*/
    var audio_gift: List<LiveGiftModel>?,
    /**豪华礼物*/
    var rich_gift: List<LiveGiftModel>?,
    /**英雄礼物*/
    var hero_card_gift: List<LiveGiftModel>?,
    /**包包礼物*/
    var pack_gift: List<LiveGiftModel>?,
    /**语音房区域礼物*/
    var voice_room_region_gift: List<LiveGiftModel>?,
    /**入口链接*/
    var entry_link: String? = "",
    /**Banner*/
    var banner: String? = "",
    /**Banner图片地址*/
    var banner_image: String? = "",
    /**Banner类型*/
    var banner_type: Int = 0,
    /**Banner id*/
    var banner_id: String? = ""
) : BluedEntityBaseExtra(),
    Serializable
