/*
 * Holds one PK fight user: two Long fields plus name, avatar and pendant strings, all defaulting
 * to zero or empty.
 */
package com.bramevo.international.ui.live.pk_fight.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * JvmOverloads also lets Java code call a no-argument constructor.
 */
@NotProguard
data class LivePkFightUserModel @JvmOverloads constructor (
    var uid: Long = 0,
    var name: String = "",
    var avatar: String = "",
    var avatar_pendant:String = "",  // 头像框
    var avatar_pendant_apng:String = "",
    var avatar_pendant_halo:String = "",  // 头像框光环
    var avatar_pendant_halo_apng:String = "",
    var live: Long = 0,
) : Serializable
