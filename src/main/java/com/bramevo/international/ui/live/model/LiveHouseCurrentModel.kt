package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * 直播房状态模型
 */
@NotProguard
data class LiveHouseCurrentModel(

        /**
         * 直播间ID
         */
        var live_house_id: String?,

        /**
         * 直播房间名
         */
        var title: String?,

        /**
         * 房间副标题
         */
        var vice_title: String?,

        /**
         * 直播间封面
         */
        var cover_box: String?,

        /**
         * 直播房标识
         */
        var lid: Long = 0,

        /**
         * 主播UID
         */
        var uid: Long = 0,

        /**
         * 直播类型
         */
        var live_type: Int = 0,

        /**
         * rtmp拉流地址
         */
        var rtmp_live_urls: String?,

        /**
         * rtmp拉流地址_加密
         */
        var rtmp_live_urls_crypto: String?,

        /**
         * 直播间状态
         */
        var status: Int = 0

) : Serializable
