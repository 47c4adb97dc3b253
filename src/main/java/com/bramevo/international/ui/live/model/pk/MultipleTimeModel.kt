/*
 * Wraps a minutes value as a list item, passing 2 and 1 to BaseMultiItem.
 */
package com.bramevo.international.ui.live.model.pk

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.module.i1v1.model.BaseMultiItem

@NotProguard
data class MultipleTimeModel(var minutes: Long) : BaseMultiItem(2, 1)
