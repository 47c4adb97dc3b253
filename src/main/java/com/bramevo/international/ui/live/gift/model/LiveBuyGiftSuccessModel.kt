/*
 * Holds bean amounts plus a target user's id, avatar, name and live mode as a serializable record,
 * and can turn that target data into a LiveZanExtraModel.
 */
package com.bramevo.international.ui.live.gift.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.international.ui.live.model.LiveZanExtraModel

import java.io.Serializable

@NotProguard
data class LiveBuyGiftSuccessModel @JvmOverloads constructor(

    var beans:Long = 0,
    var beans_count:Double = 0.0,
    var beans_current_count:Double = 0.0,
    var target_uid:String = "",
    var target_avatar:String = "",
    var target_name:String = "",
    var live_mode:Int = 1

) : Serializable {
    /**
     * Builds a new LiveZanExtraModel from the target and live-mode fields only; the three bean
     * fields are not carried over.
     */
    fun convertToLiveZanExtraModel(): LiveZanExtraModel {
        val model = LiveZanExtraModel()
        model.target_uid = this.target_uid
        model.target_avatar = this.target_avatar
        model.target_name = this.target_name
        model.live_mode = this.live_mode
        return model
    }

}
