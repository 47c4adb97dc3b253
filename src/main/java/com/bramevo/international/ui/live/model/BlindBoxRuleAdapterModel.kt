/*
 * Wraps a list of blind-box rule models that may be null.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

@NotProguard
data class BlindBoxRuleAdapterModel(
    var model:List<BlindBoxRuleModel>?
)
