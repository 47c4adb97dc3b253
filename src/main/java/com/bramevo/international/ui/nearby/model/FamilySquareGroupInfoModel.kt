/*
 * Carries a group's activity flag, attribute list and language strings as one serializable value.
 */
package com.bramevo.international.ui.nearby.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.international.ui.group_vip.model.VipGroupSubAttributes

import java.io.Serializable

@NotProguard
data class FamilySquareGroupInfoModel @JvmOverloads constructor(
    var is_active: Int? = null,
    var group_attributes: List<VipGroupSubAttributes>? = null,
    var group_languages: List<String>? = null,
) : Serializable
