/*
 * Holds one previewed live session as a row for LivePreviewPlayingAdapter: its start time,
 * content, reserve count and the is_reserve flag that picks the button style; the shown adapter
 * reads no other fields.
 */
package com.bramevo.international.ui.live.dialogfragment.private_club.model

import com.bramevo.android.framework.annotations.NotProguard

@NotProguard
data class LivePreviewPlayingModel(var reservation_id: String,
                                   /** 用户uid */
                                   var uid: Long,
                                   /** 开始时间 */
                                   var start_time: Long,
                                   /** 直播简介 */
                                   var content: String,
                                   /** 预约观众数 */
                                   var reserve_count: Long,
                                   /** 是否预约：0=否 1=是 */
                                   var is_reserve: Int,
                                   var name: String,
                                   var link: String)
