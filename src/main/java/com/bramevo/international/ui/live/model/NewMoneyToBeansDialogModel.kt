/*
 * Holds dialog values as a data class extending BluedEntityBaseExtra, with every property a
 * mutable var that has a default, so an instance can be built without arguments.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

/**
 * The Int fields default to 0 and the String fields to null, so readers must handle missing text,
 * and amounts such as beans and conversion_ratio are kept as strings.
 */
@NotProguard
data class NewMoneyToBeansDialogModel(
    var is_auto_refresh_experience: Int = 0,
    var is_open_refresh_experience: Int = 0,
    var is_popup_blacklisted: Int = 0,
    var refresh_experience_text: String? = null,
    var experience: String? = null,
    var beans: String? = null,
    var conversion_ratio: String? = null,
    var h5_url: String? = null,
    var gift_url: String? = null,
    var is_open_refresh_experience_history: Int = 0,
    var refresh_experience_text_1: String? = null,
    var refresh_experience_text_2: String? = null,
    var refresh_experience_text_3: String? = null,
    var refresh_experience_text_4: String? = null,
    var refresh_experience_text_radio: String? = null,
    var bubbles_text_1: String? = null,
    var bubbles_text_2: String? = null,
): BluedEntityBaseExtra()
