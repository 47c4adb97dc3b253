/*
 * A mutable record of one user's name, avatar, family role, levels, badges, VIP values and bean
 * totals; every parameter has a default, so it can be built with no arguments.
 */
package com.bramevo.international.ui.family.assemble

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * Only the four VIP-related fields are non-null and default to 0; every other field is nullable,
 * so readers must handle null.
 */
@NotProguard
data class FamilyAssembleUserModel(
    var uid :Long?=null,
    var name: String?="",
    var avatar: String?="",
    var family_role :Int? =null,
    var live_rich_level:Int? =null,
    var rich_badge_icon_small:String? ="",
    var voice_rich_level:String? =null,
    var vip_grade: Int = 0,
    var vip_exp_lvl: Int = 0,
    var pay_year_badge: Int = 0,
    var is_hide_vip_look: Int = 0,
    var hero_card_level_coefficient_mini:String? =null,
    var badge_small:String? ="",
    var age:Int? =null,
    var shape:String? =null,
    var role:String? =null,
    var week_beans:Long? =0,
    var beans:Long? =0,

    ): Serializable
