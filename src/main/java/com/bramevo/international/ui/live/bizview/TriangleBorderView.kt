/*
 * Draws a rounded box with a small triangular pointer on one side, painted in two layers. The
 * outer shape is filled or stroked with one linear gradient, and an inner rounded rectangle, inset
 * by the border width, is filled with a second gradient. initAttri reads sizes, radii, colors,
 * gradient angles and a blend choice from the TriangleBorder styleable once, at construction, and
 * derives evenly spaced color stops. onDraw then turns those fields and the current width and
 * height into gradient endpoints and two paths on every draw. triangleOrientation (0 top, 90
 * right, 180 bottom, 270 left) splices the pointer into the outer path and pulls that side of both
 * shapes inward by triangleHeight.
 */
package com.bramevo.international.ui.live.bizview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.bramevo.international.R
import com.bramevo.international.utils.LogUtils
import kotlin.math.max

/**
 * 边框渐变描边的控件，自带一个小三角
 */
class TriangleBorderView : View {
    /**
     * Content gradient endpoints, together with contentStart. onDraw writes only the ones its
     * contentGradientAngral case names and never resets the others, so values from an earlier
     * angle carry over. Local vals named contentTop and contentBottom later shadow these fields in
     * onDraw, but the gradient is built before those locals and reads the fields.
     */
    var contentTop = 0f
    var contentEnd = 0f
    var contentBottom = 0f
    /**
     * Both are rebuilt in every onDraw, so reading either before the first draw throws
     * UninitializedPropertyAccessException.
     */
    lateinit var broderLinearGradient: LinearGradient
    lateinit var contentLinearGradient: LinearGradient
    //    region 属性
    var broderRadius = 0f
    /**
     * onDraw uses max(broderRadius, corner), so broderRadius is a floor for all four corners;
     * broderRadius 8 with broderTopEndRadius 4 gives 8.
     */
    var broderTopStartRadius = 0f
    var broderTopEndRadius = 0f
    var broderBottomStartRadius = 0f
    var broderBottomEndRadius = 0f
    /**
     * The same floor rule applies to the inner rectangle, whose radii are set on their own and are
     * not derived from the border radii.
     */
    var contentRadius = 0f
    var contentTopStartRadius = 0f
    var contentTopEndRadius = 0f
    var contentBottomStartRadius = 0f
    var contentBottomEndRadius = 0f
    var broderWidth = 0f//边框宽度
    var triangleHeight = 0f //三角高度
    var triangleWidth = 0f //三角宽度
    /**
     * Only 0, 90, 180 and 270 add a pointer and the inset; any other value draws a plain rounded
     * box.
     */
    var triangleOrientation = 0//三角方向
    /**
     * Border gradient endpoints in view pixels. Each angle case sets only its nonzero coordinates
     * and nothing is reset between draws; for angle 90 only borderBottom = height is set, giving
     * (0,0) to (0,height).
     */
    var borderStart = 0f
    var borderTop = 0f
    var borderEnd = 0f
    var borderBottom = 0f
    var contentStart = 0f
    var broderColors = intArrayOf(
        Color.WHITE,  //颜色
        Color.BLACK
    )
    var contentColors = intArrayOf(
        Color.WHITE,  //颜色
        Color.BLACK
    )
    /**
     * Must match broderColors in length, as LinearGradient requires; initAttri rebuilds it after
     * choosing the colors.
     */
    var broderColorPositions: FloatArray = floatArrayOf(0f, 1f) //颜色分割线
    var contentColorPositions = floatArrayOf(0f, 1f) //颜色分割线
    /**
     * The 90 default survives only with the one-argument constructor; initAttri overwrites it with
     * the attribute default 0, a left-to-right gradient.
     */
    var borderGradientAngral = 90 //默认是上下渐变
    var contentGradientAngral = 90 //默认是上下渐变
    /**
     * CLEAR is never set on a paint here; onDraw reads it as a switch to stroke the border and
     * draw the content with SRC_OVER, while ADD and SRC_OVER go to the content paint.
     */
    var paintXfermode = PorterDuff.Mode.ADD
    //    endregion
    val paint = Paint()
    val pathBroder = Path()
    val contentPaint = Paint()
    val pathContent = Path()

    /**
     * Skips initAttri, so the triangle size and border width stay 0 and the field defaults apply.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttri(attrs);
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttri(attrs);
    }

    @SuppressLint("Recycle", "CustomViewStyleable")
    fun initAttri(attrs: AttributeSet) {
        // Every attribute falls back to 0, including colors, so an unset start or end color is
        // fully transparent.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.TriangleBorder)
        triangleWidth = arr.getDimension(R.styleable.TriangleBorder_triangleWidth, 0f)
        triangleHeight = arr.getDimension(R.styleable.TriangleBorder_triangleHeight, 0f)

        triangleOrientation =
            arr.getInt(R.styleable.TriangleBorder_triangleOrientation, 0) //0-上，90-右，180-下，270-左

        broderRadius = arr.getDimension(R.styleable.TriangleBorder_broderRadius, 0f)
        broderTopEndRadius = arr.getDimension(R.styleable.TriangleBorder_broderTopEndRadius, 0f)
        broderTopStartRadius = arr.getDimension(R.styleable.TriangleBorder_broderTopStartRadius, 0f)
        broderBottomEndRadius =
            arr.getDimension(R.styleable.TriangleBorder_broderBottomEndRadius, 0f)
        broderBottomStartRadius =
            arr.getDimension(R.styleable.TriangleBorder_broderBottomStartRadius, 0f)

        broderWidth = arr.getDimension(R.styleable.TriangleBorder_broderWidth, 0f)

        borderGradientAngral =
            arr.getInt(R.styleable.TriangleBorder_borderGradientAngral, 0) //0-360
        val borderColorStart = arr.getColor(R.styleable.TriangleBorder_broderColorStart, 0)
        val borderColorCenter = arr.getColor(R.styleable.TriangleBorder_broderColorCenter, 0)
        val borderColorEnd = arr.getColor(R.styleable.TriangleBorder_broderColorEnd, 0)
        // A center color of 0 counts as unset, so a fully transparent center cannot be asked for
        // and yields a two-color gradient.
        broderColors = if (borderColorCenter == 0) intArrayOf(
            borderColorStart,  //颜色
            borderColorEnd
        ) else intArrayOf(
            borderColorStart,  //颜色
            borderColorCenter,
            borderColorEnd
        )

        contentRadius = arr.getDimension(R.styleable.TriangleBorder_contentRadius, 0f)
        contentTopEndRadius = arr.getDimension(R.styleable.TriangleBorder_contentTopEndRadius, 0f)
        contentTopStartRadius =
            arr.getDimension(R.styleable.TriangleBorder_contentTopStartRadius, 0f)
        contentBottomEndRadius =
            arr.getDimension(R.styleable.TriangleBorder_contentBottomEndRadius, 0f)
        contentBottomStartRadius =
            arr.getDimension(R.styleable.TriangleBorder_contentBottomStartRadius, 0f)

        contentGradientAngral =
            arr.getInt(R.styleable.TriangleBorder_contentGradientAngral, 0) //0-360
        val contentColorStart = arr.getColor(R.styleable.TriangleBorder_contentColorStart, 0)
        val contentColorCenter = arr.getColor(R.styleable.TriangleBorder_contentColorCenter, 0)
        val contentColorEnd = arr.getColor(R.styleable.TriangleBorder_contentColorEnd, 0)
        contentColors = if (contentColorCenter == 0) intArrayOf(
            contentColorStart,  //颜色
            contentColorEnd
        ) else intArrayOf(
            contentColorStart,  //颜色
            contentColorCenter,
            contentColorEnd
        )
        // Attribute values 0, 1 and 2 give ADD, CLEAR and SRC_OVER, and any other value also gives
        // SRC_OVER.
        paintXfermode = when (arr.getInt(R.styleable.TriangleBorder_paintXFermode, 0)) {
            0 -> PorterDuff.Mode.ADD
            1 -> PorterDuff.Mode.CLEAR  //边框抠透明,
            2 -> PorterDuff.Mode.SRC_OVER  //直接叠加
            else -> PorterDuff.Mode.SRC_OVER  //直接叠加
        }
        arr.recycle()
        // Stops are spaced evenly: each one is the previous plus 1/(n-1), with the last pinned to
        // exactly 1; three colors give 0, 0.5, 1.
        broderColorPositions = FloatArray(broderColors.size)
        for (i in 0 until broderColors.size) {
            when (i) {
                0 -> broderColorPositions[i] = 0f
                broderColors.size - 1 -> broderColorPositions[i] = 1f
                else -> broderColorPositions[i] =
                    broderColorPositions[i - 1] + 1f / (broderColors.size - 1)
            }
            // Prints each stop to standard output on every inflation.
            System.out.println("TriangleBorder -> broderColorsPosition ${broderColorPositions[i]}")
        }

        // The content stops use the same even spacing.
        contentColorPositions = FloatArray(contentColors.size)
        for (i in 0 until contentColors.size) {
            when (i) {
                0 -> contentColorPositions[i] = 0f
                contentColors.size - 1 -> contentColorPositions[i] = 1f
                else -> contentColorPositions[i] =
                    contentColorPositions[i - 1] + 1f / (contentColors.size - 1)
            }
            System.out.println("TriangleBorder -> contentColorsPosition ${contentColorPositions[i]}")
        }
    }

    override fun onDraw(canvas: Canvas) {
        LogUtils.d("onDraw" + this)
        super.onDraw(canvas)
        // Angle 0 runs left to right, 90 top to bottom, 180 right to left and 270 bottom to top;
        // 45 runs (0,0) to (width,height) and 135 runs (width,0) to (0,height). Unlisted angles
        // set nothing.
        when (borderGradientAngral) {
            0 -> borderEnd = width.toFloat()
            45 -> {
                borderEnd = width.toFloat()
                borderBottom = height.toFloat()
            }
            90 -> {
                borderBottom = height.toFloat()
            }
            135 -> {
                borderStart = width.toFloat()
                borderBottom = height.toFloat()
            }
            180 -> borderStart = width.toFloat()
            225 -> {
                borderStart = width.toFloat()
                borderTop = height.toFloat()
            }
            270 -> borderTop = height.toFloat()
            315 -> {
                borderEnd = width.toFloat()
                borderTop = height.toFloat()
            }
            360 -> borderEnd = width.toFloat()
        }
        // At 0 and 360 the content band starts at triangleHeight + broderWidth. At 90 it spans
        // broderWidth to height - broderWidth, so height 100 with broderWidth 4 gives 4 to 96.
        when (contentGradientAngral) {
            0 -> {
                contentStart = triangleHeight + broderWidth
                contentEnd = width.toFloat()
            }
            45 -> {
                contentEnd = width.toFloat()
                contentBottom = height.toFloat()
            }
            90 -> {
                contentTop = broderWidth
                contentBottom = height - broderWidth
            }
            135 -> {
                contentStart = width.toFloat()
                contentBottom = height.toFloat()
            }
            180 -> {
                contentStart = width.toFloat()
                contentEnd = triangleHeight + broderWidth
            }
            225 -> {
                contentStart = width.toFloat()
                contentTop = height.toFloat()
            }
            270 -> contentTop = height.toFloat()
            315 -> {
                contentEnd = width.toFloat()
                contentTop = height.toFloat()
            }
            360 -> {
                contentStart = triangleHeight + broderWidth
                contentEnd = width.toFloat()
            }
        }
        canvas.drawColor(Color.TRANSPARENT)
        // The gradients are recreated each draw so they follow size changes; CLAMP extends the end
        // colors beyond the endpoints.
        broderLinearGradient = LinearGradient(
            borderStart,
            borderTop,
            borderEnd,
            borderBottom,
            broderColors,  //颜色
            broderColorPositions,  //颜色位置
            Shader.TileMode.CLAMP
        )
        contentLinearGradient = LinearGradient(
            contentStart,
            contentTop,
            contentEnd,
            contentBottom,
            contentColors,  //颜色
            contentColorPositions,  //颜色位置
            Shader.TileMode.CLAMP
        )
        //边框绘制
        paint.isAntiAlias = true
        paint.color = Color.TRANSPARENT
        // CLEAR gives an outline broderWidth thick. Other modes fill the whole shape, leaving the
        // inner rectangle to cover all but a broderWidth rim and the pointer.
        paint.style =
            if (paintXfermode == PorterDuff.Mode.CLEAR) Paint.Style.STROKE else Paint.Style.FILL
        paint.strokeWidth = broderWidth
        // With a shader set, only the paint's alpha is used, so opaque white shows the gradient at
        // full strength.
        paint.color = Color.WHITE
        paint.shader = broderLinearGradient

        val broderTopStartRadiusResult = max(broderRadius, broderTopStartRadius)
        val broderTopEndRadiusResult = max(broderRadius, broderTopEndRadius)
        val broderBottomStartRadiusResult = max(broderRadius, broderBottomStartRadius)
        val broderBottomEndRadiusResult = max(broderRadius, broderBottomEndRadius)
        // The outer path sits half a border width inside the bounds so a centered stroke of
        // broderWidth stays in view, and the pointer side moves in a further triangleHeight. For
        // height 100, broderWidth 4, triangleHeight 10 and orientation 180, broderBottom = 100 -
        // 10 - 2 = 88.
        val broderLeft = if (triangleOrientation == 270) triangleHeight + broderWidth / 2 else broderWidth / 2
        val broderTop = if (triangleOrientation == 0) triangleHeight + broderWidth / 2 else broderWidth / 2
        val broderRight = if (triangleOrientation == 90) width - triangleHeight - broderWidth / 2 else width - broderWidth / 2
        val broderBottom = if (triangleOrientation == 180) height - triangleHeight - broderWidth / 2 else height - broderWidth / 2
        // x1 and x3 are the ends of the pointer's base and x2/y2 its apex. width / 2 is integer
        // division, so a width of 201 centers at 100.
        var x2 = (width / 2).toFloat()
        var x1 = x2 - triangleWidth / 2
        var x3 = x2 + triangleWidth / 2
        var y1 = 0f
        var y2 = 0f
        var y3 = 0f
        when (triangleOrientation) {
            // With width 200, triangleWidth 20, broderWidth 4 and triangleHeight 10, the base runs
            // from (90,12) to (110,12) and the apex is at (100,0), on the top edge.
            0 -> {
                x2 = (width / 2).toFloat()
                x1 = x2 - triangleWidth / 2
                x3 = x2 + triangleWidth / 2
                y1 = broderTop
                y2 = 0f
                y3 = broderTop
            }
            // The apex touches the right edge at x = width and the base lies on the right border
            // line, centered vertically.
            90 -> {
                x2 = width.toFloat()
                x1 = broderRight
                x3 = broderRight
                y1 = (height / 2).toFloat() - triangleWidth / 2
                y2 = (height / 2).toFloat()
                y3 = (height / 2).toFloat() + triangleWidth / 2
            }
            180 -> {
                x2 = (width / 2).toFloat()
                x1 = x2 - triangleWidth / 2
                x3 = x2 + triangleWidth / 2
                y1 = broderBottom
                y2 = height.toFloat()
                y3 = broderBottom
            }
            270 -> {
                x2 = 0f
                x1 = broderLeft
                x3 = broderLeft
                y1 = (height / 2).toFloat() - triangleWidth / 2
                y2 = (height / 2).toFloat()
                y3 = (height / 2).toFloat() + triangleWidth / 2
            }
        }
        // The outline is traced clockwise from just past the top-start corner, and each side's
        // when splices the pointer into that side. quadTo, with its control point at the sharp
        // corner, rounds each corner.
        pathBroder.reset()
        pathBroder.moveTo(broderLeft + broderTopStartRadiusResult, broderTop)
        when (triangleOrientation) {
            0 -> {
                pathBroder.lineTo(x1, y1)
                pathBroder.lineTo(x2, y2)
                pathBroder.lineTo(x3, y3)
            }
        }
        pathBroder.lineTo(broderRight - broderTopEndRadiusResult, broderTop)//上方
        pathBroder.quadTo(broderRight, broderTop, broderRight, broderTop + broderTopEndRadiusResult)
        when (triangleOrientation) {
            90 -> {
                pathBroder.lineTo(x1, y1)
                pathBroder.lineTo(x2, y2)
                pathBroder.lineTo(x3, y3)
            }
        }
        pathBroder.lineTo(broderRight, broderBottom - broderBottomEndRadiusResult)//右方
        pathBroder.quadTo(broderRight, broderBottom, broderRight - broderBottomEndRadiusResult, broderBottom)
        when (triangleOrientation) {
            // The bottom edge is walked right to left, so the base points run x3, x2, x1.
            180 -> {
                pathBroder.lineTo(x3, y3)
                pathBroder.lineTo(x2, y2)
                pathBroder.lineTo(x1, y1)
            }
        }
        pathBroder.lineTo(broderLeft + broderBottomStartRadiusResult, broderBottom)//下方
        pathBroder.quadTo(broderLeft, broderBottom, broderLeft, broderBottom - broderBottomStartRadiusResult)
        when (triangleOrientation) {
            // The left edge is walked upward, so the lower point y3 comes before y1.
            270 -> {
                pathBroder.lineTo(x3, y3)
                pathBroder.lineTo(x2, y2)
                pathBroder.lineTo(x1, y1)
            }
        }
        pathBroder.lineTo(broderLeft, broderTop + broderTopStartRadiusResult)//左方
        pathBroder.quadTo(broderLeft, broderTop, broderLeft + broderTopStartRadiusResult, broderTop)
        // The final quadTo ends at the start point, so the filled shape has no gap even without
        // close().
        canvas.drawPath(pathBroder, paint)


        contentPaint.isAntiAlias = true
        contentPaint.style = Paint.Style.FILL
        contentPaint.color = Color.WHITE
        contentPaint.shader = contentLinearGradient
        // CLEAR becomes SRC_OVER here, so the content covers the outlined border normally; ADD
        // sums the content colors onto the filled border beneath.
        contentPaint.xfermode = PorterDuffXfermode(if (paintXfermode == PorterDuff.Mode.CLEAR) PorterDuff.Mode.SRC_OVER else paintXfermode)
        // The inner rectangle is inset a full broderWidth, plus triangleHeight on the pointer
        // side, meeting the stroke's inner edge. In the same orientation-180 example, bottom = 100
        // - 4 - 10 = 86.
        val contentLeft = if (triangleOrientation == 270) triangleHeight + broderWidth else broderWidth
        val contentTop = if (triangleOrientation == 0) triangleHeight + broderWidth else broderWidth
        val contentRight = if (triangleOrientation == 90) width - broderWidth - triangleHeight else width - broderWidth
        val contentBottom = if (triangleOrientation == 180) height - broderWidth - triangleHeight else height - broderWidth
        val contentTopStartRadiusResult = max(contentRadius, contentTopStartRadius)
        val contentTopEndRadiusResult = max(contentRadius, contentTopEndRadius)
        val contentBottomStartRadiusResult = max(contentRadius, contentBottomStartRadius)
        val contentBottomEndRadiusResult = max(contentRadius, contentBottomEndRadius)

        // This path has no pointer, so the pointer area shows only the border gradient.
        pathContent.reset()
        pathContent.moveTo(contentLeft + contentTopStartRadiusResult, contentTop)
        pathContent.lineTo(contentRight - contentTopEndRadiusResult, contentTop)//上方
        pathContent.quadTo(contentRight, contentTop, contentRight, contentTop + contentTopEndRadiusResult)
        pathContent.lineTo(contentRight, contentBottom - contentBottomEndRadiusResult)//右方
        pathContent.quadTo(contentRight, contentBottom, contentRight - contentBottomEndRadiusResult, contentBottom)
        pathContent.lineTo(contentLeft + contentBottomStartRadiusResult, contentBottom)//下方
        pathContent.quadTo(contentLeft, contentBottom, contentLeft, contentBottom - contentBottomStartRadiusResult)
        pathContent.lineTo(contentLeft, contentTop + contentTopStartRadiusResult)//左方
        pathContent.quadTo(contentLeft, contentTop, contentLeft + contentTopStartRadiusResult, contentTop)
        canvas.drawPath(pathContent, contentPaint)
        // Both modes are cleared after drawing; contentPaint gets a new PorterDuffXfermode on the
        // next draw.
        paint.xfermode = null
        contentPaint.xfermode = null
    }
}
