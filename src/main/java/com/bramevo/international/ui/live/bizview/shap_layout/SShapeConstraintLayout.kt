package com.bramevo.international.ui.live.bizview.shap_layout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** A ConstraintLayout painted by SShapeManager with the rounded gradient shape its XML attributes give. */
class SShapeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val shapeManager: SShapeManager? = attrs?.let { SShapeManager(this, context, it) }

    /** The shape; after changing it, refreshShapeLayout paints it anew. */
    val shapeModel: SShapeModel
        get() = shapeManager?.model ?: SShapeModel()

    fun refreshShapeLayout() {
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        shapeManager?.onDraw(canvas)
        super.onDraw(canvas)
    }
}
