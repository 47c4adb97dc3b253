/*
 * Carries an un-rewarded task count as extra data of type BluedEntityBaseExtra.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

import java.io.Serializable

/**
 * The count is immutable and nullable, and it defaults to 0, though callers can still pass null.
 */
@NotProguard
data class VoiceDailyTaskLightExtra(val un_rewarded_task_count: Int? = 0) : BluedEntityBaseExtra(),
    Serializable
