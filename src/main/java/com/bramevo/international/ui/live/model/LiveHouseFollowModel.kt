package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * 关注模型
 */
@NotProguard
data class LiveHouseFollowModel(

        /**
         * 直播间ID
         */
        var id: String?,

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
        var lid: Long?,

        /**
         * 主播UID
         */
        var uid: Long?,

        /**
         * 观众数量
         */
        var watch_count: Long?,

        /**
         * 直播类型
         */
        var live_type: Long?,

        /**
         * rtmp拉流地址
         */
        var rtmp_live_urls: String?,

        /**
         * rtmp拉流地址_加密
         */
        var rtmp_live_urls_crypto: String?

) : Serializable
