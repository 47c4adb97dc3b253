package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * One opened blind box in a day's history. Nothing in the app reads its fields yet.
 */
@NotProguard
class BlindBoxChildHistoryModel : Serializable
