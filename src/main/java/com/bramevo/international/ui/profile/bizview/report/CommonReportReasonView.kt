/*
 * Inflates the common reason rows into this frame when it is built and adds no behavior of its
 * own.
 */
package com.bramevo.international.ui.profile.bizview.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.international.databinding.ItemReportCommonReasonViewBinding

/** The report page's reasons (fragment_report's report_reason_view): the common reason rows. */
class CommonReportReasonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * With attachToParent true the rows become children of this frame, and the binding is not
     * stored.
     */
    init {
        ItemReportCommonReasonViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
