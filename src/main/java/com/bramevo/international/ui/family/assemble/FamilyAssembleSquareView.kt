package com.bramevo.international.ui.family.assemble

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The family rally-call strip of the family square page (fragment_family_square_list's
 * assemble_view); the page holds it as a plain container.
 */
class FamilyAssembleSquareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
