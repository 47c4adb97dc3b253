package com.bramevo.international.ui.photo.post

import android.graphics.Bitmap
import com.bramevo.android.core.imagecache.MemoryRequest
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.customview.ClipImageLayout
import com.bramevo.international.utils.ImageUtils
import kotlin.math.max

/** Fills the 3:4 clip page's frame with the photo. */
object ClipPhotoCropHelper {

    /**
     * Decodes the photo (at most 1080 wide), turns it upright and scales it so that it covers the
     * clipWidth x clipHeight frame, then shows it in the clip layout; an unreadable photo shows
     * the failure toast.
     */
    @JvmStatic
    fun setCoverBitmap(layout: ClipImageLayout, photoPath: String, clipWidth: Int, clipHeight: Int) {
        var bitmap: Bitmap? = ImageUtils.getBitmap(photoPath, 1080)
        if (bitmap == null) {
            ToastManager.showToast(R.string.imagefailed_exception)
            MemoryRequest.getInstance().requestMemory()
            return
        }
        try {
            val degree = ImageUtils.readPictureDegree(photoPath)
            if (degree != 0) {
                val rotated = ImageUtils.rotaingImageView(degree, bitmap)
                if (rotated != null && rotated != bitmap) {
                    bitmap.recycle()
                    bitmap = rotated
                }
            }
            val source = bitmap!!
            val scale = max(clipWidth / source.width.toFloat(), clipHeight / source.height.toFloat())
            val scaled = Bitmap.createScaledBitmap(source, max(1, (source.width * scale).toInt()),
                max(1, (source.height * scale).toInt()), true)
            if (scaled != source) {
                source.recycle()
                bitmap = scaled
            }
        } catch (e: OutOfMemoryError) {
            MemoryRequest.getInstance().requestMemory()
        }
        layout.setImageBitmap(bitmap)
    }
}
