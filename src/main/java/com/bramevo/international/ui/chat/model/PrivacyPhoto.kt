/*
 * Serializable record, nested in Privacy, with two nullable Strings and five Int fields; all
 * default to null or 0, so it can be built with no arguments.
 */
package com.bramevo.international.ui.chat.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class PrivacyPhoto(
        var avatar_thumb: String? = null,
        var avatar: String? = null,
        var pid: Int = 0,
        var duration: Int = 0,
        var type: Int = 0,
        var width: Int = 0,
        var height: Int = 0
) : Serializable
