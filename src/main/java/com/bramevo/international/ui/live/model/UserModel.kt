package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * A user of a horn broadcast (LiveGiftHornModel.user / target_user); nothing reads its fields yet.
 */
@NotProguard
class UserModel : Serializable
