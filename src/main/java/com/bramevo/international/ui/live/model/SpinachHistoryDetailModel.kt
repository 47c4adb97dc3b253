/*
 * Carries one spinach round's detail: ranking, top bettor name and avatar, beans as a string,
 * bettor count, result, red and blue troop data, and EuropeanEmperor entries.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class SpinachHistoryDetailModel(
    var id: String?, // 当前期号id
    var ranked: Long?, // 当前排名，0为无排名
    var name: String?, // 投注TOP1昵称
    var avatar: String?, // 投注TOP1头像
    var beans: String?, // 总贝纳金投注数
    var bet_ranks: Int,
    var bet_count: Int?, // 投注人数
    var type: Int,
    var win: Int?,
    var red: SpinachTroopsModel?,
    var blue: SpinachTroopsModel?,
    var european_emperor: List<EuropeanEmperor>? // 欧皇
) : Serializable
