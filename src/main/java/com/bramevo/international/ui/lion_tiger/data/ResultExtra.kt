package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

import java.io.Serializable

/**
 * 投注结果
 */
@NotProguard
data class ResultExtra @JvmOverloads constructor(
    var gid: Long?= null,//	游戏id
    var option_id:Int? = null,//	投注类型
    var win_beans:Long? = null,//	赢取的数量
    var consume_beans:Long? = null,
    var compensate_beans:Long? = null,
    var consume_tip:String? = null,
    var compensation_tip:String? = null):BluedEntityBaseExtra(), Serializable
