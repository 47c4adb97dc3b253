/*
 * Holds three Int flags, is_gaming, is_private and is_empty_mic, each zero unless set.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class EventDetailStartWarnAlert @JvmOverloads constructor(
    var is_gaming:Int =0,
    var is_private:Int =0,
    var is_empty_mic:Int =0
):Serializable {

}
