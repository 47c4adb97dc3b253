package com.bramevo.international.ui.mine.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * The answer to a gift code: what was received (content), or the check the server asks for
 * first: its kind ("recaptcha" or the image captcha), the picture's key and the token that goes
 * back with the answer.
 */
@NotProguard
data class GiftCodeModel(
    var content: String? = null,
    var captcha_type: String? = null,
    var captcha: String? = null,
    var token: String? = null
) : Serializable
