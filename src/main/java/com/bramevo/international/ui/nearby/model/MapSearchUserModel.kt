/*
 * Holds one user entry of a map search result as a mutable data class, so equality, hashCode and
 * copy cover every constructor field. Field names keep their snake_case form, and several state
 * flags are Int rather than Boolean.
 */
package com.bramevo.international.ui.nearby.model

import com.bramevo.android.framework.annotations.NotProguard

/**
 * Numeric fields default to zero, but every nullable String and vip_exp_lvl have no default, so
 * each construction must pass them, even if only as null for the Strings.
 */
@NotProguard
data class MapSearchUserModel(
    var uid: Long = 0L,
    var name: String?,
    var description: String?,
    var city_settled: String?,
    var last_operate: String?,
    var is_vague_distance: Int = 0,
    var mate: Int = 0,
    var ethnicity: Int = 0,
    var age: Int = 0,
    var avatar: String?,
    var vbadge: Int = 0,
    var live: Int = 0,
    var is_new: Int = 0,
    var online_state: Int = 0,
    var distance: Double = 0.0,
    var height: Int = 0,
    var weight: Int = 0,
    var role: String?,
    var is_boost: Int = 0,
    var is_shadow:Int=0,
    var vip_exp_lvl:Int,
    var user_icon:String?,
    var vip_grade: Int = 0,
    var is_hide_vip_look: Int = 0,
    var is_hide_last_operate: Int = 0,
    var is_hide_distance_heesay: Int = 0,
    var pay_year_badge: Int = 0,
    var is_stealth_distance:Int = 0,
    var is_age_stealth:Int = 0,         //是否为 Invisible by age 用户
    var is_role_stealth:Int = 0,        //是否为 Invisible by role 用户
    var is_invisible_all:Int = 0,       //是否为 Invisible by conditions 用户
    var age_range_stealth:String?,                 //Invisible by age
    var role_range_stealth:String?,                //Invisible by role
    var stealth_distance:String?,
    var live_play:String?,       //Now playing
    var live_type:String?,
    var face_status: Int = 0, // 是否是真人认证用户
    var shape: Int = 0, // 体型
    var status_content: String?,// 动态简介
    var status_img: String?,// 动态封面
    var beans_merchant_identity: Int = 0,
    var feature_identity: Int = 0,
    var avatar_list: List<String>?,
    var avatar_badge: String? // 头像角标
)
