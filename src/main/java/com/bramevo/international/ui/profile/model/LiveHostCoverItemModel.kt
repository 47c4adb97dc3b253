/*
 * Holds one skin entry for the live host cover; every field is nullable with a default, so
 * partially filled data still constructs.
 */
package com.bramevo.international.ui.profile.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class LiveHostCoverItemModel @JvmOverloads constructor(
    var title: String? = "",
    var images_static: String? = "",
    var skin_id: Long? = 0L,
    var level: Int? = 0,
    var is_lock: Int? = 0,//0已解锁 1请求等级 2请求特权
    var wear_status: Int? = 0,//0未佩戴 1佩戴中
    var skin_type: Int? = 0,//1 直播间皮肤 2 资料卡皮肤
) : Serializable
