/*
 * Carries one entry of a task list, with goods images and a description; is_finish defaults to 1
 * and is_current to 0.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class VoiceWeakTaskListModel @JvmOverloads constructor(

	var task_days: String?,

	var goods_img: String?,

	var goods_img_apng: String?,

	var goods_desc: String?,

	var is_finish: Int = 1,

	var goods_id: Long = 0,

	var is_current: Int = 0,


) : Serializable
