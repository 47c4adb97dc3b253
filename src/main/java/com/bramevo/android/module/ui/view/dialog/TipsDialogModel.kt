/*
 * Serializable data class holding the settings for a tips dialog: button count, texts, top icon
 * and background (each as a resource id or a URL), cancel and weight flags, a request host and a
 * button type from the companion constants. The alias properties read and write the same backing
 * fields, so either name changes the same value.
 */
package com.bramevo.android.module.ui.view.dialog

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class TipsDialogModel @JvmOverloads constructor(
        var buttonCount: Int = 1,
        var titleString: String? = "",
        var contentString: String? = "",
        var yesString: String? = "",
        var noString: String? = "",
        var topIconResId: Int? = 0,
        var topIconUrl: String? = "",
        var topBgResId: Int? = 0,
        var topBgUrl: String? = "",
        var cancelable: Boolean = true, //默认 可点击取消
        @set:JvmName("assignWeightButton")
        var weightButton: Boolean = false,// 确认按钮样式加重 默认不加重
        var requestHost: IRequestHost? = null,
        var isLayoutLeft: Boolean? = false,
        var buttonType: Int = TYPE_COMMON
) : Serializable {
     /** Kotlin callers set cancelable under this name. */
     var isCancelable: Boolean
         get() = cancelable
         /**
          * Renamed because the default Java setter name setCancelable is already used by the
          * cancelable property.
          */
         @JvmName("setIsCancelable")
         set(value) {
             cancelable = value
         }

     /** Kotlin callers set weightButton under these names too. */
     var isWeightButton: Boolean
         get() = weightButton
         /**
          * Renamed because the default Java setter name setWeightButton is taken by the explicit
          * method below.
          */
         @JvmName("setIsWeightButton")
         set(value) {
             weightButton = value
         }

     /**
      * Java-facing setter with the plain name; weightButton's own setter is renamed
      * assignWeightButton so the two don't clash.
      */
     fun setWeightButton(weight: Boolean) {
         weightButton = weight
     }

     /**
      * Values for buttonType; TYPE_COMMON is the constructor default.
      */
     companion object {
         const val TYPE_COMMON = 0
         const val TYPE_LIVE = 1
         const val TYPE_VOICE = 2
     }
}
