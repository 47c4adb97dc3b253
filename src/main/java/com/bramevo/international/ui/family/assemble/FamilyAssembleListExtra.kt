/*
 * Carries the paging cursor, next_cursor, returned with a family assemble list response.
 */
package com.bramevo.international.ui.family.assemble

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

@NotProguard
data class FamilyAssembleListExtra(
    var next_cursor: Int? = 0
) : BluedEntityBaseExtra()
