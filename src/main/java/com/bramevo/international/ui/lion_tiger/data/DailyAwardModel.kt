package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/** A reward of a daily task level. */
@NotProguard
class DailyAwardModel : Serializable
