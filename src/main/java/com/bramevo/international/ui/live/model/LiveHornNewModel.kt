package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * 直播房喇叭模型
 */
@NotProguard
data class LiveHornNewModel @JvmOverloads constructor(

        /**
         * 业务类型
         */
        var business_type: String?,

        /**
         * 喇叭播报信息
         */
        var business_data: LiveGiftHornModel?

) : Serializable
