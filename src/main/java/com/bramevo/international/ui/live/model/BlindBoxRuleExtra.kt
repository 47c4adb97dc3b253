/*
 * Carries one integer countdown for blind-box rules, which cannot change after construction.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

@NotProguard
data class BlindBoxRuleExtra(
    val countdown:Int
) : BluedEntityBaseExtra()
