/*
 * Draws a solid skin-coloured panel with a rounded-rectangle hole, inset from the view's edges by
 * four margins read from XML. Attributes are read once at construction, and the paints are made
 * after that. Each measure or size change rebuilds the hole path. onDraw fills an offscreen layer
 * with the background and XORs the path over it, so whatever lies behind the view shows through
 * the hole.
 */
package com.bramevo.android.module.flashvideo.bizview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.flashvideo.R

/**
 * 支持绘制圆角矩形
 */
class PerspectiveView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    // 圆角矩形圆角半径
    private var radius = 0f

    /**
     * Distances in pixels from each view edge to the hole; 0 when the attribute is absent.
     */
    private var marginStart = 0f
    private var marginEnd = 0f
    private var marginTop = 0f
    private var marginBottom = 0f

    /**
     * Last size given to updateSize; it bounds the layer and the background rectangle.
     */
    private var viewWidth = 0
    private var viewHeight = 0

    private lateinit var defaultPaint: Paint
    private lateinit var fgPaint: Paint
    private lateinit var bgPaint: Paint

    /**
     * Built in updateSize, which must run before the first onDraw.
     */
    private lateinit var fgPath: Path
    private lateinit var rect: RectF

    init {
        // Created before initAttrs so that buildPath can refill the same RectF.
        rect = RectF()
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet) {
        try {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PerspectiveView)
            // Radius is 16 px when the attribute is missing; if reading throws, the radius and all
            // margins stay 0.
            radius = typedArray.getDimension(R.styleable.PerspectiveView_ppv_radius, 16f)
            marginStart = typedArray.getDimension(R.styleable.PerspectiveView_ppv_margin_start, 0f)
            marginEnd = typedArray.getDimension(R.styleable.PerspectiveView_ppv_margin_end, 0f)
            marginTop = typedArray.getDimension(R.styleable.PerspectiveView_ppv_margin_top, 0f)
            marginBottom =
                typedArray.getDimension(R.styleable.PerspectiveView_ppv_margin_bottom, 0f)
            typedArray.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs after the try block, so the paints exist even when the attributes failed to load.
        initPaints()
    }

    private fun initPaints() {

        // Anti-aliased base paint; it is used for saveLayer and copied by the other two paints.
        defaultPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        bgPaint = Paint(defaultPaint).apply {
            color = BluedSkinUtils.getSkinColor(context, R.color.skin_bg_common)
        }

        fgPaint = Paint(defaultPaint).apply {
            // XOR gives alpha Sa(1−Da)+Da(1−Sa); the default opaque paint over the opaque
            // background gives 1·0+1·0=0, which makes the hole.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
        }
    }

    /**
     * isWinding only switches the fill type to WINDING; the shape is the same either way.
     */
    private fun buildPath(isWinding: Boolean): Path {
        val path = Path()
        path.reset()
        rect.apply {
            top = marginTop
            left = marginStart

            // Uses the view's current height and width; e.g. height 200 with marginTop 10 and
            // marginBottom 10 gives top 10 and bottom 190, and width 300 with marginEnd 20 gives
            // right 280.
            bottom = height - marginBottom
            right = width - marginEnd
        }

        // The same radius on both axes gives circular corners.
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        path.close()
        if (isWinding)
            path.fillType = Path.FillType.WINDING
        return path
    }

    private fun updateSize(w: Int, h: Int) {
        viewWidth = w
        viewHeight = h
        // Takes the spec sizes as they are, whatever the mode, so the view fills the space it is
        // offered.
        setMeasuredDimension(viewWidth, viewHeight)
        fgPath = buildPath(true)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateSize(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keeps the hole in step with size changes that happen without a new measure pass.
        updateSize(w, h)
    }

    /**
     * The saveLayer isolates the background and the XOR path, so the clear only cuts the
     * layer and not what the parent drew below.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //绘制上层
        canvas.saveLayer(
            0f, 0f,
            viewWidth.toFloat(), viewHeight.toFloat(),
            defaultPaint
        )
        //绘制定制背景图
        canvas.drawRect(
            0f, 0f,
            viewWidth.toFloat(), viewHeight.toFloat(),
            bgPaint
        )

        //绘制路径
        canvas.drawPath(fgPath, fgPaint)
        // Composites the layer, with its punched hole, back onto the canvas.
        canvas.restore()
    }
}
