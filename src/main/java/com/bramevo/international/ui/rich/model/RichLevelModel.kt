package com.bramevo.international.ui.rich.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/** 各等级的图标等级信息 */
@NotProguard
data class RichLevelModel(
    val level: Int = 0,
    val level_icon: String?,  // active=1 时的图片地址（彩色）？
    val level_icon_disabled: String?,  // active=0 时的图片地址（灰色）？
    val level_icon_mini: String? = null,  // active=1 时的图片地址（彩色）？
    val level_icon_mini_disabled: String? = null,  // active=0 时的图片地址（灰色）？
    val score_lacking: String? = null,  // 到该等级还需的粉钻数
) : Serializable
