/*
 * Data holder for a call record whose fields all default to empty strings or zero; unlike Avatar,
 * it is not Serializable.
 */
package com.bramevo.international.ui.chat.model

import com.bramevo.android.framework.annotations.NotProguard

@NotProguard
data class ChatFamilyCallModel(
    var call_id:String="",
    var expire_time:Long = 0,
    var icon:String = "",
    var uid:Long = 0,
    var name:String = "",
    var position:Int = 0,
    var unique_id:Long = 0,
    var description:String = "",
    var avatar:String = "",
    var response_count:Int = 0,
    var context:String = ""
)
