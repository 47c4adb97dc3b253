/*
 * Holds the extra payload of a family square response: family identity, level, rank, counts, and
 * banner and rally-call lists. Every field is nullable and defaults to null, so any field absent
 * from the data stays null.
 */
package com.bramevo.international.ui.nearby.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import com.bramevo.international.ui.family.assemble.FamilyAssembleListModel

import java.io.Serializable

/**
 * Because it is Java Serializable, serializing an instance fails at runtime unless the banner and
 * rally-call element types are serializable too.
 */
@NotProguard
data class FamilySquareExtra(
	var avatar:String? = null,
	var create_tips:String? = null,
	var family_id:Long? = null,
	var group_id:Long? = null,
	var name:String? = null,
	var level:Int? = null,
	var month_power:String? = null,
	var geo_code:String? = null,
	var count:Int? = null,
	var custom_name:String? = null,
	var badge_small:String? = null,
	var local_rank:Long? = null,
	var local_rank_new:Long? = null,
	var banner_list:List<FamilySquareBannerModel>? = null,
	var rally_call:List<FamilyAssembleListModel>? = null,
	var region:String? = null
) : BluedEntityBaseExtra(), Serializable
