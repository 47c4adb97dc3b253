package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

import java.io.Serializable

/**
 * 直播间主播数据模型
 */
@NotProguard
data class LiveHouseExtra(

        /**
         * 是否关注了
         */
        var is_follow: Int = 0,

        /**
         * 直播时长
         */
        var duration: Long = 0

) : BluedEntityBaseExtra(), Serializable
