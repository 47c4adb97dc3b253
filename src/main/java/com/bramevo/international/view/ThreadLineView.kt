/*
 * Plots thread counts over time as three polylines: every thread, those whose status is "R
 * (running)", and those whose status is "S (sleeping)". Each addDataPoint call appends one
 * snapshot to each history and requests a redraw; onDraw draws two axes and then each series
 * through drawLine. Every series takes its x spacing from the number of totalHistory entries and
 * its y scale from the largest total snapshot, so all three lines share the same axes.
 */
package com.bramevo.international.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.bramevo.international.utils.ThreadInfo

/**
 * 绘制线程数（全部、运行中、休眠中）的变化折线图
 */
class ThreadLineView : View {

    /**
     * Property initializers run after the super call and before this body, so the Paint fields
     * already exist when initPaints sets them.
     */
    constructor(context: Context) : super(context) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaints()
    }

    // 存储所有线程数据
    private val totalHistory = mutableListOf<List<ThreadInfo>>()
    private val runningHistory = mutableListOf<List<ThreadInfo>>()
    private val sleepingHistory = mutableListOf<List<ThreadInfo>>()

    private val axisPaint = Paint()
    private val totalPaint = Paint()
    private val runningPaint = Paint()
    private val sleepingPaint = Paint()
    private val marginTop = 20f
    private val marginBottom = 20f
    private fun initPaints() {
        axisPaint.isAntiAlias = true
        axisPaint.strokeWidth = 5f
        axisPaint.color = Color.BLACK

        totalPaint.isAntiAlias = true
        totalPaint.strokeWidth = 5f
        totalPaint.color = Color.BLUE

        runningPaint.isAntiAlias = true
        runningPaint.strokeWidth = 5f
        runningPaint.color = Color.RED

        sleepingPaint.isAntiAlias = true
        sleepingPaint.strokeWidth = 5f
        sleepingPaint.color = Color.GREEN
    }

    // 新增数据点
    fun addDataPoint(newData: List<ThreadInfo>) {
        // 1️⃣ 更新每条线对应的列表
        totalHistory.addAll(listOf(newData))

        val runningData = mutableListOf<ThreadInfo>()
        val sleepingData = mutableListOf<ThreadInfo>()

        for (t in newData) {
            // Status must match exactly; threads with any other status are counted only in the
            // total line.
            if (t.status == "R (running)") runningData.add(t)
            if (t.status == "S (sleeping)") sleepingData.add(t)
        }

        // All three histories grow by one entry per call, so index i in each refers to the same
        // snapshot and gets the same x position.
        runningHistory.add(runningData)
        sleepingHistory.add(sleepingData)

        invalidate()
    }

    // 绘制一条折线及各点的数值
    fun drawLine(canvas: Canvas, data: List<List<ThreadInfo>>, paint: Paint) {
        if (data.isEmpty()) return

        // 计算最大值，用于缩放
        val maxValue = (totalHistory.maxByOrNull { it.size }?.size ?: 0) + 100

        // With a view 400 px wide and 2 snapshots, xStep is 200, so the one segment runs from x 0
        // to x 200.
        val xStep = width.toFloat() / totalHistory.size
        // The headroom of 100 keeps the peak below the top: with a peak of 50 threads and a height
        // of 300 px, maxValue is 150, yScale is 2, and a point of 50 threads sits at y = 300 - 100
        // = 200.
        val yScale = height.toFloat() / maxValue

        // Each segment joins the previous snapshot to the current one, so a single snapshot draws
        // nothing and the first point gets no label.
        for (i in 1 until data.size) {
            val prev = data[i - 1]
            val curr = data[i]
            val startY = height - prev.size * yScale
            val endX = i * xStep
            val endY = height - curr.size * yScale
            canvas.drawLine((i - 1) * xStep, startY, endX, endY, paint)
            // The count label is drawn at the segment's end x, raised by marginTop + marginBottom
            // (40 px) above the point.
            canvas.drawText(
                "${curr.size}",
                endX,
                height - marginTop - marginBottom - curr.size * yScale,
                paint
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制坐标系
        canvas.drawLine(0f, marginTop, 0f, measuredHeight.toFloat(), axisPaint)
        canvas.drawLine(
            0f,
            measuredHeight.toFloat(),
            measuredWidth.toFloat(),
            measuredHeight.toFloat(),
            axisPaint
        )

        // 绘制三条折线
        drawLine(canvas, totalHistory, totalPaint)
        // Series are drawn in this order, so running is painted last and appears on top where
        // lines overlap.
        drawLine(canvas, sleepingHistory, sleepingPaint)
        drawLine(canvas, runningHistory, runningPaint)
    }

}
