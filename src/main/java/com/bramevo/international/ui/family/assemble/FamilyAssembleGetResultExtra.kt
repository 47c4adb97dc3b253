/*
 * Carries the status and beans values returned with a family assemble get-result response.
 */
package com.bramevo.international.ui.family.assemble

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

@NotProguard
data class FamilyAssembleGetResultExtra(
    var status: Int? = 0,
    var beans: Long? = 0,
) : BluedEntityBaseExtra()
