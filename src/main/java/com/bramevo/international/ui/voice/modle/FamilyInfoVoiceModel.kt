package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class FamilyInfoVoiceModel(
    var avatar:String ="",
    var family_id:Long =0L,
    var name:String ="",
    var custom_name:String ="",
    var custom_name_color:String ="",
    var level:Int =0,
    var month_power:Long =0L,
    var geo_code:String ="",
    var count:Int =0,
    var badge:String ="",
    var badge_small:String ="",
    var local_rank:String ="",
    /** The family medal the user wears on the user card: its picture and its name. */
    var family_badge:String? ="",
    var family_badge_name:String? =""


):Serializable {

}
