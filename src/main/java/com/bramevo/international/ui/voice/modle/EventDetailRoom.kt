/*
 * Serializable room summary whose id defaults to 0 and whose name and avatar default to empty
 * strings.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * The name and avatar are nullable, so callers must still handle null even with the empty
 * defaults.
 */
@NotProguard
data class EventDetailRoom @JvmOverloads constructor(var room_id: Long = 0L,
                                                var room_name: String? = "",
                                                var room_avatar: String? = ""
) : Serializable {

}
