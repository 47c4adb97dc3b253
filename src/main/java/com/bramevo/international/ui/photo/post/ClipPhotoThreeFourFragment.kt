/*
 * Lets the user frame a photo inside a 3:4 clip window, crops the clipped bitmap to exactly 3:4,
 * saves it to a temp cache file and hands both paths to ClipPhotoFragment for the next step. The
 * static show starts it through TerminalActivity for a result. Arguments are read in
 * onCreateConfigured before the views are wired in onInitView. When the next screen returns
 * RESULT_OK for request 10001, its intent becomes this activity's result and the activity
 * finishes. The companion's click handlers get the fragment and binding as parameters.
 */
package com.bramevo.international.ui.photo.post

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.bramevo.android.core.imagecache.MemoryRequest
import com.bramevo.android.core.imagecache.RecyclingUtils
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentClipPhotoBinding
import com.bramevo.international.ui.photo.fragment.ClipPhotoFragment
import com.bramevo.international.utils.ImageUtils
import com.bramevo.international.utils.LogUtils
import kotlin.math.abs

class ClipPhotoThreeFourFragment : CommonMvpFragment<FragmentClipPhotoBinding>() {

    /**
     * When null, initView returns early, so no frame, title or click handlers are set up.
     */
    private var photoPath: String? = null
    /**
     * The comeCode passed to show, forwarded unchanged to ClipPhotoFragment.
     */
    private var selectPhoto: Int = 0

    companion object {

        @JvmStatic
        fun show(
            baseFragment: BaseFragment?,
            comeCode: Int,
            imagePath: String?,
            requestCode: Int
        ) {
            MemoryRequest.getInstance().requestMemory()
            val bundle = Bundle()
            // These keys must match the ones read in initData.
            bundle.putString("photo_path", imagePath)
            bundle.putInt("select_photo", comeCode)
            TerminalActivity.showFragmentForResult(
                baseFragment,
                ClipPhotoThreeFourFragment::class.java,
                TerminalActivity.addWithoutFituiArgs(bundle),
                requestCode
            )
        }

        fun shouldUseThreeFourClip(comeCode: Int): Boolean {
            // True only for comeCode 17.
            return comeCode == 17
        }

        // Fits the largest 3:4 clip frame into the layout, centered.
        private fun applyCoverBitmap(binding: FragmentClipPhotoBinding, photoPath: String) {
            val viewWidth = binding.idClipImageLayout.width
            val viewHeight = binding.idClipImageLayout.height
            // Width and height are zero before layout, which is why initView posts this call; if
            // they are still zero, no cover bitmap is set.
            if (viewWidth > 0 && viewHeight > 0) {
                val clipWidth = viewWidth
                // Example: a 1080x1920 layout gives clipHeight 1440, which fits, so the padding is
                // 0 left and right and 240 top and bottom.
                var clipHeight = (viewWidth * 4f / 3f).toInt()
                // Example: a 1080x1200 layout gives 1440 > 1200, so clipHeight becomes 1200 and
                // clipWidth2 becomes 900, with 90 padding left and right and 0 top and bottom.
                if (clipHeight > viewHeight) {
                    clipHeight = viewHeight
                    val clipWidth2 = (viewHeight * 3f / 4f).toInt()
                    val offsetX = (viewWidth - clipWidth2) / 2
                    // Always 0 here, because clipHeight equals viewHeight.
                    val offsetY = (viewHeight - clipHeight) / 2
                    binding.idClipImageLayout.setViewPadding(offsetX, offsetY, offsetX, offsetY)
                    LogUtils.i(
                        "ClipPhotoThreeFourFragment viewWidth:$viewWidth, viewHeight:$viewHeight, clipWidth:$clipWidth2, clipHeight:$clipHeight"
                    )
                    ClipPhotoCropHelper.setCoverBitmap(
                        binding.idClipImageLayout,
                        photoPath,
                        clipWidth2,
                        clipHeight
                    )
                } else {
                    val offsetX = (viewWidth - clipWidth) / 2
                    val offsetY = (viewHeight - clipHeight) / 2
                    binding.idClipImageLayout.setViewPadding(offsetX, offsetY, offsetX, offsetY)
                    LogUtils.i(
                        "ClipPhotoThreeFourFragment viewWidth:$viewWidth, viewHeight:$viewHeight, clipWidth:$clipWidth, clipHeight:$clipHeight"
                    )
                    ClipPhotoCropHelper.setCoverBitmap(
                        binding.idClipImageLayout,
                        photoPath,
                        clipWidth,
                        clipHeight
                    )
                }
            }
        }

        private fun onDoneClicked(
            binding: FragmentClipPhotoBinding,
            fragment: ClipPhotoThreeFourFragment,
            photoPath: String,
            view: View
        ) {
            try {
                val bitmap = binding.idClipImageLayout.clip()
                // A null clip shows a toast and returns, so the screen stays open for another try.
                if (bitmap == null) {
                    ToastManager.showToast(R.string.imagefailed_exception)
                    MemoryRequest.getInstance().requestMemory()
                    return
                }
                // cropToThreeFour may recycle bitmap, so only clipped is used from here on.
                val clipped = fragment.cropToThreeFour(bitmap)
                val cacheFilePath = RecyclingUtils.getTempFileCachePath("photo")
                ImageUtils.compressBmpToFile(clipped, cacheFilePath, 100)
                // The bitmap is no longer needed once it is written, since only the file path is
                // passed on.
                if (!clipped.isRecycled) {
                    clipped.recycle()
                }
                // The request code 10001 must match the check in onActivityResult.
                ClipPhotoFragment.showFromPreClip(
                    fragment,
                    fragment.selectPhoto,
                    photoPath,
                    cacheFilePath,
                    10001
                )
            } catch (e: Exception) {
                e.printStackTrace()
                ToastManager.showToast(R.string.imagefailed_exception)
            }
        }

        private fun onBackClicked(fragment: ClipPhotoThreeFourFragment, view: View) {
            fragment.finishActivity()
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        initData()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    private fun initData() {
        arguments?.let {
            photoPath = it.getString("photo_path")
            selectPhoto = it.getInt("select_photo")
        }
    }

    private fun initView() {
        if (activity == null) {
            return
        }
        val path = photoPath ?: return
        val binding = mViewBinding ?: return
        binding.doneView.visibility = View.VISIBLE
        binding.cttCenter.text = getText(R.string.clip_image_title)
        binding.ivCttLeft.visibility = View.VISIBLE
        binding.ivCttLeft.setOnClickListener { view -> onBackClicked(this, view) }
        // Deferred until the layout has been measured, so applyCoverBitmap sees non-zero sizes.
        binding.idClipImageLayout.post { applyCoverBitmap(binding, path) }
        binding.doneView.setOnClickedListener { view -> onDoneClicked(binding, this, path, view) }
    }

    // Center-crops the bitmap to a 3:4 ratio, recycling the source when a new bitmap is made.
    fun cropToThreeFour(bitmap: Bitmap): Bitmap {
        val currentRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
        val targetRatio = 0.75f
        // A 900x1200 bitmap is exactly 0.75, so it is returned as is: no new bitmap is made and
        // the source is not recycled.
        if (abs(currentRatio - targetRatio) < 0.01f) {
            return bitmap
        }

        val croppedWidth: Int
        val croppedHeight: Int
        // Wider than 3:4, so the height is kept and the width trimmed. Example: 1000x1000 gives
        // width 750, x 125, y 0.
        if (currentRatio > targetRatio) {
            croppedHeight = bitmap.height
            croppedWidth = (croppedHeight * targetRatio).toInt()
        } else {
            // Taller than 3:4, so the width is kept. Example: 600x1000 gives height 800, x 0, y
            // 100.
            croppedWidth = bitmap.width
            croppedHeight = (croppedWidth / targetRatio).toInt()
        }

        val x = (bitmap.width - croppedWidth) / 2
        val y = (bitmap.height - croppedHeight) / 2
        return try {
            val cropped =
                Bitmap.createBitmap(bitmap, x, y, croppedWidth, croppedHeight)
            // createBitmap can return the same instance. Recycling it then would destroy the
            // returned bitmap.
            if (cropped != bitmap && !bitmap.isRecycled) {
                bitmap.recycle()
            }
            cropped
        } catch (e: OutOfMemoryError) {
            MemoryRequest.getInstance().requestMemory()
            bitmap
        } catch (e: IllegalArgumentException) {
            bitmap
        }
    }

    private fun finishActivity() {
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, including a cancel, leaves this screen open so the user can clip
        // again.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001 && data != null) {
            data.getStringExtra("profile_photo_path")
            data.getStringExtra("photo_path")
            // The next screen's intent is forwarded unchanged to whoever started this one.
            activity?.setResult(Activity.RESULT_OK, data)
            finishActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so returning from the next screen restores this status bar
        // style.
        StatusBarHelper.setStatusbarToDark(requireActivity(), false, true)
    }
}
