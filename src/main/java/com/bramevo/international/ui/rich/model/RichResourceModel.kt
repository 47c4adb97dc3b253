package com.bramevo.international.ui.rich.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/** 各等级的资源配置 */
@NotProguard
data class RichResourceModel(
    val resource_id: Long = 0,
    val resource_type: Int = 1,  // 资源类型：1为动效（目前也只有动效），2为会员徽章
    val image_url: String?,  // 图片地址
    val description: String?,  // 描述
    val description_detail: String?,  // 详细描述
    val mp4_urls: List<RichMp4UrlModel>?,  // 动效配置
    val not_online: Int,  // 后台是否配置了动效：0已配置、1未配置（未配置情况下做商品磨砂、灰色图标处理）
) : Serializable
