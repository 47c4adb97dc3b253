/*
 * Holds the serializable colour set for a tips dialog: a gradient angle with start, center and end
 * colours, plus text, button and divider colours. Non-zero defaults are resolved through
 * ResourceUtils each time an instance is constructed.
 */
package com.bramevo.international.ui.live.bizview.tips_dialog.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.international.R
import com.bramevo.international.utils.ResourceUtils
import java.io.Serializable

@NotProguard
data class CommonTipsDialogBgModel @JvmOverloads constructor(
    var gradientAngle: Int = 0,
    var startColor: Int = ResourceUtils.getColor(R.color.color_1B1B1F),
    var centerColor: Int = 0,
    var endColor: Int = ResourceUtils.getColor(R.color.color_1B1B1F),
    var titleColor: Int = ResourceUtils.getColor(R.color.color_E6F5F5F5),
    var tipsColor: Int = ResourceUtils.getColor(R.color.color_B3F5F5F5),
    var okColor: Int = ResourceUtils.getColor(R.color.color_78B4FF),
    var cancelColor: Int = ResourceUtils.getColor(R.color.color_B3F5F5F5),
    var lineColor: Int = ResourceUtils.getColor(R.color.color_1affffff),
) : Serializable
