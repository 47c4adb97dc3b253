/*
 * Draws a rounded-rectangle background for a host view, with a linear-gradient fill under a
 * linear-gradient stroke; the host has to pass its canvas to onDraw. During construction the
 * view's styled attributes are read into an SShapeModel, the colour-stop arrays are built, both
 * paints are set up, and the view's will-not-draw flag is cleared so its own onDraw runs. Every
 * onDraw rebuilds the stop arrays and both shaders from the current view size and model, then
 * fills and strokes the same rounded outline. Each colour is stored both as a resolved value and
 * as a resource id, so updateShapeModelColorValue can resolve it again against the current skin.
 */
package com.bramevo.international.ui.live.bizview.shap_layout

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.international.R

/**
 * attrs is consumed once, from the init block. Attributes are read only when view is one of the
 * four SShape layouts checked in readStyleAttrs; for any other view the model keeps its defaults.
 */
class SShapeManager(
        var view: View, var context: Context, var attrs: AttributeSet) {
    //定义渲染的实体
    var model: SShapeModel = SShapeModel()
    //定义不同的渐变色
    var strokeGradient: LinearGradient? = null
    var solidGradient: LinearGradient? = null
    /**
     * The default stops run from opaque white (-0x1) to opaque black (-0x1000000). getAttrs
     * replaces both arrays through updateColorArrays before any draw.
     */
    var strokeColors = intArrayOf(-0x1, -0x1000000)
    var strokePositions = floatArrayOf(0f, 1f)
    /**
     * This initializer runs before the init block because Kotlin runs property initializers and
     * init blocks in declaration order, so initPaints can configure this paint during
     * construction.
     */
    val strokePaint: Paint = Paint()
    val strokePath = Path()
    var solidColors = intArrayOf(-0x1, -0x1000000)
    var solidPositions = floatArrayOf(0f, 1f)
    /**
     * Declared without an initializer. It has to be assigned in init before getAttrs runs, because
     * initPaints sets its style.
     */
    val solidPaint: Paint
    val solidPath = Path()

    init {
        solidPaint = Paint()
        // Reads the model, builds the stop arrays and configures the paints. Everything later in
        // this class depends on the model filled here.
        getAttrs(attrs)
    }

    /**
     * 获取颜色：编辑模式下直接读资源，否则按当前皮肤取色
     */
    fun resolveColor(context: Context, resId: Int): Int {
        // In the layout editor preview the colour comes straight from resources; at runtime the
        // skin utility supplies the colour for the same id.
        return if (view.isInEditMode) {
            view.resources.getColor(resId)
        } else {
            BluedSkinUtils.getSkinColor(context, resId)
        }
    }

    fun resolveColorAttr(a: TypedArray, attr: Int): Int {
        // An absent attribute yields 0. updateColorArrays later reads 0 as "no centre colour", so
        // a missing centre gives a two-stop gradient.
        if (!a.hasValue(attr)) return 0
        val resourceId = a.getResourceId(attr, 0)
        // A literal colour value has no resource id and is read as is.
        if (resourceId == 0) return a.getColor(attr, 0)
        // A colour given as a resource reference goes through the skin lookup, so it can differ
        // from the raw resource value.
        return resolveColor(context, resourceId)
    }

    fun getColorResId(a: TypedArray, attr: Int): Int {
        // For an absent attribute the transparent resource id is stored instead of 0, so
        // updateShapeModelColorValue still has a real id to resolve for that colour.
        if (!a.hasValue(attr)) return android.R.color.transparent
        // A literal colour value has no resource id, so this returns 0 for it.
        return a.getResourceId(attr, 0)
    }

    /**
     * 读取属性
     */
    fun readStyleAttrs(attrs: AttributeSet) {
        // Each branch reads the same set of attributes through its own layout's styleable. If no
        // branch matches, a stays null and the model is left unchanged.
        var a: TypedArray? = null
        if (view is SShapeLinearLayout) {
            a = context.obtainStyledAttributes(attrs, R.styleable.SShapeLinearLayout)
            model.topRightRadius = a
                    .getDimension(R.styleable.SShapeLinearLayout_s_top_right_radius, 0f)
            model.topLeftRadius = a
                    .getDimension(R.styleable.SShapeLinearLayout_s_top_left_radius, 0f)
            model.bottomRightRadius = a
                    .getDimension(R.styleable.SShapeLinearLayout_s_bottom_right_radius, 0f)
            model.bottomLeftRadius = a
                    .getDimension(R.styleable.SShapeLinearLayout_s_bottom_left_radius, 0f)
            model.cornerRadius = a
                    .getDimension(R.styleable.SShapeLinearLayout_s_corner_radius, 0f)
            model.strokeWidth = a
                    .getDimension(R.styleable.SShapeLinearLayout_s_stroke_width, 0f)
            model.solidGradientAngle = a
                    .getInt(R.styleable.SShapeLinearLayout_s_solid_gradient_angle, 0)
            model.strokeGradientAngle = a
                    .getInt(R.styleable.SShapeLinearLayout_s_stroke_gradient_angle, 0)
            // Each colour is read twice: the id is kept for re-resolution later, and the value is
            // used for drawing now.
            model.strokeColorStartResId = getColorResId(a, R.styleable.SShapeLinearLayout_s_stroke_gradient_start_color)
            model.strokeColorStart = resolveColorAttr(a, R.styleable.SShapeLinearLayout_s_stroke_gradient_start_color)
            model.strokeColorCenterResId = getColorResId(a, R.styleable.SShapeLinearLayout_s_stroke_gradient_center_color)
            model.strokeColorCenter = resolveColorAttr(a, R.styleable.SShapeLinearLayout_s_stroke_gradient_center_color)
            model.strokeColorEndResId = getColorResId(a, R.styleable.SShapeLinearLayout_s_stroke_gradient_end_color)
            model.strokeColorEnd = resolveColorAttr(a, R.styleable.SShapeLinearLayout_s_stroke_gradient_end_color)
            model.solidColorStartResId = getColorResId(a, R.styleable.SShapeLinearLayout_s_solid_gradient_start_color)
            model.solidColorStart = resolveColorAttr(a, R.styleable.SShapeLinearLayout_s_solid_gradient_start_color)
            model.solidColorCenterResId = getColorResId(a, R.styleable.SShapeLinearLayout_s_solid_gradient_center_color)
            model.solidColorCenter = resolveColorAttr(a, R.styleable.SShapeLinearLayout_s_solid_gradient_center_color)
            model.solidColorEndResId = getColorResId(a, R.styleable.SShapeLinearLayout_s_solid_gradient_end_color)
            model.solidColorEnd = resolveColorAttr(a, R.styleable.SShapeLinearLayout_s_solid_gradient_end_color)

        } else if (view is SShapeFrameLayout) {
            a = context.obtainStyledAttributes(attrs, R.styleable.SShapeFrameLayout)
            model.topRightRadius = a
                    .getDimension(R.styleable.SShapeFrameLayout_s_top_right_radius, 0f)
            model.topLeftRadius = a
                    .getDimension(R.styleable.SShapeFrameLayout_s_top_left_radius, 0f)
            model.bottomRightRadius = a
                    .getDimension(R.styleable.SShapeFrameLayout_s_bottom_right_radius, 0f)
            model.bottomLeftRadius = a
                    .getDimension(R.styleable.SShapeFrameLayout_s_bottom_left_radius, 0f)
            model.cornerRadius = a
                    .getDimension(R.styleable.SShapeFrameLayout_s_corner_radius, 0f)
            model.strokeWidth = a
                    .getDimension(R.styleable.SShapeFrameLayout_s_stroke_width, 0f)
            model.strokeGradientAngle = a
                    .getInt(R.styleable.SShapeFrameLayout_s_stroke_gradient_angle, 0)
            model.solidGradientAngle = a
                    .getInt(R.styleable.SShapeFrameLayout_s_solid_gradient_angle, 0)

            model.strokeColorStartResId = getColorResId(a, R.styleable.SShapeFrameLayout_s_stroke_gradient_start_color)
            model.strokeColorStart = resolveColorAttr(a, R.styleable.SShapeFrameLayout_s_stroke_gradient_start_color)
            model.strokeColorCenterResId = getColorResId(a, R.styleable.SShapeFrameLayout_s_stroke_gradient_center_color)
            model.strokeColorCenter = resolveColorAttr(a, R.styleable.SShapeFrameLayout_s_stroke_gradient_center_color)
            model.strokeColorEndResId = getColorResId(a, R.styleable.SShapeFrameLayout_s_stroke_gradient_end_color)
            model.strokeColorEnd = resolveColorAttr(a, R.styleable.SShapeFrameLayout_s_stroke_gradient_end_color)

            model.solidColorStartResId = getColorResId(a, R.styleable.SShapeFrameLayout_s_solid_gradient_start_color)
            model.solidColorStart = resolveColorAttr(a, R.styleable.SShapeFrameLayout_s_solid_gradient_start_color)
            model.solidColorCenterResId = getColorResId(a, R.styleable.SShapeFrameLayout_s_solid_gradient_center_color)
            model.solidColorCenter = resolveColorAttr(a, R.styleable.SShapeFrameLayout_s_solid_gradient_center_color)
            model.solidColorEndResId = getColorResId(a, R.styleable.SShapeFrameLayout_s_solid_gradient_end_color)
            model.solidColorEnd = resolveColorAttr(a, R.styleable.SShapeFrameLayout_s_solid_gradient_end_color)

        } else if (view is SShapeRelativeLayout) {
            a = context.obtainStyledAttributes(attrs, R.styleable.SShapeRelativeLayout)
            model.topRightRadius = a
                    .getDimension(R.styleable.SShapeRelativeLayout_s_top_right_radius, 0f)
            model.topLeftRadius = a
                    .getDimension(R.styleable.SShapeRelativeLayout_s_top_left_radius, 0f)
            model.bottomRightRadius = a
                    .getDimension(R.styleable.SShapeRelativeLayout_s_bottom_right_radius, 0f)
            model.bottomLeftRadius = a
                    .getDimension(R.styleable.SShapeRelativeLayout_s_bottom_left_radius, 0f)
            model.cornerRadius = a
                    .getDimension(R.styleable.SShapeRelativeLayout_s_corner_radius, 0f)
            model.strokeWidth = a
                    .getDimension(R.styleable.SShapeRelativeLayout_s_stroke_width, 0f)
            model.strokeGradientAngle = a
                    .getInt(R.styleable.SShapeRelativeLayout_s_stroke_gradient_angle, 0)
            model.solidGradientAngle = a
                    .getInt(R.styleable.SShapeRelativeLayout_s_solid_gradient_angle, 0)

            model.strokeColorStartResId = getColorResId(a, R.styleable.SShapeRelativeLayout_s_stroke_gradient_start_color)
            model.strokeColorStart = resolveColorAttr(a, R.styleable.SShapeRelativeLayout_s_stroke_gradient_start_color)
            model.strokeColorCenterResId = getColorResId(a, R.styleable.SShapeRelativeLayout_s_stroke_gradient_center_color)
            model.strokeColorCenter = resolveColorAttr(a, R.styleable.SShapeRelativeLayout_s_stroke_gradient_center_color)
            model.strokeColorEndResId = getColorResId(a, R.styleable.SShapeRelativeLayout_s_stroke_gradient_end_color)
            model.strokeColorEnd = resolveColorAttr(a, R.styleable.SShapeRelativeLayout_s_stroke_gradient_end_color)

            model.solidColorStartResId = getColorResId(a, R.styleable.SShapeRelativeLayout_s_solid_gradient_start_color)
            model.solidColorStart = resolveColorAttr(a, R.styleable.SShapeRelativeLayout_s_solid_gradient_start_color)
            model.solidColorCenterResId = getColorResId(a, R.styleable.SShapeRelativeLayout_s_solid_gradient_center_color)
            model.solidColorCenter = resolveColorAttr(a, R.styleable.SShapeRelativeLayout_s_solid_gradient_center_color)
            model.solidColorEndResId = getColorResId(a, R.styleable.SShapeRelativeLayout_s_solid_gradient_end_color)
            model.solidColorEnd = resolveColorAttr(a, R.styleable.SShapeRelativeLayout_s_solid_gradient_end_color)

        } else if (view is SShapeConstraintLayout) {
            a = context.obtainStyledAttributes(attrs, R.styleable.SShapeConstraintLayout)
            model.topRightRadius = a
                    .getDimension(R.styleable.SShapeConstraintLayout_s_top_right_radius, 0f)
            model.topLeftRadius = a
                    .getDimension(R.styleable.SShapeConstraintLayout_s_top_left_radius, 0f)
            model.bottomRightRadius = a
                    .getDimension(R.styleable.SShapeConstraintLayout_s_bottom_right_radius, 0f)
            model.bottomLeftRadius = a
                    .getDimension(R.styleable.SShapeConstraintLayout_s_bottom_left_radius, 0f)
            model.cornerRadius = a
                    .getDimension(R.styleable.SShapeConstraintLayout_s_corner_radius, 0f)
            model.strokeWidth = a
                    .getDimension(R.styleable.SShapeConstraintLayout_s_stroke_width, 0f)
            model.solidGradientAngle = a
                    .getInt(R.styleable.SShapeConstraintLayout_s_solid_gradient_angle, 0)
            model.strokeGradientAngle = a
                    .getInt(R.styleable.SShapeConstraintLayout_s_stroke_gradient_angle, 0)

            model.strokeColorStartResId = getColorResId(a, R.styleable.SShapeConstraintLayout_s_stroke_gradient_start_color)
            model.strokeColorStart = resolveColorAttr(a, R.styleable.SShapeConstraintLayout_s_stroke_gradient_start_color)
            model.strokeColorCenterResId = getColorResId(a, R.styleable.SShapeConstraintLayout_s_stroke_gradient_center_color)
            model.strokeColorCenter = resolveColorAttr(a, R.styleable.SShapeConstraintLayout_s_stroke_gradient_center_color)
            model.strokeColorEndResId = getColorResId(a, R.styleable.SShapeConstraintLayout_s_stroke_gradient_end_color)
            model.strokeColorEnd = resolveColorAttr(a, R.styleable.SShapeConstraintLayout_s_stroke_gradient_end_color)

            model.solidColorStartResId = getColorResId(a, R.styleable.SShapeConstraintLayout_s_solid_gradient_start_color)
            model.solidColorStart = resolveColorAttr(a, R.styleable.SShapeConstraintLayout_s_solid_gradient_start_color)
            model.solidColorCenterResId = getColorResId(a, R.styleable.SShapeConstraintLayout_s_solid_gradient_center_color)
            model.solidColorCenter = resolveColorAttr(a, R.styleable.SShapeConstraintLayout_s_solid_gradient_center_color)
            model.solidColorEndResId = getColorResId(a, R.styleable.SShapeConstraintLayout_s_solid_gradient_end_color)
            model.solidColorEnd = resolveColorAttr(a, R.styleable.SShapeConstraintLayout_s_solid_gradient_end_color)
        }
        // The TypedArray is recycled only when a branch obtained one.
        if (a != null) a.recycle()
    }

    /**
     * The stroke width is copied into the paint only here. A later change to model.strokeWidth
     * moves the inset outline in onDraw but does not change the drawn line width until this runs
     * again.
     */
    fun initPaints() {
        strokePaint.isAntiAlias = true
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = model.strokeWidth
        // Source-over blending makes the stroke cover the fill that onDraw paints just before it.
        strokePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        solidPaint.isAntiAlias = true
        solidPaint.style = Paint.Style.FILL
    }

    fun updateColorArrays() {
        // A zero centre colour means "absent". For example, start red, centre 0 and end blue give
        // two stops at 0 and 1, while a non-zero centre gives three stops at 0, 0.5 and 1. A
        // literal fully transparent centre also equals 0, so it takes the two-stop path.
        if (model.strokeColorCenter == 0) {
            strokeColors = intArrayOf(model.strokeColorStart, model.strokeColorEnd)
            strokePositions = floatArrayOf(0f, 1f)
        } else {
            strokeColors = intArrayOf(model.strokeColorStart, model.strokeColorCenter, model.strokeColorEnd)
            strokePositions = floatArrayOf(0f, 0.5f, 1f)
        }
        if (model.solidColorCenter == 0) {
            solidColors = intArrayOf(model.solidColorStart, model.solidColorEnd)
            solidPositions = floatArrayOf(0f, 1f)
        } else {
            solidColors = intArrayOf(model.solidColorStart, model.solidColorCenter, model.solidColorEnd)
            solidPositions = floatArrayOf(0f, 0.5f, 1f)
        }
    }
    /**
     * 控制渐变色的角度
     */
    //0 = 左到右  90 = 上到下
    fun updateSolidShader() {
        // The gradient endpoints are in view coordinates and span the whole view, not the
        // stroke-inset rectangle.
        var x0 = 0f
        var y0 = 0f
        var x1 = 0f
        var y1 = 0f
        // Only the listed multiples of 45 are mapped. Any other angle leaves both endpoints at the
        // origin.
        when (model.solidGradientAngle) {
            0 -> {
                x0 = 0f
                y0 = 0f
                x1 = view.width.toFloat()
                y1 = 0f
            }
            // 45 runs the gradient from the top-left corner to the bottom-right corner. With a
            // 200×100 view the endpoints are (0,0) and (200,100).
            45 -> {
                x0 = 0f
                y0 = 0f
                x1 = view.width.toFloat()
                y1 = view.height.toFloat()
            }
            90 -> {
                x0 = 0f
                y0 = 0f
                x1 = 0f
                y1 = view.height.toFloat()
            }
            // 135 runs from the top-right corner to the bottom-left corner.
            135 -> {
                x0 = view.width.toFloat()
                y0 = 0f
                x1 = 0f
                y1 = view.height.toFloat()
            }
            // 180 reverses 0, running right to left along the top edge.
            180 -> {
                x0 = view.width.toFloat()
                y0 = 0f
                x1 = 0f
                y1 = 0f
            }
            // 225 runs from the bottom-right corner to the top-left corner.
            225 -> {
                x0 = view.width.toFloat()
                y0 = view.height.toFloat()
                x1 = 0f
                y1 = 0f
            }
            // 270 reverses 90, running bottom to top.
            270 -> {
                x0 = 0f
                y0 = view.height.toFloat()
                x1 = 0f
                y1 = 0f
            }
            // 315 runs from the bottom-left corner to the top-right corner.
            315 -> {
                x0 = 0f
                y0 = view.height.toFloat()
                x1 = view.width.toFloat()
                y1 = 0f
            }
            // 360 gives the same endpoints as 0.
            360 -> {
                x0 = 0f
                y0 = 0f
                x1 = view.width.toFloat()
                y1 = 0f
            }
        }
        // With CLAMP tiling, any area beyond the endpoints takes the nearest end colour. A
        // horizontal gradient therefore keeps the same colour down each column.
        solidGradient = LinearGradient(x0, y0, x1, y1, solidColors,
                solidPositions, Shader.TileMode.CLAMP)
        solidPaint.shader = solidGradient
    }

    /**
     * Same angle-to-endpoint mapping as updateSolidShader, driven by strokeGradientAngle and the
     * stroke stop arrays.
     */
    fun updateStrokeShader() {
        var x0 = 0f
        var y0 = 0f
        var x1 = 0f
        var y1 = 0f
        // Unlisted angles here likewise leave both endpoints at the origin.
        when (model.strokeGradientAngle) {
            0 -> {
                x0 = 0f
                y0 = 0f
                x1 = view.width.toFloat()
                y1 = 0f
            }
            45 -> {
                x0 = 0f
                y0 = 0f
                x1 = view.width.toFloat()
                y1 = view.height.toFloat()
            }
            90 -> {
                x0 = 0f
                y0 = 0f
                x1 = 0f
                y1 = view.height.toFloat()
            }
            135 -> {
                x0 = view.width.toFloat()
                y0 = 0f
                x1 = 0f
                y1 = view.height.toFloat()
            }
            180 -> {
                x0 = view.width.toFloat()
                y0 = 0f
                x1 = 0f
                y1 = 0f
            }
            225 -> {
                x0 = view.width.toFloat()
                y0 = view.height.toFloat()
                x1 = 0f
                y1 = 0f
            }
            270 -> {
                x0 = 0f
                y0 = view.height.toFloat()
                x1 = 0f
                y1 = 0f
            }
            315 -> {
                x0 = 0f
                y0 = view.height.toFloat()
                x1 = view.width.toFloat()
                y1 = 0f
            }
            360 -> {
                x0 = 0f
                y0 = 0f
                x1 = view.width.toFloat()
                y1 = 0f
            }
        }
        // A new shader is built on every call, so it always reflects the view's current size and
        // stroke colours.
        strokeGradient = LinearGradient(x0, y0, x1, y1, strokeColors,
                strokePositions, Shader.TileMode.CLAMP)
        strokePaint.shader = strokeGradient
    }

    /**
     * 绘制(描边加渐变)
     */
    @SuppressLint("DrawAllocation")
    fun onDraw(canvas: Canvas?) {
        // The arrays are rebuilt on every draw, so model colour changes, such as those from
        // updateShapeModelColorValue, show on the next draw without another setup step.
        updateColorArrays()
        // The outline is inset by half the stroke width because a stroke is centred on its path;
        // this keeps the whole line inside the view. With width 100 and stroke 4, left is 2 and
        // right is 98.
        val left = model.strokeWidth / 2.toFloat()
        val top = model.strokeWidth / 2.toFloat()
        val right = view.width.toFloat() - model.strokeWidth / 2.toFloat()
        val bottom = view.height.toFloat() - model.strokeWidth / 2.toFloat()
        // A corner uses the larger of the shared radius and its own radius. A shared radius of 8
        // with a top-left radius of 12 gives 12 for top-left and 8 for the other corners.
        val topLeftRadius = Math.max(model.cornerRadius, model.topLeftRadius)
        val topRightRadius = Math.max(model.cornerRadius, model.topRightRadius)
        val bottomLeftRadius = Math.max(model.cornerRadius, model.bottomLeftRadius)
        val bottomRightRadius = Math.max(model.cornerRadius, model.bottomRightRadius)
        // Each corner's arc lies in a square of side twice that corner's radius, placed against
        // the corner of the inset rectangle. With right 98, top 2 and radius 10, rectF4 is (78, 2,
        // 98, 22).
        val rectF4 = RectF(right - 2 * topRightRadius, top, right, top + 2 * topRightRadius)
        val rectF3 = RectF(right - 2 * bottomRightRadius, bottom - 2 * bottomRightRadius, right, bottom)
        val rectF2 = RectF(left, bottom - 2 * bottomLeftRadius, left + 2 * bottomLeftRadius, bottom)
        // A radius of 0 gives an empty square, so that corner collapses to a sharp point.
        val rectF1 = RectF(left, top, left + 2 * topLeftRadius, top + 2 * topLeftRadius)
        // The fill shader is rebuilt before the fill is drawn so it picks up the current size and
        // stops.
        updateSolidShader() // 渐变色
        solidPath.reset()
        // The path starts where the top-left arc ends and goes clockwise on screen. Each arcTo
        // joins from the current point with a straight line.
        solidPath.moveTo(left + topLeftRadius, top)
        solidPath.lineTo(right - topRightRadius, top)
        // Starting at 270° and sweeping 90° covers the top-right quarter, from the top edge to the
        // right edge.
        solidPath.arcTo(rectF4, 270f, 90f)
        solidPath.lineTo(right, bottom - bottomRightRadius)
        // 0° to 90° covers the bottom-right quarter, from the right edge down to the bottom edge.
        solidPath.arcTo(rectF3, 0f, 90f)
        solidPath.lineTo(left + bottomLeftRadius, bottom)
        // 90° to 180° covers the bottom-left quarter, from the bottom edge to the left edge.
        solidPath.arcTo(rectF2, 90f, 90f)
        solidPath.lineTo(left, top + topLeftRadius)
        // 180° to 270° covers the top-left quarter and ends back at the starting point, which
        // closes the outline for the fill.
        solidPath.arcTo(rectF1, 180f, 90f)
        // A null canvas draws nothing, but the paths and shaders are still rebuilt.
        canvas?.drawPath(solidPath, solidPaint)
        // The stroke shader is built after the fill has been drawn. Each shader belongs to its own
        // paint, so the order only matters for what ends up on top.
        updateStrokeShader()
        strokePath.reset()
        // The stroke traces exactly the same outline as the fill, and its paint is in STROKE
        // style, so the line sits centred on the edge of the fill.
        strokePath.moveTo(left + topLeftRadius, top)
        strokePath.lineTo(right - topRightRadius, top)
        strokePath.arcTo(rectF4, 270f, 90f)
        strokePath.lineTo(right, bottom - bottomRightRadius)
        strokePath.arcTo(rectF3, 0f, 90f)
        strokePath.lineTo(left + bottomLeftRadius, bottom)
        strokePath.arcTo(rectF2, 90f, 90f)
        strokePath.lineTo(left, top + topLeftRadius)
        strokePath.arcTo(rectF1, 180f, 90f)
        // The stroke is drawn last, so it covers the outer band of the fill along the edge.
        canvas?.drawPath(strokePath, strokePaint)
    }

    /**
     * Resolves all six model colours again from their stored resource ids, using the current
     * resolveColor path. Nothing is redrawn here; the new values take effect in onDraw through
     * updateColorArrays.
     */
    fun updateShapeModelColorValue() {
        val ctx=view.context
        // With a null context the model keeps its earlier colours.
        if (ctx!=null){
            model.strokeColorStart = resolveColor(ctx,model.strokeColorStartResId)
            model.strokeColorCenter = resolveColor(ctx,model.strokeColorCenterResId)
            model.strokeColorEnd = resolveColor(ctx,model.strokeColorEndResId)
            model.solidColorStart = resolveColor(ctx,model.solidColorStartResId)
            model.solidColorCenter = resolveColor(ctx,model.solidColorCenterResId)
            model.solidColorEnd = resolveColor(ctx,model.solidColorEndResId)
        }
    }

    /**
     * 获取配置文件
     */
    fun getAttrs(attrs: AttributeSet) {
        // Order matters: the model is read first, the stop arrays are built from its colours, the
        // paints take its stroke width, and finally drawing is enabled for the view.
        readStyleAttrs(attrs)
        updateColorArrays()
        initPaints()
        // Views with this flag set can skip their own drawing, in which case onDraw would never be
        // reached to paint the shape.
        view.setWillNotDraw(false)
    }
}
