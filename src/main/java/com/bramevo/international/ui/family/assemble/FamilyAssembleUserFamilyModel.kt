/*
 * Serializable data model carrying a single nullable family id, null by default.
 */
package com.bramevo.international.ui.family.assemble

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class FamilyAssembleUserFamilyModel(
    var family_id : Long? = null
) : Serializable
