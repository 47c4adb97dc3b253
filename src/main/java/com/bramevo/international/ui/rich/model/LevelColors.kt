/*
 * Holds color resource ids for one level's theme: text at three opacities, plus gradient stops for
 * the progress bar, the bottom area and the button.
 */
package com.bramevo.international.ui.rich.model

import com.bramevo.android.framework.annotations.NotProguard

/**
 * Every id defaults to 0, which Android never assigns as a valid resource id.
 */
@NotProguard
data class LevelColors(
    var text100Res: Int = 0,          // 100% 透明度文字
    var text80Res: Int = 0,           // 80% 透明度文字
    var text50Res: Int = 0,           // 50% 透明度文字
    var progressStartRes: Int = 0,    // 进度条渐变起始
    var progressEndRes: Int = 0,      // 进度条渐变结束
    var progressBgRes: Int = 0,       // 进度条底色
    var bottomStartRes: Int = 0,      // 底部渐变起始
    var bottomEndRes: Int = 0,        // 底部渐变结束
    var buttonStartRes: Int = 0,      // 按钮渐变起始
    var buttonCenterRes: Int = 0,     // 按钮渐变中间
    var buttonEndRes: Int = 0,        // 按钮渐变结束
    var buttonTextRes: Int = 0        // 按钮文字颜色
)
