/*
 * Holds one user's current level summary as a list item built through MultiBaseItem(4, 1); every
 * field is mutable with a default, so values are assigned after construction, and the three lists
 * stay null until filled.
 */
package com.bramevo.international.ui.rich.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.international.ui.nearby.model.MultiBaseItem

/** 贵族概述信息 */
@NotProguard
class RichModel : MultiBaseItem(4, 1) {

    var level: Int = 0  // 当前等级
    /**
     * Left unfilled, level and next_level read as level 0 heading to level 1.
     */
    var next_level:Int = 1  //下一个等级，默认为1

    // 当前等级的图标
    var level_icon: String? = null
    var score_lacking: String? = null  // (距离下一个等级所差的score，按近一周的平均消耗计算得出)
    var retain_score_lacking: String? = null  // 距离续费挽留还差多少钻石
    var progress: Float = 0f  // 当前进度（满级时-1）
    var score: Int = 0  // 本周消耗的粉钻
    var expire_time: Long = 0L  // 贵族到期时间（时间戳）
    var is_max: Int = 0  // 是否已达到最高等级（1则可隐藏升级框，下同）
    var retain_status: Int = 0  // 是否需要挽留（1则显示挽留框）
    var unfrozen_score_lacking: String? = null  // 到达解冻等级还需的粉钻（未达到解冻等级时）
    var access_status: Int = 0  // 开放状态:0未开放 1 开放

    var level_settings: List<RichLevelModel>? = null  // 全部等级配置
    var resource: List<RichResourceModel>? = null  // 当前等级资源
    var privilege: List<RichPrivilegeModel>? = null  // 当前等级特权
}
