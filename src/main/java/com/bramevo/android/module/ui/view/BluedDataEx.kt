package com.bramevo.android.module.ui.view

// ========== 基础类型转换扩展 ==========
// 统一的安全转换：null/空/格式错误统一返回 0（或 0.0）

/** String → Int，null/空/非法输入统一返回 0 */
fun String?.toIntOrZero(): Int =
    if (isNullOrEmpty()) 0 else try {
        // toInt neither trims nor accepts decimals, so " 12", "3.5" and values beyond the Int
        // range all give 0.
        toInt()
    } catch (e: Exception) {
        // Any exception, not only a number format error, maps to 0.
        0
    }

/** String → Long，null/空/非法输入统一返回 0 */
fun String?.toLongOrZero(): Long =
    if (isNullOrEmpty()) 0L else try {
        toLong()
    } catch (e: Exception) {
        0L
    }

/** String → Double，null/空/非法输入统一返回 0.0 */
fun String?.toDoubleOrZero(): Double =
    if (isNullOrEmpty()) 0.0 else try {
        toDouble()
    } catch (e: Exception) {
        0.0
    }

/** String → Float，null/空/非法输入统一返回 0f */
fun String?.toFloatOrZero(): Float =
    if (isNullOrEmpty()) 0f else try {
        toFloat()
    } catch (e: Exception) {
        0f
    }

/** String → Int，null/空/非法输入返回 defaultValue */
fun String?.toIntOrDefault(defaultValue: Int): Int =
    if (isNullOrEmpty()) defaultValue else try {
        // The caller picks the fallback. With a nonzero defaultValue, a real "0" can be told apart
        // from bad input.
        toInt()
    } catch (e: Exception) {
        defaultValue
    }

/** String → Long，null/空/非法输入返回 defaultValue */
fun String?.toLongOrDefault(defaultValue: Long): Long =
    if (isNullOrEmpty()) defaultValue else try {
        toLong()
    } catch (e: Exception) {
        defaultValue
    }

/** String → Double，null/空/非法输入返回 defaultValue */
fun String?.toDoubleOrDefault(defaultValue: Double): Double =
    if (isNullOrEmpty()) defaultValue else try {
        toDouble()
    } catch (e: Exception) {
        defaultValue
    }

/** String → Float，null/空/非法输入返回 defaultValue */
fun String?.toFloatOrDefault(defaultValue: Float): Float =
    if (isNullOrEmpty()) defaultValue else try {
        toFloat()
    } catch (e: Exception) {
        defaultValue
    }

// ========== 泛型 CharSequence 扩展（StringBuilder / StringBuffer 共用）==========

/** 任意 null/空 CharSequence → 空字符串，否则转为 String */
fun CharSequence?.getOrEmpty(): CharSequence = if (isNullOrEmpty()) "" else this.toString()

// ========== 通用 orZero / orDefault 扩展 ==========

/** null → 0，用于数字类型 */
fun Int?.getOrZero(): Int = this ?: 0

/** null → 0L，用于 Long 类型 */
fun Long?.getOrZero(): Long = this ?: 0L

/** null → 0f，用于 Float 类型 */
fun Float?.getOrZero(): Float = this ?: 0f

/** null → 0.0，用于 Double 类型 */
fun Double?.getOrZero(): Double = this ?: 0.0

/** null → 0，用于 Short 类型 */
fun Short?.getOrZero(): Short = this ?: 0

/** The same, called as getOrZero(value). */
@JvmName("getOrZeroOfInt")
fun getOrZero(value: Int?): Int = value.getOrZero()

@JvmName("getOrZeroOfLong")
fun getOrZero(value: Long?): Long = value.getOrZero()

@JvmName("getOrZeroOfFloat")
fun getOrZero(value: Float?): Float = value.getOrZero()

@JvmName("getOrZeroOfDouble")
fun getOrZero(value: Double?): Double = value.getOrZero()

/** null → 0，用于 Byte 类型 */
fun Byte?.getOrZero(): Byte = this ?: 0

/** The same as the extension, called as getOrEmpty(value). */
@JvmName("getOrEmptyOf")
fun getOrEmpty(value: CharSequence?): CharSequence = value.getOrEmpty()

// ========== orDefault 扩展（支持自定义默认值）==========

/** null → defaultValue，用于 Int 类型 */
fun Int?.getOrDefault(defaultValue: Int): Int = this ?: defaultValue

/** null → defaultValue，用于 Long 类型 */
fun Long?.getOrDefault(defaultValue: Long): Long = this ?: defaultValue

/** null → defaultValue，用于 Float 类型 */
fun Float?.getOrDefault(defaultValue: Float): Float = this ?: defaultValue

/** null → defaultValue，用于 Double 类型 */
fun Double?.getOrDefault(defaultValue: Double): Double = this ?: defaultValue

/** null → defaultValue，用于 Short 类型 */
fun Short?.getOrDefault(defaultValue: Short): Short = this ?: defaultValue

/** null → defaultValue，用于 Byte 类型 */
fun Byte?.getOrDefault(defaultValue: Byte): Byte = this ?: defaultValue

// ========== 泛型 CharSequence 扩展（StringBuilder / StringBuffer 共用）==========

/** null CharSequence → 自定义默认值（StringBuilder / String 共用） */
fun CharSequence?.getOrDefault(default: CharSequence): CharSequence =
    this ?: default

// ========== 列表 / 数组安全访问扩展 ==========

/** 安全获取 List 元素，越界返回 defaultValue */
fun <T> List<T>.getOrDefault(index: Int, defaultValue: T): T =
    if (index in indices) this[index] else defaultValue

/** 安全获取 Array 元素，越界返回 defaultValue */
fun <T> Array<T>.getOrDefault(index: Int, defaultValue: T): T =
    if (index in indices) this[index] else defaultValue

// ========== Map 安全访问扩展 ==========

/** 安全获取 Map 值，key 不存在或 null 返回 defaultValue */
fun <K, V> Map<K, V>.getOrDefault(key: K, defaultValue: V): V = this[key] ?: defaultValue

/**
 * Unlike formatWithUnitsFloor, the fraction here is rounded to maxFractionDigits, and trailing
 * zeros are then trimmed.
 */
fun Number.toCompactString(maxFractionDigits: Int = 2): String {
    val value = this.toDouble()
    return when {
        value < 1000 -> {
            // Below 1000 the fraction is cut off, not rounded, so 999.7 gives "999". Negative
            // numbers also land here.
            value.toLong().toString()
        }
        value < 1_000_000 -> {
            val k = value / 1000
            formatCompact(k, "K", maxFractionDigits)
        }
        value < 1_000_000_000 -> {
            val m = value / 1000000
            formatCompact(m, "M", maxFractionDigits)
        }
        else -> {
            val b = value / 1000000000
            formatCompact(b, "B", maxFractionDigits)
        }
    }
}

fun formatCompact(value: Double, suffix: String, maxFractionDigits: Int): String {
    // Whole values skip formatting, so 2000 becomes "2K" rather than "2.00K".
    val isInteger = value.toLong().toDouble() == value

    return if (isInteger) {
        "${value.toLong()}$suffix"
    } else {
        val pattern = "%.${maxFractionDigits}f"
        val formatted = String.format(pattern, value)
        // Trailing zeros are removed first, then a bare dot. For example, 1500 formats as "1.50"
        // and ends as "1.5K", and 1,234,567 gives "1.23M".
        formatted.trimEnd('0').trimEnd('.') + suffix
    }
}
