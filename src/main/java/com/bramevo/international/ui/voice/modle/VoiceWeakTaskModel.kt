/*
 * Pairs a nullable task list with a bean total and a status, both defaulting to 0.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class VoiceWeakTaskModel @JvmOverloads constructor(
	var task_beans: Long = 0,
	var task_status: Int = 0,
	var task_list: List<VoiceWeakTaskListModel>?,
) : Serializable
