package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * A gift in the rules of a blind box. Nothing in the app reads its fields yet.
 */
@NotProguard
class BlindBoxGiftsRuleModel : Serializable
