package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * A gift in a blind box (the box's gift list). Nothing in the app reads its fields yet.
 */
@NotProguard
class BlindBoxGiftsModel : Serializable
