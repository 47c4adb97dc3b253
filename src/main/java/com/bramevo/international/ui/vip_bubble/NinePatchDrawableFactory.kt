package com.bramevo.international.ui.vip_bubble

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * Loads the pictures of bubbles and message icons from downloaded files.
 */
object NinePatchDrawableFactory {

    /** The file's picture, or null when it cannot be read as one. */
    fun loadBitmap(file: File?): Bitmap? {
        if (file == null || !file.exists()) {
            return null
        }
        return BitmapFactory.decodeFile(file.absolutePath)
    }
}
