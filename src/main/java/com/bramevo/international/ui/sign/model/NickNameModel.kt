package com.bramevo.international.ui.sign.model

/** A nickname the server recommends on the sign-up name step. */
data class NickNameModel(val nickName: String)
