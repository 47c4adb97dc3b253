/*
 * Holds a Long score and a list of SpinachLuckyGiftModel entries, and either one may be null.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * Serializable, so Java serialization of an instance also needs each SpinachLuckyGiftModel in
 * prop_list to be serializable.
 */
@NotProguard
data class SpinachLuckyStoreModel(
    val score: Long?,
    val prop_list: List<SpinachLuckyGiftModel>?
) : Serializable {}
