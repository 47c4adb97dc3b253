package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * The goods behind a fan club or a paid only-fans live. Nothing in the app reads its fields yet.
 */
@NotProguard
class LiveFansGoodsInfo : Serializable
