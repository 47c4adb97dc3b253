// Stand-in for androidx.core (core-ktx bundleOf), which no registry here serves.
@file:JvmName("BundleKt")

package androidx.core.os

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/** A Bundle of the given key/value pairs. */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
    for ((key, value) in pairs) {
        // Arrays fall to putSerializable here, whereas androidx stores them with typed array puts
        // such as putIntArray.
        when (value) {
            null -> putString(key, null)
            is Boolean -> putBoolean(key, value)
            is Byte -> putByte(key, value)
            is Char -> putChar(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Short -> putShort(key, value)
            is Bundle -> putBundle(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
        }
    }
}
