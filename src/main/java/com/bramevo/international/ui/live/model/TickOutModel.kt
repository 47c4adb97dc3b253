package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * type 0 is normal, 1 hero, 2 hero count; hero_card is filled only for type 1.
 */
@NotProguard
data class TickOutModel(
    var type: Int = 0,//0是普通1是英雄2是英雄次数
    var hero_card: TickOutHeroModel? = null,//type==1 英雄踢人保护卡 返回 target_name effective_duration
) : Serializable
