/*
 * Serializable pairing of a user id, defaulting to 0, with a nullable avatar string.
 */
package com.bramevo.international.ui.feed.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class BluedFeedInteractionModel(var uid: Long = 0L, var avatar:String?) :Serializable
