/*
 * Serializable holder of an optional PrivacyPhoto and two Int fields; since every property has a
 * default, Kotlin also emits a no-argument constructor.
 */
package com.bramevo.international.ui.chat.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class Privacy(
        var privacy_photos: PrivacyPhoto? = null,
        var privacy_photos_has_locked: Int = 0,
        var privacy_status: Int = 0
) : Serializable
