package com.bramevo.international.ui.live.bizview.shap_layout

/**
 * The shape of an S-shape container as SShapeManager paints it: corner radii, stroke width,
 * gradient angles and the start/center/end colours of fill and stroke, each with the colour
 * resource it came from (0 when given as a plain colour).
 */
class SShapeModel {
    var topLeftRadius = 0f
    var topRightRadius = 0f
    var bottomLeftRadius = 0f
    var bottomRightRadius = 0f
    var cornerRadius = 0f
    var strokeWidth = 0f
    var solidGradientAngle = 0
    var strokeGradientAngle = 0
    var strokeColorStart = 0
    var strokeColorStartResId = 0
    var strokeColorCenter = 0
    var strokeColorCenterResId = 0
    var strokeColorEnd = 0
    var strokeColorEndResId = 0
    var solidColorStart = 0
    var solidColorStartResId = 0
    var solidColorCenter = 0
    var solidColorCenterResId = 0
    var solidColorEnd = 0
    var solidColorEndResId = 0
}
