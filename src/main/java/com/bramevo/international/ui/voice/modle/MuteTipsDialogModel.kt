package com.bramevo.international.ui.voice.modle

import java.io.Serializable

/**
 * Title and text of the mute tip dialog.
 */
data class MuteTipsDialogModel(var title: String? = "", var content: String? = "") : Serializable
