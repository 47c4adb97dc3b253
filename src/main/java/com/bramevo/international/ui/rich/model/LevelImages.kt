/*
 * Holds image resource ids for the top area of a level page.
 */
package com.bramevo.international.ui.rich.model

data class LevelImages(
    var topBgRes: Int = 0,        // 顶部背景
    var topCardRes: Int = 0,      // 顶部卡片
    var topPrivilegeRes: Int = 0  // 顶部特权部分底图
)
