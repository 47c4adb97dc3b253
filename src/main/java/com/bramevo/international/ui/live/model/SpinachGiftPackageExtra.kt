/*
 * Carries a single integer status as extra data, extending BluedEntityBaseExtra and serializable.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

import java.io.Serializable

@NotProguard
data class SpinachGiftPackageExtra(var status:Int):BluedEntityBaseExtra(),Serializable {

}
