package com.bramevo.international.ui.sign.model

/** A country on the sign-up nation step: its code, shown name and flag drawable. */
data class UserNationModel(val code: String, val name: String, val flag: Int)
