/*
 * Serializable family record: id, owner and level default to 0, but name, manifesto and avatar
 * have no defaults and must always be passed.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class FamilyTopModel(
    var family_id:Long = 0,
    var owner:Long = 0,
    var level:Int = 0,
    var name:String?,
    var manifesto:String?,
    var avatar:String?
): Serializable
