package com.bramevo.international.ui.rich.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/** 资源中的多个动效配置 */
@NotProguard
data class RichMp4UrlModel(
    val title: String?,
    val image: String?,  // 背景图
    val mp4: String?,  // 动效地址
) : Serializable
