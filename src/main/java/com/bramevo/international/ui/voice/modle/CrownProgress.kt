/*
 * Serializable holder of mutable values for a top-ranked user's uid and avatar, an image, a name,
 * and integer rank type, progress and beans needed.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class CrownProgress(var top1_uid: Long?,
                         var top1_avatar: String?,
                         var image: String?,
                         var name: String?,
                         var rank_type: Int,
                         var progress: Int,
                         var beans_needed: Int
) : Serializable{

}
