/*
 * Shortens numbers into K/M/B strings, truncating to one decimal and dropping ".0".
 */
package com.bramevo.android.module.ui.util

import kotlin.math.floor

/** 向下保留一位小数，整数时不显示小数部分 */
internal fun formatWithUnit(value: Double, unit: String): String {
    // Rounds toward negative infinity, so 1.99 → 19.9 → 19 → 1.9.
    val truncated = floor(value * 10) / 10.0
    return if (truncated % 1.0 == 0.0) {
        String.format("%.0f%s", truncated, unit)
    } else {
        String.format("%.1f%s", truncated, unit)
    }
}

fun Number.formatWithUnitsFloor(): String {
    val value = this.toDouble()

    // Negative values all take the first branch and get no unit.
    return when {
        value < 1_000 -> formatWithUnit(value, "")
        // For example, 999_999 → 999.999 → "999.9K".
        value < 1_000_000 -> formatWithUnit(value / 1_000, "K")
        value < 1_000_000_000 -> formatWithUnit(value / 1_000_000, "M")
        else -> formatWithUnit(value / 1_000_000_000, "B")
    }
}

/** The same, with the number as argument. */
@JvmName("formatWithUnitsFloorOf")
fun formatWithUnitsFloor(value: Number): String = value.formatWithUnitsFloor()
