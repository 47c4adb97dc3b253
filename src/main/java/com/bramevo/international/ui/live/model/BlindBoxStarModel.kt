package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * The star gift a blind box reward came with. Nothing in the app reads its fields yet.
 */
@NotProguard
class BlindBoxStarModel : Serializable
