package com.bramevo.international.ui.rich.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/** 各等级的特权配置 */
@NotProguard
data class RichPrivilegeModel(
    val resource_id: Long = 0,  // 特权id
    val description: String?,  // 描述
    val image: String?,
    val image_future: Int,
    val min_unlock_level: Int,  // 最低解锁等级
    val description_detail: String?,  // 详细描述
) : Serializable
