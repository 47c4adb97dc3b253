package com.bramevo.international.ui.profile.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import java.io.Serializable

/**
 *
 * Description: 直播主页封面
 */
@NotProguard
data class LiveHostCoverExtra @JvmOverloads constructor(
    var rich_level_skin_wear: Int? = 0,// 1佩戴中 0未佩戴
    var live_bar_skin: LiveHostCoverModel? = null,
    var profile_card_skin: LiveHostCoverModel? = null
) : BluedEntityBaseExtra(), Serializable
