/*
 * Holds game configuration extras; every field is nullable and defaults to null, so absent values
 * read as null.
 */
package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

import java.io.Serializable

/**
 * Serializing works only if a non-null cycle_config and the chips list contents are themselves
 * Serializable.
 */
@NotProguard
data class ConfigExtra @JvmOverloads constructor(
    // B 用户
    var is_level_b: Int? = null,
    // 0:非免费模式 1：免费模式
    var is_free_mode: Int? = null,
    // 免费筹码数量
    var free_balance: Long? = null,
    // 周期配置
    var cycle_config: CycleConfigModel? = null,
    // 'chips':筹码设置信息
    var chips: List<Chips>? = null,
    // 用户可用补偿卡上限
    var compensation_limit_chips: Int? = null
) : BluedEntityBaseExtra(), Serializable
