/*
 * Holds a blind-box star icon, countdown and score as a BluedEntityBaseExtra subtype.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

@NotProguard
data class BlindBoxStarGiftExtra @JvmOverloads constructor(
    var bottom_icon : String="",// 背景图
    var countdown : Long=0,// 剩余时长
    var star_num : Long=0// 当前分数
    ):BluedEntityBaseExtra()
