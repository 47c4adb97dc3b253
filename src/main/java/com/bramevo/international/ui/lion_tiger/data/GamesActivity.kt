/*
 * Holds one recharge activity's state: start and end times, bean amounts, an h5 link, a display
 * flag and a draw status code, all mutable with zero or null defaults.
 */
package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class GamesActivity @JvmOverloads constructor(
        var beans : String? = null, //充值数量
        var activity_start_time : Long = 0,
        var activity_end_time : Long = 0,
        var user_beans : String? = null, //用户当前的数量
        var need_beans : String? = null, //解锁有效信所需的beans数量
        var until_draw_time : Long = 0, //活动开始前累积充值时间
        var h5_link : String? = null, //h5链接
        var is_show : Int = 0, //是否展示. 1展示
        var draw_status : Int = 0, //0 活动未开始 1 有资格 2 没资格 3 已经抽过了
):Serializable
