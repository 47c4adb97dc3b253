/*
 * Bundles admin_list and member_list, two lists of FamilyCrewManagerInfo, into one
 * Java-serializable value.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class FamilyCrewManagerModel(
    var admin_list: List<FamilyCrewManagerInfo>,
    var member_list: List<FamilyCrewManagerInfo>
) : Serializable
