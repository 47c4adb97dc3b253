/*
 * Bundles the map state a user filter works from: visible bounds, own position, zoom and avatar
 * span.
 */
package com.bramevo.international.ui.nearby.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.module.location.model.LatLng
import com.bramevo.android.module.location.model.MapBounds

/**
 * All four fields are required, immutable and non-null.
 */
@NotProguard
data class FilterMapUserModel(
    val mapBounds: MapBounds,
    val selfLocation: LatLng,
    val zoomScale: Int,
    val avatarSpan: Int
)
